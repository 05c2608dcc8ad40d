// Stand-in for the Google Mobile Ads SDK's native ad loader service (shrunk name e7_2).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class e7_2 {
    private final n5_2 builder;

    public e7_2(n5_2 builder) {
        this.builder = builder;
    }

    /** Loads an ad for the request. */
    public void f1(p4.cg request) throws RemoteException {
        // The request is ignored here.
        builder.load();
    }
}
