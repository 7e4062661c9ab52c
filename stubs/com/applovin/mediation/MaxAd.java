// Stand-in for the AppLovin MAX ad SDK: an ad, of which none is ever served here.
package com.applovin.mediation;

/**
 * Empty here, whereas the SDK's MaxAd declares getters such as getAdUnitId.
 */
public interface MaxAd {
}
