/*
 * Logs one debug line per adapter in an initialization status under the "MyApp" tag, giving its
 * map key, description and latency. One shared INSTANCE is exposed, and the listener keeps no
 * state of its own.
 */
package app.listeners;

import android.util.Log;

import java.util.Map;

import initialization.AdapterStatus;
import initialization.InitializationListener;
import initialization.InitializationStatus;

public final class AdapterStatusLogger implements InitializationListener {
    public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();
    @Override
    public final void logAdapterStatuses(InitializationStatus initializationStatus) {
        final Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
        }
    }
}
