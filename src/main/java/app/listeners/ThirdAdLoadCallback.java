/*
 * Each load attempt gets its own callback holding the unit id it was requested with; the
 * activity's interstitialAd field is the shared state, set to the loaded ad on success and cleared
 * on any failure.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;
import com.google.android.gms.ads.LoadAdError;

import ads.AdRequest;
import interstitial.AdCallbackBase;
import interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

/**
 * Listener for the percentage screen's "third_a_interstitial" unit: stores a loaded ad on the activity
 * and retries once with the "third_interstitial" unit on failure.
 */
public class ThirdAdLoadCallback extends AdCallbackBase {
    public final PercentageCalculatorActivity activity;
    public final String adUnitId;

    public ThirdAdLoadCallback(PercentageCalculatorActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new ThirdInterstitialListener(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.interstitialAd = null;
        // String.matches reads the configured id as a whole-string regular expression; the retry
        // callback holds the fallback id, so its failure ends the chain unless both names resolve
        // to the same id.
        if (adUnitId.matches(AdUnitConfigurer.getAdUnitId(activity, "third_a_interstitial"))) {
            String adUnitId = AdUnitConfigurer.getAdUnitId(activity, "third_interstitial");
            InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new ThirdAdLoadCallback(activity, adUnitId));
        }
    }
}
