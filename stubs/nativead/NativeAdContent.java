// Stand-in for the Google Mobile Ads SDK's NativeAd (alias of y3.b_2; the class native loads deliver).
package nativead;

public class NativeAdContent extends y3.b_2 {
    public NativeAdContent(String adUnitId) {
        super(adUnitId);
    }
}
