// Stand-in for the AppLovin MAX ad SDK: the configuration handed to an initialisation listener.
package com.applovin.sdk;

/**
 * Carries no settings, unlike AppLovin's.
 */
public class AppLovinSdkConfiguration {
}
