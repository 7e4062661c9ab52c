/*
 * Base for receiving media session updates, picking its transport by platform level when
 * constructed. From API 21 on, a callback adapter wraps an Api21Callback; below that, a
 * ForwardingCallback binder stub receives the session's events. Both inner objects reach back to
 * this instance only through a weak reference, so they never keep it reachable. The class also
 * registers as a binder death recipient.
 */
package mediasession.compat;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaControllerCallback implements IBinder.DeathRecipient {
    public ControllerCallback callback;
    public Api21CallbackAdapter<Api21Callback> callbackAdapter;

    public MediaControllerCallback() {
        // From API 21 on, callbackAdapter holds the adapter and callback stays null. Below 21,
        // callback holds a binder stub.
        if (Build.VERSION.SDK_INT >= 21) {
            callbackAdapter = new Api21CallbackAdapter<>(new Api21Callback(this));
        } else {
            callback = new ForwardingCallback(this);
        }
    }

    public static class Api21Callback implements Api21CallbackListener {
        /**
         * Weak, so holding the adapter does not keep the outer callback reachable; get() returns
         * null once the outer object has been collected.
         */
        public final WeakReference<MediaControllerCallback> callbackRef;

        public Api21Callback(MediaControllerCallback callback) {
            callbackRef = new WeakReference<>(callback);
        }
    }

    /**
     * Binder stub for platforms below 21: session events arrive here by IPC, and each handler
     * first resolves the weak reference to the outer callback, which may already be null.
     */
    public static class ForwardingCallback extends ControllerCallback.ControllerCallbackStub {
        /**
         * Weak for the same reason as in Api21Callback, since the stub can outlive the object that
         * created it.
         */
        public final WeakReference<MediaControllerCallback> callbackRef;

        public ForwardingCallback(MediaControllerCallback callback) {
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void onTitleChanged(CharSequence title) throws RemoteException {
            MediaControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onSessionDestroyed() throws RemoteException {
            MediaControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException {
            MediaControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onExtrasChanged(Bundle extras) throws RemoteException {
            MediaControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queueItems) throws RemoteException {
            MediaControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onVolumeInfoChanged(ParcelableVolumeInfo volumeInfo) throws RemoteException {
            MediaControllerCallback callback = callbackRef.get();
        }
    }

    @Override
    public void binderDied() {}
}
