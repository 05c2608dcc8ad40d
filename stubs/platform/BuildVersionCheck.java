// Stand-in for GMS PlatformVersion: whether the device runs Android O (API 26) or later.
package platform;

import android.os.Build;

public final class BuildVersionCheck {
    public static boolean isAtLeastO() { return Build.VERSION.SDK_INT >= 26; }
}
