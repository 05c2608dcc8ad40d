// Stand-in for the Custom Tabs service interface used by the ads SDK's custom-tab launcher (types only).
package aidl;

import android.os.IBinder;
import android.os.RemoteException;

public interface ICustomTabsService {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(Object callback) throws RemoteException;

    abstract class Stub {
        public static class Proxy implements ICustomTabsService {
            public Proxy(IBinder remote) {}

            /**
             * Always returns false and never uses the binder, whereas the Custom Tabs library's
             * proxy sends each call over the IBinder to the browser's service.
             */
            public boolean warmup(long flags) { return false; }

            public boolean newSession(Object callback) { return false; }
        }
    }
}
