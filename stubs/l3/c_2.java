// Stand-in for the Google Mobile Ads SDK's AdLoader (shrunk name l3.c_2).
package l3;

import android.content.Context;

public class c_2 {
    public final p4.kf a;
    public final Context b;
    public final com.google.android.gms.internal.ads.e7_2 c;

    public c_2(Context context, com.google.android.gms.internal.ads.e7_2 service, p4.kf factory) {
        b = context;
        c = service;
        a = factory;
    }
}
