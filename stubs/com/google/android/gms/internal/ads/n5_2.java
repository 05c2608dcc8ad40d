// Stand-in for the Google Mobile Ads SDK's native ad loader builder (shrunk name n5_2): it records
// the unit id and listeners; its loader service (e7_2) starts the load.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import nativead.NativeAdContent;

public class n5_2 {
    final Context context;
    final String adUnitId;
    private y3.b_2.c_2 nativeAdListener;
    private l3.a_2 adListener;

    public n5_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Sets the native-ad listener. */
    public void C0(p4.on listener) throws RemoteException {
        nativeAdListener = listener.a;
    }

    /** Sets the AdListener. */
    public void n3(p4.df listener) throws RemoteException {
        adListener = listener.a;
    }

    /** Takes the native ad options; the plain ad uses none. */
    public void J0(p4.ui parcel) throws RemoteException {}

    /** Builds the loader service. */
    public e7_2 b() throws RemoteException {
        return new e7_2(this);
    }

    void load() {
        // No assets are fetched: a success hands the native listener a NativeAdContent made from
        // the unit id alone.
        l3.j_2.load(adUnitId, () -> {
            if (nativeAdListener != null) nativeAdListener.a(new NativeAdContent(adUnitId));
        }, error -> {
            if (adListener != null) adListener.c(error);
        });
    }
}
