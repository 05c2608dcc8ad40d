// Stand-in for the Google Mobile Ads SDK's ad request data builder (alias of p4.bg).
package adsinternal;

import java.util.List;

public class AdRequestDataBuilder extends p4.bg {
    public final List<String> testDevices = d;
}
