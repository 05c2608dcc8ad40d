// Stand-in for the Custom Tabs CustomTabsClient (types only).
package app.ads;

import android.content.ComponentName;

public abstract class CustomTabsClient {
    public final aidl.ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsClient(aidl.ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
