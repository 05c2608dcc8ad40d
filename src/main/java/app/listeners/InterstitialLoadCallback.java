/*
 * Load callback for the interstitial ad on the EMI screen. On success it stores the ad on the
 * activity and attaches an InterstitialContentCallback. On failure it clears the field and may
 * request a second ad unit.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import app.utils.AdUnitConfigurer;

public class InterstitialLoadCallback extends u3.b_2 {
    public final EmiCalculatorActivity activity;
    public final String adUnitId;

    public InterstitialLoadCallback(EmiCalculatorActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 error) {
        activity.interstitialAd = null;
        // on failure of the first unit, retry once with the fallback unit
        if (adUnitId.matches(AdUnitConfigurer.getConfigValue(activity, "third_a_interstitial"))) {
            String idFallback = AdUnitConfigurer.getConfigValue(activity, "third_interstitial");
            l3.d_2 adRequest = new l3.d_2(new l3.d_2.a_2());
            u3.a_2.a(activity, idFallback, adRequest, new InterstitialLoadCallback(activity, idFallback));
        }
    }

    @Override
    public void b(Object ad) {
        u3.a_2 adCast = (u3.a_2) ad;
        activity.interstitialAd = adCast;
        adCast.b(new InterstitialContentCallback(this));
    }
}
