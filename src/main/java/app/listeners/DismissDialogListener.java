/*
 * Shared dialog button listener that dismisses the dialog it was clicked in, whatever button id it
 * receives.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface iface, int id) {
        iface.dismiss();
    }
}
