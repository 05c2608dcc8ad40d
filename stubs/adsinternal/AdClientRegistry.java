// Stand-in for the Google Mobile Ads SDK's client registry (alias of p4.vf).
package adsinternal;

public class AdClientRegistry extends p4.vf {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientApi clientApi = (AdClientApi) b;
}
