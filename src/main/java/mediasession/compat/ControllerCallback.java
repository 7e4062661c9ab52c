/*
 * Declares the calls a session makes back on a controller's callback, each one a binder call that
 * can fail with RemoteException. ControllerCallbackStub is the Binder base class for a local
 * implementation, and it answers asBinder with itself so that the object can travel as an IBinder.
 */
package mediasession.compat;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.util.List;

/**
 * The callback binder that a controller hands to a session in registerCallback.
 */
public interface ControllerCallback extends IInterface {
    public void onTitleChanged(CharSequence title) throws RemoteException;
    public void onSessionDestroyed() throws RemoteException;
    public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException;
    public void onExtrasChanged(Bundle extras) throws RemoteException;
    public void onQueueChanged(List<MediaSessionCompat.QueueItem> queueItems) throws RemoteException;
    public void onVolumeInfoChanged(ParcelableVolumeInfo volumeInfo) throws RemoteException;

    public static abstract class ControllerCallbackStub extends Binder implements ControllerCallback {
        @Override
        public IBinder asBinder() {
            // Returning this makes the stub its own binder. A proxy can then write it with
            // writeStrongBinder, and in the same process the other side receives this very object.
            return this;
        }
    }
}
