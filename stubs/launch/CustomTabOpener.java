// Stand-in for the ads SDK's custom-tab opener (types only).
package launch;

import android.content.Context;
import android.net.Uri;

public class CustomTabOpener implements ads.ConnectionListener {
    public com.google.android.gms.internal.ads.u7_2 manager;
    public Context context;
    public Uri uri;
}
