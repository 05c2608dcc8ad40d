package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.utils.AdViewBinder;
import nativead.NativeAdContent;

public final class NativeAdHelper {
    /**
     * The ad is bound into mAdView while adView is what gets shown. The container is emptied first
     * so only one ad view remains.
     */
    public static void showNativeAd(NativeAdContent ad, NativeAdView mAdView, FrameLayout mNativeAdContainer, NativeAdView adView) {
        // This method is responsible for displaying a native ad.
        //  Bind the ad object to ad view
        new AdViewBinder().bind(ad, mAdView);
        mNativeAdContainer.removeAllViews();
        //  Show the ad view;
        mNativeAdContainer.addView(adView);
    }
}
