// Stand-in for the Google Mobile Ads SDK's AdListener (alias of l3.a_2).
package adsdk;

import com.google.android.gms.ads.e_2;

public abstract class AdEventListener extends l3.a_2 {
    @Override
    public void c(e_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(e_2 error) {}
}
