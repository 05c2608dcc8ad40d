// Stand-in for the Google Mobile Ads SDK's NativeAdView: a FrameLayout holding the native ad it shows.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private y3.b_2 nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(y3.b_2 nativeAd) {
        // Only stored; the SDK's NativeAdView also registers its asset views for clicks and
        // impressions.
        this.nativeAd = nativeAd;
    }
}
