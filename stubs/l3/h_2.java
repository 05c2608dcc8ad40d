// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (shrunk name l3.h_2).
package l3;

public abstract class h_2 {
    /** Dismissed. */
    public void a() {}

    /** Failed to show. */
    public void b(com.google.android.gms.ads.a_2 error) {}

    /** Impression. */
    public void c() {}

    /** Showed. */
    public void d() {}
}
