// Stand-in for the Google Mobile Ads SDK's AdListener wrapper (alias of p4.df).
package adsinternal;

public class AdListenerBridge extends p4.df {
    public AdListenerBridge(l3.a_2 listener) {
        super(listener);
    }
}
