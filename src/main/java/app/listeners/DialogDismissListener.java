/*
 * Closes a dialog from one of its buttons and, for kind 1, also finishes the activity that owns
 * the dialog together with the activities beneath it.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * kind 0 only closes the dialog; kind 1 also closes the app (the dialog's activity and every
 * activity below it).
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the activity lookup, so it is closed in both kinds.
        dialog.dismiss();
        if (kind == 1) {
            // The dialog's context wraps the activity that opened it.
            Context context = dialog.getContext();
            // Steps through ContextWrapper layers, such as a themed wrapper, until it reaches the
            // Activity; the cast needs every step before that to be a ContextWrapper.
            while (!(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            ((Activity) context).finishAffinity();
        }
    }
}
