// Stand-in for the Google Mobile Ads SDK's banner view, BaseAdView (shrunk name d_2): a plain "Ad" label.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class d_2 extends TextView {
    private String adUnitId;
    private l3.a_2 listener;

    public d_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(l3.e_2 size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(l3.a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: shows "Ad", or reports the failure to the AdListener. */
    public void a(l3.d_2 request) {
        // The request is ignored and a success only sets the text; unlike the SDK, the listener is
        // never told of a successful load.
        l3.j_2.load(adUnitId, () -> setText("Ad"), error -> {
            if (listener != null) listener.c(error);
        });
    }
}
