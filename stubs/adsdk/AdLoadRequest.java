// Stand-in for the Google Mobile Ads SDK's AdRequest (alias of l3.d_2).
package adsdk;

public class AdLoadRequest extends l3.d_2 {
    public AdLoadRequest(l3.d_2.a_2 builder) {
        super(builder);
    }

    public static class Builder extends l3.d_2.a_2 {}
}
