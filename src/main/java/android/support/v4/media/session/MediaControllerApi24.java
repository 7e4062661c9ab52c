/*
 * Takes everything from the API 23 controller, and through it the API 21 one; the constructor only
 * forwards context and token.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public class MediaControllerApi24 extends MediaControllerApi23 {
    public MediaControllerApi24(Context context, MediaSessionCompat.Token token) throws RemoteException {
        super(context, token);
    }
}
