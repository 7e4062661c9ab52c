/*
 * Receives interstitial ad events for an activity but ignores every callback; its static
 * interstitialAd field is the slot that the image and video click handlers read to decide whether
 * to show an ad before opening a screen.
 */
package app.welritec;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdListener implements MaxAdListener {

    public Activity activity;
    public static MaxInterstitialAd interstitialAd;
    public InterstitialAdListener(Activity context) {
        this.activity = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {


    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {


    }
}
