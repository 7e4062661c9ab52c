package com.quadevel.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    private static final String VIDEO = "android.resource://com.quadevel.mehndidesigns/2131820544";

    private Video_player_activity play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_player_activity.class)
                .putExtra("title", VIDEO).putExtra("titles", VIDEO);
        return Robolectric.buildActivity(Video_player_activity.class, intent).setup().get();
    }

    @Test
    public void playsTheVideoFromTitle() {
        Video_player_activity activity = play();
        assertSame(activity.player, activity.playerView.getPlayer());
        assertEquals(Uri.parse(VIDEO), activity.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(activity.player.getPlayWhenReady());
        assertTrue(activity.player.getPlaybackState() != Player.STATE_IDLE);
    }

    @Test
    public void backButtonStopsThePlayerAndFinishes() {
        Video_player_activity activity = play();
        activity.backButton.performClick();
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyStopsThePlayer() {
        Video_player_activity activity = play();
        activity.onBackPressed();
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        assertTrue(activity.isFinishing());
    }
}
