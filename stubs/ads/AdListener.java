// Stand-in for the Google Mobile Ads SDK's AdListener (alias of l3.a_2).
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.e_2;

public abstract class AdListener extends l3.a_2 {
    @Override
    public void c(e_2 error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(LoadAdError error) {}
}
