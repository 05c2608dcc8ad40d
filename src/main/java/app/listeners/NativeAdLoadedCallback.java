/*
 * Places a loaded native ad into a given FrameLayout on one of three screens, chosen by
 * constructor: currency converter (mode 0), loan comparison (1) or start screen (2). On each call
 * to a(), the host activity's inflater builds the native ad layout, AdViewBinder binds the
 * delivered ad into it, and the container's children are replaced by that view. All three branches
 * use the same layout and the same steps; only the cast of target differs.
 */
package app.listeners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;
import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import app.utils.AdViewBinder;

public final class NativeAdLoadedCallback implements y3.b_2.c_2 {
    public final int mode;
    public final Object target;
    public final FrameLayout adContainer;
    public NativeAdLoadedCallback(CurrencyConverterCalculatorActivity target, FrameLayout adContainer) {
        this.mode = 0;
        this.target = target;
        this.adContainer = adContainer;
    }
    public NativeAdLoadedCallback(LoanCompareActivity target, FrameLayout adContainer) {
        this.mode = 1;
        this.target = target;
        this.adContainer = adContainer;
    }
    public NativeAdLoadedCallback(StartscreenActivity target, FrameLayout adContainer) {
        this.mode = 2;
        this.target = target;
        this.adContainer = adContainer;
    }

    @Override
    public final void a(y3.b_2 nativeAd) {
        switch (mode) {
            case 0:
                Activity activity = (CurrencyConverterCalculatorActivity)target;
                // Inflating with a null parent returns the root of the inflated layout, which is
                // then cast to NativeAdView, so the layout's root must be of that type.
                NativeAdView containerView = (NativeAdView)activity.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(nativeAd, containerView);
                // removeAllViews runs before addView, so a second delivered ad replaces the first
                // instead of stacking under it.
                adContainer.removeAllViews();
                adContainer.addView(containerView);
                break;

            case 1:
                Activity activity2 = (LoanCompareActivity)target;
                NativeAdView containerView2 = (NativeAdView)activity2.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(nativeAd, containerView2);
                adContainer.removeAllViews();
                adContainer.addView(containerView2);
                break;

            default:
                Activity activity3 = (StartscreenActivity)target;
                NativeAdView containerView3 = (NativeAdView)activity3.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(nativeAd, containerView3);
                adContainer.removeAllViews();
                adContainer.addView(containerView3);
                break;
        }
    }
}
