package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;
import com.google.android.gms.ads.AdError;

import ads.AdEventListener;
import ads.AdRequest;
import interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

/**
 * Only loadThirdInterstitial does work here. Load failures, opening and closing are ignored, and
 * nothing is retried.
 */
public class ThirdInterstitialListener extends AdEventListener {

    public final ThirdAdLoadCallback adCallback;

    // Constructor to initialize the listener with the callback object
    public ThirdInterstitialListener(ThirdAdLoadCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
    }

    // Loads a new interstitial ad for the percentage calculator
    @Override
    public void loadThirdInterstitial() {
        // Get the activity reference from the callback object
        PercentageCalculatorActivity declaredActivity = adCallback.activity;

        // Look up the ad unit ID
        String adUnitId = AdUnitConfigurer.getAdUnitId(declaredActivity, "third_a_interstitial");

        // Create an AdRequest object
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Load the interstitial ad using the InterstitialAd class
        InterstitialAd.load(declaredActivity, adUnitId, adRequest, new ThirdAdLoadCallback(declaredActivity, adUnitId));
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }
}
