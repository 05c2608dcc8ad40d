/*
 * Shows a freshly loaded native ad inside a given container on one of two screens. Both kinds do
 * the same steps with their own activity's layout inflater: inflate the ad layout, bind the ad's
 * content with a new AdViewBinder, then replace whatever the container holds.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.RequiredDocumentsActivity;
import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import app.utils.AdViewBinder;

public final class NativeAdLoadedListener implements y3.b_2.c_2 {
    
    // selects which kind of target this listener acts for
    public final int kind;

    public final Object target;
    /**
     * Passed in at construction. Each loaded ad replaces all of its children.
     */
    public final FrameLayout container;

    public final void a(y3.b_2 nativeAd) {
        switch (kind) {
            case 0: {
                AgeCalculatorActivity target = (AgeCalculatorActivity) this.target;

                // Inflated with a null parent, so the layout_ attributes on the layout's root are
                // not applied. addView then gives the view the container's default layout params.
                NativeAdView adView = (NativeAdView) target.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(nativeAd, adView);
                // Clearing first keeps only one ad view in the container when the listener fires
                // more than once.
                container.removeAllViews();
                container.addView(adView);
                return;
            }
            default: {
                RequiredDocumentsActivity target = (RequiredDocumentsActivity) this.target;

                NativeAdView adView = (NativeAdView) target.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(nativeAd, adView);
                container.removeAllViews();
                container.addView(adView);
                return;
            }
        }
    }

    public NativeAdLoadedListener(AgeCalculatorActivity target, FrameLayout container) {
        kind = 0;
        this.target = target;
        this.container = container;
    }

    public NativeAdLoadedListener(RequiredDocumentsActivity target, FrameLayout container) {
        kind = 1;
        this.target = target;
        this.container = container;
    }
}
