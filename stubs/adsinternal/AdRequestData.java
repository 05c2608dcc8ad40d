// Stand-in for the Google Mobile Ads SDK's ad request data (alias of p4.cg).
package adsinternal;

public class AdRequestData extends p4.cg {
    public AdRequestData(p4.bg builder) {
        super(builder);
    }
}
