// Stand-in for the Google Mobile Ads SDK's NativeAd (shrunk name y3.b_2): plain texts from the unit id.
package y3;

public class b_2 {
    private final String adUnitId;

    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        // Fixed text here; the SDK returns the served ad's body, which can be null.
        return "A plain native ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
