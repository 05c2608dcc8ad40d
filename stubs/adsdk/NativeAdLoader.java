// Stand-in for the Google Mobile Ads SDK's AdLoader (alias of l3.c_2).
package adsdk;

import android.content.Context;

import com.google.android.gms.internal.ads.e7_2;

import adsinternal.AdRequestParcelFactory;

public class NativeAdLoader extends l3.c_2 {
    public final Context context;
    public final e7_2 loaderService;
    public final AdRequestParcelFactory requestFactory;

    public NativeAdLoader(Context context, e7_2 loaderService, AdRequestParcelFactory requestFactory) {
        super(context, loaderService, requestFactory);
        this.context = context;
        this.loaderService = loaderService;
        this.requestFactory = requestFactory;
    }
}
