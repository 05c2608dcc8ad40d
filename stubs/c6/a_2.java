// Stand-in for Play Core's AppUpdateInfo (core; appupdate.UpdateInfo is its alias):
// a = update availability (1 not available, 2 available, 3 update in progress).
package c6;

import android.app.PendingIntent;

public class a_2 {
    public final int a;

    public a_2(int availability) { a = availability; }

    /** The intent that starts an update flow with these options; null as no update is offered here. */
    public PendingIntent a(c_2 options) { return null; }
}
