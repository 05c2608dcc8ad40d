// Stand-in for the Google Mobile Ads SDK's ad request data (shrunk name p4.cg).
package p4;

public class cg {
    public cg(bg builder) {}
}
