/*
 * Stores one integer under "click_count" in pref_main, and several screens read and write it, so a
 * tap on one screen shifts when another shows its ad dialog.
 */
package app.utils;

import android.content.Context;

/**
 * The one click count that paces the ad dialogs of every screen, kept in pref_main.
 */
public final class ClickCounter {

    public static int getCount(Context context) {
        // Returns 0 before anything has been saved, so the first tap on any screen that uses it
        // takes the dialog branch.
        return context.getSharedPreferences("pref_main", Context.MODE_PRIVATE).getInt("click_count", 0);
    }

    public static void saveCount(Context context, int count) {
        context.getSharedPreferences("pref_main", Context.MODE_PRIVATE).edit().putInt("click_count", count).apply();
    }

    /**
     * record and recordClick only forward to saveCount, and the caller must pass the already
     * incremented value.
     */
    public static void record(Context context, int count) {
        saveCount(context, count);
    }

    public static void recordClick(Context context, int count) {
        saveCount(context, count);
    }
}
