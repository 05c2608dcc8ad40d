// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (alias of u3.b_2).
package interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.e_2;

public abstract class AdCallbackBase extends u3.b_2 {
    @Override
    public void a(e_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdLoaded(Object ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
