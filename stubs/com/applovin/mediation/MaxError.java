// Stand-in for the AppLovin MAX ad SDK: the error that a failed load reports.
package com.applovin.mediation;

/**
 * An empty class here, whereas the SDK's MaxError is an interface with getCode and getMessage.
 */
public class MaxError {
}
