// Stand-in for the AppLovin MAX ad SDK: a banner view that loads nothing, as no ad server exists
// here.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, whereas the SDK's loadAd requests a banner.
     */
    public void loadAd() {
    }
}
