// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (alias of u3.b_2), whose
// failure method takes the shrunk LoadAdError e_2 (the only kind the stand-in reports).
package app.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.e_2;

public abstract class AdCallbackBase extends interstitial.AdCallbackBase {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad((e_2) error);
    }

    public void onAdFailedToLoad(e_2 error) {}
}
