/*
 * Shows the y3.b_2 object passed to a() inside a given FrameLayout for one of three screens. The
 * constructor fixes kind and the activity. a() then inflates the ad layout with that activity's
 * inflater, binds the object to the view through AdViewBinder, and swaps the view into the
 * container. All three branches take the same steps and differ only in the activity cast.
 */
package app.listeners;

import android.widget.FrameLayout;

import app.utils.AdViewBinder;
import com.zennorel.collection.emi_calculator.Activity.DiscountCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;
import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdCallback implements y3.b_2.c_2 {

    /**
     * Set to 0, 1 or 2 by the constructor; 2 is handled by the default branch.
     */
    public final int kind;
    public final Object activity;
    /**
     * Container kept from construction; its children are replaced on each call to a().
     */
    public final FrameLayout adContainer;

    public NativeAdCallback(DiscountCalculatorActivity discountCalculatorActivity, FrameLayout frameLayout) {
        this.kind = 0;
        this.activity = discountCalculatorActivity;
        this.adContainer = frameLayout;
    }

    public NativeAdCallback(MainActivity mainActivity, FrameLayout frameLayout) {
        this.kind = 1;
        this.activity = mainActivity;
        this.adContainer = frameLayout;
    }

    public NativeAdCallback(TipCalculatorActivity tipCalculatorActivity, FrameLayout frameLayout) {
        this.kind = 2;
        this.activity = tipCalculatorActivity;
        this.adContainer = frameLayout;
    }

    @Override
    public final void a(y3.b_2 ad) {
        switch (kind) {
            case 0:
                final DiscountCalculatorActivity discountCalculatorActivity = (DiscountCalculatorActivity) this.activity;
                // Inflated with a null parent, so the view is attached only by the addView below.
                // The cast requires the layout's root to be a NativeAdView.
                NativeAdView rootView = (NativeAdView) discountCalculatorActivity.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(ad, rootView);
                // Clearing first leaves only the newest view in the container, so a repeated call
                // replaces the old view rather than stacking a new one on it.
                adContainer.removeAllViews();
                adContainer.addView(rootView);
                break;
            case 1:
                final MainActivity mainActivity = (MainActivity) this.activity;
                NativeAdView nativeAdView = (NativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(ad, nativeAdView);
                adContainer.removeAllViews();
                adContainer.addView(nativeAdView);
                break;
            default:
                final TipCalculatorActivity tipCalculatorActivity = (TipCalculatorActivity) this.activity;
                NativeAdView nativeAdView2 = (NativeAdView) tipCalculatorActivity.getLayoutInflater().inflate(R.layout.ad_google_native_optional, null);
                new AdViewBinder().bind(ad, nativeAdView2);
                adContainer.removeAllViews();
                adContainer.addView(nativeAdView2);
                break;
        }
    }
}
