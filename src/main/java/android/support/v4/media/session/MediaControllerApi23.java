/*
 * Adds no behavior of its own: the constructor hands context and token straight to the API 21
 * controller, which may throw RemoteException.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class MediaControllerApi23 extends MediaControllerCompat.MediaControllerImplApi21 {
    public MediaControllerApi23(Context context, MediaSessionCompat.Token token) throws RemoteException {
        super(context, token);
    }
}
