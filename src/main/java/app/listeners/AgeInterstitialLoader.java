/*
 * Event listener attached to a loaded age-screen interstitial. loadInterstitial reaches the
 * activity through the parent listener and requests a new ad on the "third_a_interstitial" unit.
 * It passes a fresh AgeInterstitialListener, which stores that ad and attaches another loader like
 * this one. The show-failure, impression and showed callbacks are empty overrides.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;

import app.ads.requests.AdEventListener;
import app.ads.requests.AdRequest;
import app.ads.interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

public class AgeInterstitialLoader extends AdEventListener {
    /**
     * Used only to reach the activity of the listener that attached this loader.
     */
    public final AgeInterstitialListener parent;

    public AgeInterstitialLoader(AgeInterstitialListener parent) {
        this.parent = parent;
    }

    @Override
    public void loadInterstitial() {
        final AgeCalculatorActivity activity = parent.activity;
        String interstitialId = AdUnitConfigurer.getAdUnitId(activity, "third_a_interstitial");
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        InterstitialAd.load(activity, interstitialId, new AdRequest(adRequestBuilder), new AgeInterstitialListener(activity, interstitialId));
    }

    @Override
    public void onAdFailedToShow(com.google.android.gms.ads.a_2 adError) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowed() {}
}
