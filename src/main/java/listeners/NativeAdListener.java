/*
 * Acts as the callback that receives a loaded native ad. Each time, it inflates a fresh native-ad
 * layout with the EMI screen's inflater and passes the ad, that view and the container to
 * NativeAdHelper.
 */
package listeners;

import android.widget.FrameLayout;

import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.listeners.NativeAdHelper;
import nativead.NativeAdContent;

/**
 * Shows a loaded native ad in the EMI screen's ad container, replacing any earlier one.
 */
public final class NativeAdListener implements y3.b_2.c_2 {
    public final EmiCalculatorActivity activity;
    public final FrameLayout adContainer;

    public NativeAdListener(EmiCalculatorActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void a(y3.b_2 ad) {
        // The view is inflated with no parent and passed to the helper twice, as the ad view and
        // as the view to place. The cast assumes every ad delivered here is a NativeAdContent.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
        NativeAdHelper.showNativeAd((NativeAdContent) ad, adView, adContainer, adView);
    }
}
