/*
 * Tests Video_player_activity. It must play the URI from the "title" extra with ExoPlayer attached
 * to its player view, stop on the back button or the back key, and release the player whether it
 * is left by back or by the lifecycle. Release is detected by the player's playback thread ending.
 */
package com.quadevel.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * The same raw resource id that MainActivityTest checks as the first raw video.
     */
    private static final String VIDEO = "android.resource://com.quadevel.mehndidesigns/2131820544";

    private ActivityController<Video_player_activity> controller;

    /**
     * Both extras carry the same URI, and playsTheVideoFromTitle pins down that "title" is the one
     * played.
     */
    private Video_player_activity play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_player_activity.class)
                .putExtra("title", VIDEO).putExtra("titles", VIDEO);
        // The controller is kept so that tests can run the rest of the lifecycle themselves.
        controller = Robolectric.buildActivity(Video_player_activity.class, intent).setup();
        return controller.get();
    }

    /** Whether the player's playback thread has ended, as it does once the player is released. */
    private static boolean released(SimpleExoPlayer player) throws InterruptedException {
        // ExoPlayer runs playback on its own looper thread and quits it on release, and join waits
        // up to 5 s for that.
        Thread playback = player.getPlaybackLooper().getThread();
        playback.join(5000);
        // A thread still alive after 5 s counts as not released.
        return !playback.isAlive();
    }

    @Test
    public void playsTheVideoFromTitle() {
        Video_player_activity activity = play();
        assertSame(activity.player, activity.playerView.getPlayer());
        assertEquals(Uri.parse(VIDEO), activity.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(activity.player.getPlayWhenReady());
        // Any state other than idle shows the player was prepared.
        assertTrue(activity.player.getPlaybackState() != Player.STATE_IDLE);
    }

    @Test
    public void backButtonStopsThePlayerAndFinishes() {
        Video_player_activity activity = play();
        activity.backButton.performClick();
        // Being back in STATE_IDLE shows that the player was stopped.
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyStopsThePlayer() throws InterruptedException {
        Video_player_activity activity = play();
        activity.onBackPressed();
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        assertTrue(activity.isFinishing());
        assertTrue(released(activity.player));
        // Completes the lifecycle after the checks, so the activity doesn't outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void leavingWithoutBackReleasesThePlayer() throws InterruptedException {
        Video_player_activity activity = play();
        // Destroys the activity without any back press, so the release must come from the
        // lifecycle alone.
        controller.pause().stop().destroy();
        assertTrue(released(activity.player));
    }
}
