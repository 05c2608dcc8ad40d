/*
 * Shows the dialog, then returns a new Handler on the calling thread's looper for posting the
 * follow-up work.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;

public final class ProgressHandlers {

    public static Handler showAndGetHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler();
    }
}
