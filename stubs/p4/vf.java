// Stand-in for the Google Mobile Ads SDK's client registry (shrunk name p4.vf).
package p4;

public class vf {
    public static final vf f = new vf();
    public final cc0 b = new adsinternal.AdClientApi();
}
