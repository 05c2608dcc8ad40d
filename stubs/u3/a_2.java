// Stand-in for the Google Mobile Ads SDK's InterstitialAd (shrunk name u3.a_2): the one full-screen ad.
// Loads deliver app.ads.interstitial.InterstitialAd, the end of the alias chain, so any alias cast works.
package u3;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private l3.h_2 callback;

    public static void a(Context context, String adUnitId, l3.d_2 request, b_2 callback) {
        l3.j_2.load(adUnitId, () -> callback.b(new app.ads.interstitial.InterstitialAd()), callback::a);
    }

    /** Sets the full-screen content callback. */
    public void b(l3.h_2 callback) {
        this.callback = callback;
    }

    public void setAdEventListener(l3.h_2 callback) {
        b(callback);
    }

    /** Shows the ad: no UI here, the callback hears showed, impression, then dismissed. */
    public void d(Activity activity) {
        // With no callback set this does nothing, whereas the SDK still shows the ad without one.
        if (callback == null) return;
        callback.d();
        callback.c();
        callback.a();
    }
}
