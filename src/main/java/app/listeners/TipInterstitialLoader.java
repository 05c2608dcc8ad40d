/*
 * Event listener attached to a loaded tip-screen interstitial. loadInterstitial reaches the
 * activity through the parent listener and requests a new ad on "third_a_interstitial". It passes
 * a fresh TipInterstitialListener, which stores that ad and attaches another loader like this one.
 * The show-failure, impression and showed callbacks are empty overrides.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;

import app.ads.requests.AdEventListener;
import app.ads.requests.AdRequest;
import app.ads.interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

public class TipInterstitialLoader extends AdEventListener {
    public final TipInterstitialListener parent;

    public TipInterstitialLoader(TipInterstitialListener parent) {
        this.parent = parent;
    }

    @Override
    public void loadInterstitial() {
        final TipCalculatorActivity activity = parent.activity;
        String interstitialId = AdUnitConfigurer.getAdUnitId(activity, "third_a_interstitial");
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        InterstitialAd.load(activity, interstitialId, new AdRequest(adRequestBuilder), new TipInterstitialListener(activity, interstitialId));
    }

    @Override
    public void onAdFailedToShow(com.google.android.gms.ads.a_2 adError) {}

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdShowed() {}
}
