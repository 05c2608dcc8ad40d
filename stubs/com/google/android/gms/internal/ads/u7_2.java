// Stand-in for the ads SDK's custom-tab manager (shrunk name u7_2; types only).
package com.google.android.gms.internal.ads;

public class u7_2 {
    public session.CustomTabsSession a;
    public app.ads.CustomTabsClient b;
    public app.ads.CustomTabsServiceConnection c;
    public ads.ConnectionListener d;
}
