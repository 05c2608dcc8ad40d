// Stand-in for the Google Mobile Ads SDK's task creating a native loader builder (shrunk name p4.uf).
package p4;

import android.content.Context;

import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

public class uf {
    private final String adUnitId;

    public uf(cc0 client, Context context, String adUnitId, qa adapters) {
        this.adUnitId = adUnitId;
    }

    /** Creates the builder. */
    public n5_2 d(Context context, boolean unused) {
        return new n5_2(context, adUnitId);
    }
}
