// Stand-in for Play Core's AppUpdateManagerFactory under its shrunk name: b(context) = the app-update manager.
package d;

import android.content.Context;

public final class d_2 {
    public static c6.b_2 b(Context context) { return updatefactory.UpdateManagerFactory.create(context); }
}
