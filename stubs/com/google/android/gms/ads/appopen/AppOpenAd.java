// Stand-in for the Google Mobile Ads SDK's AppOpenAd; shows like the interstitial stand-in u3.a_2.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends u3.a_2 {
    /**
     * The context and request are ignored, and nothing is fetched: any non-empty unit id loads,
     * where the SDK loads from the network.
     */
    public static void load(Context context, String adUnitId, l3.d_2 request, AppOpenAdLoadCallback callback) {
        l3.j_2.load(adUnitId, () -> callback.onAdLoaded(new AppOpenAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        d(activity);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {}

        public void onAdFailedToLoad(LoadAdError error) {}
    }
}
