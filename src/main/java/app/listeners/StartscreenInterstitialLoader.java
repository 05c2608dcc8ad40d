/*
 * Event listener attached to a loaded start-screen interstitial. loadInterstitial reaches the
 * activity through the parent listener and requests an ad on "first_a_interstitial". It passes a
 * new StartscreenInterstitialListener, which stores that ad and attaches another loader like this
 * one. The show-failure, impression and showed callbacks are empty overrides.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;

import app.ads.requests.AdEventListener;
import app.ads.requests.AdRequest;
import app.ads.interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

public class StartscreenInterstitialLoader extends AdEventListener {
    public final StartscreenInterstitialListener parent;

    public StartscreenInterstitialLoader(StartscreenInterstitialListener parent) {
        this.parent = parent;
    }

    @Override
    public void loadInterstitial() {
        final StartscreenActivity activity = parent.activity;
        String interstitialId = AdUnitConfigurer.getAdUnitId(activity, "first_a_interstitial");
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        InterstitialAd.load(activity, interstitialId, new AdRequest(adRequestBuilder), new StartscreenInterstitialListener(activity, interstitialId));
    }

    @Override
    public void onAdFailedToShow(com.google.android.gms.ads.a_2 adError) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowed() {}
}
