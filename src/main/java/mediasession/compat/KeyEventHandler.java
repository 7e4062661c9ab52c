/*
 * Single-method callback that receives a media key event and returns a boolean.
 */
package mediasession.compat;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean onMediaKeyEvent(KeyEvent event);
}
