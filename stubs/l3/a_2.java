// Stand-in for the Google Mobile Ads SDK's AdListener (shrunk name l3.a_2).
package l3;

/**
 * Only the failure callback exists here; the SDK's AdListener also has onAdLoaded, onAdOpened,
 * onAdClicked and onAdClosed.
 */
public abstract class a_2 {
    /** The ad failed to load. */
    public void c(com.google.android.gms.ads.e_2 error) {}
}
