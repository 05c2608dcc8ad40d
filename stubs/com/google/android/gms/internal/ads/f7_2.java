// Stand-in for the Google Mobile Ads SDK's empty loader (shrunk name f7_2): a builder without a unit
// id, so its loads fail.
package com.google.android.gms.internal.ads;

public class f7_2 extends n5_2 {
    public f7_2() {
        super(null, "");
    }
}
