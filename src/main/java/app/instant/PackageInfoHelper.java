package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Thin PackageManager wrappers. NameNotFoundException reaches the caller unchanged.
 */
public class PackageInfoHelper {

    @RecentlyNonNull
    public final Context context;

    public PackageInfoHelper(@RecentlyNonNull Context context) {
        this.context = context;
    }

    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @RecentlyNonNull
    public CharSequence getApplicationLabel(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // Looks up the ApplicationInfo with flags 0 just to get the label.
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @RecentlyNonNull
    public PackageInfo getPackageInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // get the calling UID and the current process UID
        int callingUid = Binder.getCallingUid();
        int currentProcessUid = Process.myUid();
        // if the calling UID matches the current process UID, fallback to using `InstantAppChecker` and return it.
        if (callingUid == currentProcessUid) {
            return InstantAppChecker.isInstantApp(context);
        }
        // if the calling UID does not match the current process UID then
        // on Android O and later look up the caller's package name and check it
        if (PlatformVersion.isAtLeastO()) {
            // Null for a UID with no known package. Such callers, and every other-UID caller
            // before Android O, are reported as not instant.
            String callerPackage = context.getPackageManager().getNameForUid(callingUid);
            if (callerPackage != null) {
                return context.getPackageManager().isInstantApp(callerPackage);
            }
        }
        // Default fallback if instant apps could not be detected
        return false;
    }
}
