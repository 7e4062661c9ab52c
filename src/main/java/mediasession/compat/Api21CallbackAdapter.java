/*
 * Holds the listener it was built with in a public final field. Code that holds the adapter
 * reaches back to that listener through this field.
 */
package mediasession.compat;

import android.media.session.MediaController;

import androidx.annotation.RequiresApi;

/**
 * The platform controller callback that MediaControllerCallback builds from API 21 on, around its
 * listener.
 */
@RequiresApi(21)
public class Api21CallbackAdapter<T extends Api21CallbackListener> extends MediaController.Callback {
    public final T callback;

    public Api21CallbackAdapter(T callback) {
        this.callback = callback;
    }
}
