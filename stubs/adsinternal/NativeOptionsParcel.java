// Stand-in for the Google Mobile Ads SDK's native ad options parcel (alias of p4.ui).
package adsinternal;

public class NativeOptionsParcel extends p4.ui {
    public NativeOptionsParcel(o3.d_2 options) {
        super(options);
    }
}
