// Stand-in for the Custom Tabs CustomTabsSession (types only).
package session;

import android.content.ComponentName;

public class CustomTabsSession {
    public CustomTabsSession(aidl.ICustomTabsService service, Object callback, ComponentName name) {}
}
