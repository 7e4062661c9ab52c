/*
 * Binder interface for talking to a media session: a caller registers a callback and sends media
 * button events. asInterface turns a raw IBinder into this interface. It uses the in-process
 * object when there is one, and otherwise a proxy that writes parcels. Both sides must agree on
 * the descriptor string and the transaction codes.
 */
package mediasession.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface MediaSessionInterface extends IInterface {
    public void registerCallback(ControllerCallback callback) throws RemoteException;
    public boolean sendMediaButton(KeyEvent event) throws RemoteException;

    public static abstract class MediaSessionStub extends Binder implements MediaSessionInterface {
        public static MediaSessionInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object registered under the descriptor is returned directly and skips
            // parcels; the instanceof check guards against another type under that name.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            if (localInterface != null && (localInterface instanceof MediaSessionInterface)) {
                return (MediaSessionInterface) localInterface;
            }
            return new MediaSessionProxy(binder);
        }

        public static class MediaSessionProxy implements MediaSessionInterface {
            public IBinder binder;

            public MediaSessionProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public void registerCallback(ControllerCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token lets the receiving side check that the call is meant for
                    // this descriptor; 3 is this call's transaction code.
                    parcel.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    parcel.writeStrongBinder(callback.asBinder());
                    binder.transact(3, parcel, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels come from a shared pool and go back on every path, including
                    // when transact or readException throws.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public boolean sendMediaButton(KeyEvent event) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // The 1 marks a non-null parcelable ahead of the event's fields, so the reader
                    // knows to unparcel one.
                    parcel.writeInt(1);
                    event.writeToParcel(parcel, 0);
                    binder.transact(2, parcel, reply, 0);
                    reply.readException();
                    // readException must come before readInt, because it rethrows a remote failure
                    // or else consumes the reply header. The boolean then arrives as an int, where
                    // any nonzero value means true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
