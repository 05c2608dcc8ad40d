/*
 * Stores and reads per-slot ad unit ids as strings in the private pref_main file, one key per
 * slot, and getConfigValue is just another name for the read.
 */
package app.utils;

import android.content.Context;

/**
 * Keeps the ad unit id of each ad slot (such as "third_a_native") in pref_main. The splash screen
 * stores them from Remote Config; every screen reads them back, "" for a slot never stored.
 */
public final class AdUnitConfigurer {

    public static void configure(Context context, String key, String adUnitId) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a read straight after this call sees the new id.
        context.getSharedPreferences("pref_main", Context.MODE_PRIVATE).edit().putString(key, adUnitId).apply();
    }

    public static String getAdUnitId(Context context, String key) {
        // The same file name and mode as configure, so the two must be changed together.
        return context.getSharedPreferences("pref_main", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getConfigValue(Context context, String key) {
        return getAdUnitId(context, key);
    }
}
