/*
 * Receives the bind callback for a Custom Tabs service, then opens a link in a custom tab and
 * unbinds. onServiceConnected wraps the binder as an ICustomTabsService, builds a client and
 * stores it in the manager reached through the subclass's weak reference. If that manager has a
 * listener, the listener's own manager is used next. A session is created there if none exists,
 * the tab intent is launched for the listener's uri, and the connection is unbound. Nothing
 * happens after the wrap if the weak reference has been cleared.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.zx;

import ads.AdCustomTabsConnection;
import ads.ConnectionListener;
import aidl.ICustomTabsService;
import launch.CustomTabOpener;
import session.CustomTabsSession;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {

        ICustomTabsService tabsService;
        if (service == null) {
            tabsService = null;
        } else {
            // queryLocalInterface returns the service object itself when it lives in this process
            // under that descriptor. Otherwise a Proxy sends each call across the binder.
            IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (localInterface != null && localInterface instanceof ICustomTabsService) {
                tabsService = (ICustomTabsService) localInterface;
            } else {
                tabsService = new ICustomTabsService.Stub.Proxy(service);
            }
        }
        CustomTabsClient customTabsClient = new CustomTabsClient(tabsService, name) {};
        // The ad connection is the only subclass; it holds a weak reference to the manager.
        u7_2 manager = ((AdCustomTabsConnection) this).managerRef.get();
        if (manager != null) {
            manager.b = customTabsClient;
            try {
                // warmup asks the service to prepare ahead of the launch. A RemoteException is
                // swallowed so the tab still opens.
                tabsService.warmup(0L);
            } catch (RemoteException ignored) {}
            ConnectionListener listener = manager.d;
            if (listener != null) {
                CustomTabOpener opener = (CustomTabOpener) listener;
                u7_2 openerManager = opener.manager;
                CustomTabsClient client = openerManager.b;
                // Without a client the session is cleared, and the tab is then built with a null
                // session.
                if (client == null) {
                    openerManager.a = null;
                } else if (openerManager.a == null) {
                    // A session is only requested while none exists yet.
                    SessionCallback callback = new SessionCallback(client);
                    boolean created;
                    try {
                        // newSession registers the callback with the service. A false result or a
                        // RemoteException leaves no session stored.
                        created = client.service.newSession(callback);
                    } catch (RemoteException e) {
                        created = false;
                    }
                    openerManager.a = created
                            ? new CustomTabsSession(client.service, callback, client.componentName)
                            : null;
                }
                CustomTabsSession session = openerManager.a;
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();
                // setPackage limits intent resolution to the package string that zx.b returns for
                // the opener's context.
                customTabsIntent.intent.setPackage(zx.b(opener.context));
                customTabsIntent.intent.setData(opener.uri);
                ContextCompat.startActivity(opener.context, customTabsIntent.intent, null);
                u7_2 connectionManager = opener.manager;
                Activity activity = (Activity) opener.context;
                CustomTabsServiceConnection connection = connectionManager.c;
                // The unbind runs only while this manager still holds a connection. Client,
                // session and connection are then cleared together so none of them outlives the
                // unbind.
                if (connection != null) {
                    activity.unbindService(connection);
                    connectionManager.b = null;
                    connectionManager.a = null;
                    connectionManager.c = null;
                }
            }
        }
    }
}
