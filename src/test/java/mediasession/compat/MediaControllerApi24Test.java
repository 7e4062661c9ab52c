/*
 * Checks that MediaControllerApi24, built from a session's token, reads that session's playback
 * state. A session set to STATE_PLAYING must report STATE_PLAYING through the controller.
 */
package mediasession.compat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.media.session.MediaControllerApi24;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaControllerApi24Test {
    @Test
    public void readsTheSessionsPlaybackState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaSessionCompat session = new MediaSessionCompat(context, "test");
        // Only the state is checked. Position 0 and speed 1f are there because setState requires
        // them.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build());
        MediaControllerApi24 controller = new MediaControllerApi24(context, session.getSessionToken());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
    }
}
