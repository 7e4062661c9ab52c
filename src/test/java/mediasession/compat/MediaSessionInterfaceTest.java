/*
 * Tests the binder plumbing of MediaSessionInterface. asInterface must give null, the local object
 * or a proxy. The proxy must write sendMediaButton and registerCallback as transactions, which
 * RemoteSession decodes. A MediaControllerCallback must keep an adapter that leads back to itself.
 */
package mediasession.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSessionInterfaceTest {
    /**
     * Must equal the descriptor the proxy writes, because enforceInterface throws
     * SecurityException on a mismatch.
     */
    private static final String DESCRIPTOR = "android.support.v4.media.session.IMediaSession";

    /** A session binder in another process, as the proxy sees it: it reads each transaction. */
    static class RemoteSession extends Binder {
        int code;
        IBinder callback;
        KeyEvent event;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Records the code so that the test can tell which method the proxy called.
            this.code = code;
            data.enforceInterface(DESCRIPTOR);
            // Code 3 carries a callback binder. Any other code is read as sendMediaButton's
            // nullable KeyEvent: an int flag first, then the event when the flag is nonzero.
            if (code == 3) {
                callback = data.readStrongBinder();
            } else if (data.readInt() != 0) {
                event = KeyEvent.CREATOR.createFromParcel(data);
            }
            // Replies in AIDL's layout: no exception, then the int 1, which the proxy reads as
            // true.
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
    }

    @Test
    public void asInterfaceGivesNullTheLocalInterfaceOrAProxy() {
        assertNull(MediaSessionInterface.MediaSessionStub.asInterface(null));
        MediaSessionInterface.MediaSessionStub local = new MediaSessionInterface.MediaSessionStub() {
            public void registerCallback(ControllerCallback callback) {}
            public boolean sendMediaButton(KeyEvent event) { return false; }
            public IBinder asBinder() { return this; }
        };
        // attachInterface makes queryLocalInterface(DESCRIPTOR) return local, so asInterface hands
        // back the object itself instead of a proxy.
        local.attachInterface(local, DESCRIPTOR);
        assertSame(local, MediaSessionInterface.MediaSessionStub.asInterface(local));
        // RemoteSession never calls attachInterface, so it has no local interface and asInterface
        // wraps it in a proxy.
        RemoteSession remote = new RemoteSession();
        MediaSessionInterface proxy = MediaSessionInterface.MediaSessionStub.asInterface(remote);
        assertTrue(proxy instanceof MediaSessionInterface.MediaSessionStub.MediaSessionProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void proxySendsItsTransactions() throws Exception {
        RemoteSession remote = new RemoteSession();
        MediaSessionInterface proxy = MediaSessionInterface.MediaSessionStub.asInterface(remote);
        assertTrue(proxy.sendMediaButton(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        assertEquals(2, remote.code);
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, remote.event.getKeyCode());
        // Only the callback's binder identity is checked, so its constructor gets null.
        ControllerCallback callback = new MediaControllerCallback.ForwardingCallback(null);
        proxy.registerCallback(callback);
        assertEquals(3, remote.code);
        // Within one process, the binder the proxy writes arrives as the same object.
        assertSame(callback.asBinder(), remote.callback);
    }

    @Test
    public void controllerCallbackKeepsItsAdapterFromApi21On() {
        MediaControllerCallback callback = new MediaControllerCallback() {};
        // Following the adapter to its listener, and that listener's callbackRef, leads back to
        // the very callback.
        assertSame(callback, callback.callbackAdapter.callback.callbackRef.get());
        // Robolectric runs above API 21 by default, so only the adapter is set and this field
        // stays null.
        assertNull(callback.callback);
    }
}
