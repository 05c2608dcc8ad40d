/*
 * Listener attached to a loaded interstitial on the EMI, loan compare or unit converter screen.
 * The constructor used fixes kind and keeps only the parent callback's activity. When a() is
 * called, it starts a new load on the same screen, paired with that screen's load callback, so the
 * fallback chain starts over.
 */
package app.listeners;

import android.app.Activity;

import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;

import ads.AdRequest;
import interstitial.InterstitialAd;
import app.utils.AdUnitConfigurer;

/**
 * Attached to a loaded "third" interstitial. Once the ad is dismissed, the next one is requested
 * from the "third_a" unit for the same screen, with a fresh load callback of that screen (kind 0
 * EMI, 1 loan compare, 2 unit converter). The other events are ignored.
 */
public class InterstitialContentCallback extends l3.h_2 {
    /**
     * Set only by the constructor chosen and never changed, and it picks both the activity cast
     * and the load callback in a().
     */
    public final int kind;
    public final Activity activity;

    public InterstitialContentCallback(InterstitialLoadCallback parent) {
        this.kind = 0;
        // Only the parent's activity is kept, not the parent callback, so the new load does not
        // depend on the old one.
        this.activity = parent.activity;
    }

    public InterstitialContentCallback(LoanCompareLoadCallback parent) {
        this.kind = 1;
        this.activity = parent.activity;
    }

    public InterstitialContentCallback(UnitConverterLoadCallback parent) {
        this.kind = 2;
        this.activity = parent.activity;
    }

    @Override
    public void a() {
        // Always the "third_a_interstitial" id, whatever unit the current ad came from, so each
        // new round starts with the first unit again.
        String adUnitId = AdUnitConfigurer.getAdUnitId(activity, "third_a_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        if (kind == 0) {
            // The cast is safe only because kind 0 comes from the constructor that takes the EMI
            // screen's callback, and the same pairing holds for kinds 1 and 2.
            InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback((EmiCalculatorActivity) activity, adUnitId));
        } else if (kind == 1) {
            InterstitialAd.load(activity, adUnitId, adRequest, new LoanCompareLoadCallback((LoanCompareActivity) activity, adUnitId));
        } else {
            InterstitialAd.load(activity, adUnitId, adRequest, new UnitConverterLoadCallback((UnitConverterActivity) activity, adUnitId));
        }
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
