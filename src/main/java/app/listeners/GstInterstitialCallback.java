/*
 * Receives interstitial load results for the GST screen. A loaded ad is stored on the activity,
 * and a GstInterstitialLoader is attached to it. A failed load clears the stored ad and may start
 * one more load with its own callback, so each attempt knows the unit id it asked for.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;

import app.ads.requests.AdRequest;
import app.ads.interstitial.AdCallbackBase;
import app.ads.interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

/**
 * Load callback for GST-screen interstitials. It stores the loaded ad on the activity and attaches
 * a loader, so the next ad is requested through GstInterstitialLoader.
 */
public class GstInterstitialCallback extends AdCallbackBase {
    public final GSTCalculatorActivity activity;
    public final String adUnitId;

    public GstInterstitialCallback(GSTCalculatorActivity gstCalculatorActivity, String adUnitId) {
        this.activity = gstCalculatorActivity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        // The interstitialAd reference will be null until
        // an ad is loaded.
        activity.interstitialAd = interstitialAd;
        // The loader is attached to the ad just stored, so it always goes with the ad the screen
        // now holds.
        activity.interstitialAd.setAdEventListener(new GstInterstitialLoader(this));
    }

    /**
     * A failure clears the stored ad. Only a failure on the "third_a" unit retries, once, with
     * "third". A failure there ends the chain because its id does not match "third_a".
     */
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.e_2 loadAdError) {
        // Cleared first, so the screen never keeps an earlier ad while a retry is running or after
        // the chain ends.
        activity.interstitialAd = null;

        // fall back from the "third_a" unit to the "third" unit
        if (adUnitId.matches(AdUnitConfigurer.getAdUnitId(activity, "third_a_interstitial"))) {
            String interstitialId = AdUnitConfigurer.getAdUnitId(activity, "third_interstitial");
            AdRequest.AdRequestBuilder createInterstitialRequestBuilder = new AdRequest.AdRequestBuilder();
            // The retry gets a new callback that carries the new id, so if it fails, that failure
            // is checked against its own id and not this one.
            InterstitialAd.load(activity, interstitialId, new AdRequest(createInterstitialRequestBuilder), new GstInterstitialCallback(activity, interstitialId));
        }
    }
}
