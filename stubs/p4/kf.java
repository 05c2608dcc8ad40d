// Stand-in for the Google Mobile Ads SDK's request parcel factory (shrunk name p4.kf).
package p4;

import android.content.Context;

public class kf {
    public static final kf a = new kf();

    /** The request as sent to the loader service. */
    public cg a(Context context, cg request) {
        return request;
    }
}
