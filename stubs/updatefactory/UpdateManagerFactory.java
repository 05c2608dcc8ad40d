// Readable alias of Play Core's AppUpdateManagerFactory.
package updatefactory;

import android.content.Context;

public final class UpdateManagerFactory {
    public static appupdate.UpdateManager create(Context context) { return new appupdate.UpdateManager(); }
}
