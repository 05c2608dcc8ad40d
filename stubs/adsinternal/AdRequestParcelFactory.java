// Stand-in for the Google Mobile Ads SDK's request parcel factory (alias of p4.kf).
package adsinternal;

import android.content.Context;

public class AdRequestParcelFactory extends p4.kf {
    public static final AdRequestParcelFactory instance = new AdRequestParcelFactory();

    public p4.cg create(Context context, p4.cg request) {
        return a(context, request);
    }
}
