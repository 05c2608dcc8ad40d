// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (shrunk name u3.b_2).
package u3;

public abstract class b_2 {
    /** Failed to load. */
    public void a(com.google.android.gms.ads.e_2 error) {}

    /** Loaded. */
    public void b(Object ad) {}
}
