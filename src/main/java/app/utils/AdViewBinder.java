/*
 * Copies a native ad's headline, body and call-to-action into the matching text views and then
 * gives the ad to its NativeAdView.
 */
package app.utils;

import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills the views of ad_google_native_optional with a native ad's texts and hands the ad to the
 * view.
 */
public final class AdViewBinder {

    /**
     * All three ids must exist inside adView, or findViewById returns null and setText throws, and
     * setNativeAd runs only after the texts are filled in.
     */
    public void bind(y3.b_2 nativeAd, NativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }
}
