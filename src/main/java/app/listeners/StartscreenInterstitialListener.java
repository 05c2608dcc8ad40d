/*
 * Handles the load result of a start-screen interstitial. A loaded ad is stored in the activity,
 * and a StartscreenInterstitialLoader is attached as its event listener. On failure the stored ad
 * is cleared. Only when this request used the "first_a_interstitial" unit does it retry, loading
 * "first_interstitial" with a new listener of this class.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;

import app.ads.requests.AdRequest;
import app.ads.interstitial.AdCallbackBase;
import app.ads.interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

public class StartscreenInterstitialListener extends AdCallbackBase {
    public final StartscreenActivity activity;
    /**
     * Unit id of this listener's request, checked on failure to decide whether the fallback unit
     * is tried.
     */
    public final String adUnitId;

    public StartscreenInterstitialListener(StartscreenActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        // The interstitialAd reference will be null until
        // an ad is loaded.
        activity.interstitialAd = interstitialAd;
        activity.interstitialAd.setAdEventListener(new StartscreenInterstitialLoader(this));
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.e_2 loadAdError) {
        // Cleared before any retry, so the activity holds no ad until a later load succeeds.
        activity.interstitialAd = null;

        // fall back from the "first_a" unit to the "first" unit
        if (adUnitId.matches(AdUnitConfigurer.getAdUnitId(activity, "first_a_interstitial"))) {
            String interstitialId = AdUnitConfigurer.getAdUnitId(activity, "first_interstitial");
            AdRequest.AdRequestBuilder createInterstitialRequestBuilder = new AdRequest.AdRequestBuilder();
            InterstitialAd.load(activity, interstitialId, new AdRequest(createInterstitialRequestBuilder), new StartscreenInterstitialListener(activity, interstitialId));
        }
    }
}
