package app.instant;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Caches the instant-app status for one application context. It is recomputed when a different
 * application context is passed.
 */
public class InstantAppChecker {

    public static Boolean instantAppCache;
    public static Context appContext;

    public static synchronized boolean isInstantApp(@RecentlyNonNull Context context) {
        Context applicationContext = context.getApplicationContext();

        // Check if the instant app status is already cached for this application context
        if (appContext == null || instantAppCache == null || appContext != applicationContext) {
            // Cleared first, so if detection throws, the next call detects again.
            instantAppCache = null;

            // On Android O and later, ask the package manager directly
            if (PlatformVersion.isAtLeastO()) {
                instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                // On older versions of Android, check whether the instant apps runtime class can be loaded
                try {
                    // Before Android O, the presence of this runtime class is taken to mean an
                    // instant app. The lookup uses the caller's class loader.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException unused) {
                    instantAppCache = Boolean.FALSE;
                }
            }
            // Cache the application context
            appContext = applicationContext;
        }
        // Return the cached instant app status
        return instantAppCache.booleanValue();
    }
}
