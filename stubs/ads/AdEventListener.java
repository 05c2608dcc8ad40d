// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (alias of l3.h_2):
// dismissed = loadThirdInterstitial, failed to show = onAdFailedToLoad, showed = onAdOpened,
// impression = onAdClosed.
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.a_2;

public abstract class AdEventListener extends l3.h_2 {
    @Override
    public void a() {
        loadThirdInterstitial();
    }

    @Override
    public void b(a_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void c() {
        onAdClosed();
    }

    @Override
    public void d() {
        onAdOpened();
    }

    public void loadThirdInterstitial() {}

    public void onAdFailedToLoad(AdError error) {}

    public void onAdOpened() {}

    public void onAdClosed() {}
}
