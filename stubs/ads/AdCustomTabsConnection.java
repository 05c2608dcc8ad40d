// Stand-in for the ads SDK's custom-tab service connection (types only).
package ads;

import java.lang.ref.WeakReference;

public abstract class AdCustomTabsConnection extends app.ads.CustomTabsServiceConnection {
    public WeakReference<com.google.android.gms.internal.ads.u7_2> managerRef;
}
