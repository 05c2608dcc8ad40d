// Stand-in for the Google Mobile Ads SDK's client logger (shrunk name t3.k0_2).
package t3;

import android.util.Log;

public class k0_2 {
    private static final String TAG = "Ads";

    /** Warning. */
    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Error. */
    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
