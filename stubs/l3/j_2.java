// Stand-in for the Google Mobile Ads SDK's MobileAds (shrunk name l3.j_2), and the one load rule
// every ad stand-in follows: an empty unit id fails as an invalid request, any other id loads.
package l3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;

import java.util.Collections;
import java.util.function.Consumer;

import initialization.AdapterStatus;
import initialization.InitializationStatus;

public class j_2 {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    /** Initialises the SDK and reports every adapter's status to the listener. */
    public static void a(Context context, q3.c_2 listener) {
        // Reports one fixed ready status with zero latency, not one status for each adapter.
        InitializationStatus status = new InitializationStatus(Collections.singletonMap(
                "com.google.android.gms.ads.MobileAds", new AdapterStatus("Ready", 0)));
        post(() -> listener.a(status));
    }

    /** Delivers a load result on the main looper. */
    public static void load(String adUnitId, Runnable loaded, Consumer<e_2> failed) {
        // Nothing is fetched, so no-fill and network errors never happen; only a null or empty
        // unit id fails.
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new e_2(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty."));
            } else {
                loaded.run();
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
