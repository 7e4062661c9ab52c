/*
 * Parcelable result channel that delivers a result code and Bundle to onReceiveResult, either in
 * this process or across a binder. An unparceled instance forwards dispatchResult through the
 * IResultReceiver it read. Writing an instance that has no binder yet creates a
 * ResultReceiverImpl. Results sent to the copy on the far side then come back through send to
 * onReceiveResult, on the handler when one is set.
 */
package support.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ResultReceiverCompat implements Parcelable {
    public final boolean local;
    public final Handler handler;
    public IResultReceiver receiver;

    public ResultReceiverCompat(Parcel in) {
        local = false;
        handler = null;
        // Wraps the binder read from the parcel. A null binder leaves receiver null, and
        // dispatchResult then drops results.
        receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    public class ResultReceiverImpl extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            // Calls arrive on a binder thread. Posting to the handler moves delivery onto the
            // handler's thread; without a handler, onReceiveResult runs on the binder thread.
            if (handler != null) {
                handler.post(new ResultDispatch(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    public class ResultDispatch implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultDispatch(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The default does nothing; subclasses override it to consume results.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {}

    /**
     * Local receivers deliver in this process. Remote ones go through receiver; with no
     * binder, or on RemoteException, the result is dropped.
     */
    public void dispatchResult(int resultCode, Bundle resultData) {
        if (local) {
            if (handler != null) {
                handler.post(new ResultDispatch(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
        } else {
            IResultReceiver binder = receiver;
            if (binder != null) {
                try {
                    binder.send(resultCode, resultData);
                } catch (RemoteException e) {
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Synchronized so that two concurrent writes cannot each create a separate
        // ResultReceiverImpl; both write the same binder.
        synchronized (this) {
            IResultReceiver binder = receiver;
            if (binder == null) {
                receiver = new ResultReceiverImpl();
            }
            out.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final Parcelable.Creator<ResultReceiverCompat> CREATOR = new Parcelable.Creator<ResultReceiverCompat>() {
        @Override
        public ResultReceiverCompat createFromParcel(Parcel in) {
            return new ResultReceiverCompat(in);
        }

        @Override
        public ResultReceiverCompat[] newArray(int size) {
            return new ResultReceiverCompat[size];
        }
    };
}
