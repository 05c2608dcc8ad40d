package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.google.android.gms.ads.LoadAdError;

import ads.AdRequest;
import interstitial.AdCallbackBase;
import interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

// Listeners for loading ads
public class SecondInterstitialListener extends AdCallbackBase {

    /**
     * Listener for the "second_a_interstitial" unit: stores a loaded ad on the activity and
     * retries once with the "second_interstitial" unit on failure.
     */
    public final MainActivity activity;
    public final String adUnitId;

    // Constructor to initialize the activity and adUnitId
    public SecondInterstitialListener(MainActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object o) {
        // Ad loaded successfully, assign it to the activity
        InterstitialAd interstitialAd = (InterstitialAd) o;
        activity.interstitialAd = interstitialAd;
        // The content callback keeps this listener, so later ad events still reach the same
        // activity and unit id.
        interstitialAd.setFullScreenContentCallback(new InterstitialLoader(this));
    }

    // This callback is called when an ad fails to load
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Cleared on every failure so the activity never keeps an ad from an earlier load.
        activity.interstitialAd = null;
        // When the alternate unit failed, retry with the second interstitial unit
        if (adUnitId.matches(AdUnitConfigurer.getAdUnitId(activity, "second_a_interstitial"))) {
            String adUnitId = AdUnitConfigurer.getAdUnitId(activity, "second_interstitial");
            AdRequest.Builder build = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(build);
            InterstitialAd.load(activity, adUnitId, adRequest, new SecondInterstitialListener(activity, adUnitId));
        }
    }
}
