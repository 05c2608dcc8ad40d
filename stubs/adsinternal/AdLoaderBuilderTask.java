// Stand-in for the Google Mobile Ads SDK's task creating a native loader builder (alias of p4.uf).
package adsinternal;

import android.content.Context;

import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

public class AdLoaderBuilderTask extends p4.uf {
    public AdLoaderBuilderTask(AdClientApi client, Context context, String adUnitId, qa adapters) {
        super(client, context, adUnitId, adapters);
    }

    public n5_2 execute(Context context, boolean unused) {
        return d(context, unused);
    }
}
