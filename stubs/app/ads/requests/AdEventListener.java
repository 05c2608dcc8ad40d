// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (alias of l3.h_2).
package app.ads.requests;

import com.google.android.gms.ads.a_2;

public abstract class AdEventListener extends l3.h_2 {
    @Override
    public void a() {
        loadInterstitial();
    }

    @Override
    public void b(a_2 error) {
        onAdFailedToShow(error);
    }

    @Override
    public void c() {
        onAdImpression();
    }

    @Override
    public void d() {
        onAdShowed();
    }

    /** Dismissed. */
    public void loadInterstitial() {}

    public void onAdFailedToShow(a_2 error) {}

    public void onAdImpression() {}

    public void onAdShowed() {}
}
