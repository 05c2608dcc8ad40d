/*
 * Logs at debug level under the tag "MyApp", one line for each adapter entry in the map from
 * adInitObj.e(). Each line gives the adapter name, a() as the description and b() as the latency.
 */
package app.listeners;

import android.util.Log;

import java.util.Map;

import q3.a_2;
import q3.b_2;
import q3.c_2;

public final class AdStatusLogger implements c_2 {

    public static final AdStatusLogger instance = new AdStatusLogger();

    @Override
    public final void a(b_2 adInitObj) {
        Map< String , a_2 > statusMap = adInitObj.e();
        for (String adapter : statusMap.keySet()) {
            a_2 status = statusMap.get(adapter);
            // %d requires b() to return an integral type; otherwise String.format throws.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapter, status.a(), status.b()));
        }
    }
}
