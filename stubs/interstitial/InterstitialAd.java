// Stand-in for the Google Mobile Ads SDK's InterstitialAd (alias of u3.a_2).
package interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd extends u3.a_2 {
    public static void load(Context context, String adUnitId, l3.d_2 request, u3.b_2 callback) {
        a(context, adUnitId, request, callback);
    }

    public void setFullScreenContentCallback(l3.h_2 callback) {
        b(callback);
    }

    public void show(Activity activity) {
        d(activity);
    }
}
