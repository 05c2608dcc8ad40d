// Stand-in for the Google Mobile Ads SDK's native-ad listener wrapper (alias of p4.on).
package adsinternal;

public class NativeAdListenerBridge extends p4.on {
    public NativeAdListenerBridge(y3.b_2.c_2 listener) {
        super(listener);
    }
}
