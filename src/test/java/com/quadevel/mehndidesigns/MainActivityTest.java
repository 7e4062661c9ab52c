/*
 * Tests MainActivity under Robolectric: its two tabs, how the videos tab binds 18 raw resources, a
 * tap that opens the player, the double back press to exit, and the interstitial that reloads on
 * resume. setUp registers Picasso's provider and runs the activity through setup. bindVideo
 * creates and binds one holder by hand on the videos fragment at page 0 of pagerAdapter.
 */
package com.quadevel.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.welritec.InterstitialAdListener;
import app.welritec.VideoAdapter;
import app.welritec.WelritecVideosFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that tests can drive later lifecycle steps such as pause and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // A device creates the manifest's providers at start; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.quadevel.mehndidesigns.com.squareup.picasso");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Binds outside any layout pass, so each call gets a fresh holder and no recycling is
     * involved.
     */
    private VideoAdapter.VideoViewHolder bindVideo(int position) {
        WelritecVideosFragment videos = (WelritecVideosFragment) activity.pagerAdapter.getItem(0);
        RecyclerView.ViewHolder holder = videos.adapter.createViewHolder(videos.recyclerView, 0);
        videos.adapter.bindViewHolder(holder, position);
        return (VideoAdapter.VideoViewHolder) holder;
    }

    @Test
    public void showsTheTwoTabsInOrder() {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Welritec Videos", tabs.getTabAt(0).getText());
        assertEquals("Welritec Designs", tabs.getTabAt(1).getText());
    }

    @Test
    public void videosTabBindsTheEighteenRawVideos() {
        WelritecVideosFragment videos = (WelritecVideosFragment) activity.pagerAdapter.getItem(0);
        assertEquals(18, videos.adapter.getItemCount());
        Set<String> expected = new HashSet<>();
        Set<String> bound = new HashSet<>();
        for (int i = 0; i < 18; i++) {
            // The ids are taken to run consecutively from this base, and the next assertion checks
            // that each one is a raw resource.
            expected.add("android.resource://com.quadevel.mehndidesigns/" + (2131820544 + i));
            assertEquals("raw", activity.getResources().getResourceTypeName(2131820544 + i));
            VideoAdapter.VideoViewHolder holder = bindVideo(i);
            // Sets compare without order, so only the presence of all 18 URIs matters, not which
            // position bound which.
            bound.add(holder.thumbnail.getTag().toString());
            // The thumbnail and the video view must carry the same tag.
            assertEquals(holder.thumbnail.getTag().toString(), holder.videoView.getTag().toString());
            // Glide keeps its request for the thumbnail on the view.
            assertNotNull(holder.thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        }
        assertEquals(expected, bound);
    }

    @Test
    public void tapOnACardOpensThePlayerWhenNoAdIsReady() {
        // Precondition: no interstitial is ready, so the tap must go straight to the player.
        assertFalse(InterstitialAdListener.interstitialAd.isReady());
        VideoAdapter.VideoViewHolder holder = bindVideo(3);
        holder.card.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Video_player_activity.class.getName(), started.getComponent().getClassName());
        // The extra "title" carries the video view's tag, and "titles" carries the thumbnail's
        // tag.
        assertEquals(holder.videoView.getTag().toString(), started.getStringExtra("title"));
        assertEquals(holder.thumbnail.getTag().toString(), started.getStringExtra("titles"));
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        // The first press only shows the toast and keeps the activity open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Please press again to exit application", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAfterTwoSecondsStartsOver() {
        activity.onBackPressed();
        // Moves the main looper's clock on by 2000 ms, so the second press is treated as a new
        // first press even at exactly two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Two toasts, one for each press, since neither press counted as the second.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void everyResumeLoadsANewInterstitial() {
        // interstitialAd is read through the class, so the test compares the objects held before
        // and after a resume.
        MaxInterstitialAd first = InterstitialAdListener.interstitialAd;
        // The ad unit id comes from the string resource applovin_interstatialads.
        assertEquals(activity.getString(R.string.applovin_interstatialads), first.getAdUnitId());
        // Pause followed by resume must put a different MaxInterstitialAd object in the field.
        controller.pause().resume();
        assertNotSame(first, InterstitialAdListener.interstitialAd);
    }
}
