// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (alias of o3.d_2).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions extends o3.d_2 {
    public NativeAdOptions(o3.d_2.a_2 builder) {
        super(builder);
    }

    public static class Builder extends o3.d_2.a_2 {}
}
