/*
 * Sets up a two-tab pager, loads an interstitial ad each time the screen resumes, and needs two
 * back presses to leave. onCreate fills the adapter's fragments and titles lists side by side,
 * then gives the adapter to the pager and the pager to the tab layout. onResume replaces the ad
 * held in the static InterstitialAdListener.interstitialAd field, so any code reading that field
 * sees the newest one. onBackPressed pops fragment back stack entries first and only arms the exit
 * timer when none are left.
 */
package com.quadevel.mehndidesigns;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.material.tabs.TabLayout;

import app.welritec.InterstitialAdListener;
import app.welritec.core.WelritecDesignsFragment;
import app.welritec.WelritecVideosFragment;
import app.welritec.VideoPagerAdapter;

public class MainActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public VideoPagerAdapter pagerAdapter;
    public boolean backPressedOnce = false;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        pagerAdapter = new VideoPagerAdapter(getSupportFragmentManager());
        // Each fragment is added just before its title, so both lists stay the same length and
        // order.
        pagerAdapter.fragments.add(new WelritecVideosFragment());
        pagerAdapter.titles.add("Welritec Videos");
        pagerAdapter.fragments.add(new WelritecDesignsFragment());
        pagerAdapter.titles.add("Welritec Designs");

        viewPager.setAdapter(pagerAdapter);
        // The tab layout reads from the pager's adapter, so the adapter has to be set on the line
        // above first.
        tabLayout.setupWithViewPager(viewPager);

    }
    @Override
    public void onResume() {
        super.onResume();
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener(this);
        InterstitialAdListener.interstitialAd = new MaxInterstitialAd(interstitialAdListener.activity.getString(R.string.applovin_interstatialads), interstitialAdListener.activity);
        InterstitialAdListener.interstitialAd.setListener(interstitialAdListener);
        InterstitialAdListener.interstitialAd.loadAd();
    }
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            // A second press within two seconds exits
            if (backPressedOnce) {
                super.onBackPressed();
            } else {
                backPressedOnce = true;
                Toast.makeText(this, "Please press again to exit application", Toast.LENGTH_SHORT).show();
                // The no-argument Handler posts to this thread's looper. Presses at 0 s and 1.5 s
                // exit. Presses at 0 s and 2.5 s show the toast again, because the flag was reset
                // at 2 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }
}
