/*
 * Serves several startup callbacks from one class, with the constructor fixing which host is
 * stored. Each of a, d, f and i casts host to the type it expects, so calling one on an instance
 * built for another host throws ClassCastException. d works on a remote config host, f handles an
 * update result for MainActivity, and i copies fetched remote values into ad unit settings for
 * SplashActivity and schedules an ad.
 */
package app.listeners;

import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.SplashActivity;
import com.zennorel.collection.emi_calculator.Utils.AppOpenManager;

import org.json.JSONArray;
import org.json.JSONException;
import app.utils.AdUnitConfigurer;

public final class StartupTaskHandler implements n6.c_2, z4.d_2, z4.a_2, z4.h_2 {
    public final Object host;
    public StartupTaskHandler(SplashActivity host) {
        this.host = host;
    }
    public StartupTaskHandler(MainActivity host) {
        this.host = host;
    }
    public StartupTaskHandler(com.google.firebase.remoteconfig.a_2 host) {
        this.host = host;
    }
    public StartupTaskHandler(com.google.firebase.remoteconfig.internal.c_2.a_2 host) {
        this.host = host;
    }

    @Override
    public final z4.i_2 a(Object o) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2)host;
        com.google.firebase.remoteconfig.internal.b_2 config = (com.google.firebase.remoteconfig.internal.b_2)o;
        // The returned value is built from the host passed to the matching constructor, not from
        // o.
        return z4.l_2.d(response);
    }

    @Override
    public final Object d(z4.i_2 task) {
        Boolean bool;
        com.google.firebase.remoteconfig.a_2 remoteConfig = (com.google.firebase.remoteconfig.a_2)host;
        if (task.m()) {
            com.google.firebase.remoteconfig.internal.a_2 cacheClient = remoteConfig.c;
            // Each write and each delete is done while holding the lock of the object it touches,
            // so other code synchronized on that object never sees it half done.
            synchronized (cacheClient) {
                cacheClient.c = z4.l_2.d(null);
            }
            h7.h_2 storageClient = cacheClient.b;
            synchronized (storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            // A null task result skips the JSON step and only logs an error. bool is still TRUE
            // because the reset and the file deletion have already run.
            if (task.j() != null) {
                JSONArray experimentsJson = ((com.google.firebase.remoteconfig.internal.b_2)task.j()).d;
                // The update runs only when remoteConfig.a is set. Parse errors and q6.a_2 errors
                // are logged and swallowed, so d still returns TRUE.
                if (remoteConfig.a != null) {
                    try {
                        remoteConfig.a.c(com.google.firebase.remoteconfig.a_2.b(experimentsJson));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (q6.a_2 e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            bool = Boolean.TRUE;
        } else {
            bool = Boolean.FALSE;
        }
        return bool;
    }

    @Override
    public final void f(Object obj) {
        MainActivity mainActivity = (MainActivity)host;
        c6.a_2 updateInfo = (c6.a_2)obj;
        mainActivity.getClass();
        // Two cases reach the b call: a equal to 2 together with a non-null a(c6.c_2.c(1)) result,
        // or a equal to 3 regardless of that lookup. For example, a equal to 2 with a null lookup
        // result does nothing.
        if ((updateInfo.a == 2 && (updateInfo.a(c6.c_2.c(1)) != null)) || updateInfo.a == 3) {
            try {
                mainActivity.appUpdateManager.b(updateInfo, 1, mainActivity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void i(z4.i_2 task) {
        SplashActivity splashActivity = (SplashActivity)host;
        splashActivity.getClass();
        if (task.m()) {
            // appOpenAdId is static and is written before AppOpenManager is constructed below.
            AppOpenManager.appOpenAdId = splashActivity.remoteConfig.a("app_open");
            // Each call pairs a local name with the remote value read under a different key; for
            // example, first_interstitial takes the value stored under interstitial. The f_ keys
            // feed the names that contain _a_.
            AdUnitConfigurer.configure(splashActivity, "first_interstitial", splashActivity.remoteConfig.a("interstitial"));
            AdUnitConfigurer.configure(splashActivity, "first_native", splashActivity.remoteConfig.a("native"));
            AdUnitConfigurer.configure(splashActivity, "second_interstitial", splashActivity.remoteConfig.a("interstitial1"));
            AdUnitConfigurer.configure(splashActivity, "second_native", splashActivity.remoteConfig.a("native1"));

            // Ad units for the third interstitial, native and banner
            AdUnitConfigurer.configure(splashActivity, "third_interstitial", splashActivity.remoteConfig.a("interstitial2"));
            AdUnitConfigurer.configure(splashActivity, "third_native", splashActivity.remoteConfig.a("native2"));
            AdUnitConfigurer.configure(splashActivity, "third_banner", splashActivity.remoteConfig.a("banner2"));

            AdUnitConfigurer.configure(splashActivity, "first_a_interstitial", splashActivity.remoteConfig.a("f_interstitial"));
            AdUnitConfigurer.configure(splashActivity, "first_a_native", splashActivity.remoteConfig.a("f_native"));
            AdUnitConfigurer.configure(splashActivity, "second_a_interstitial", splashActivity.remoteConfig.a("f_interstitial1"));
            AdUnitConfigurer.configure(splashActivity, "second_a_native", splashActivity.remoteConfig.a("f_native1"));
            AdUnitConfigurer.configure(splashActivity, "third_a_interstitial", splashActivity.remoteConfig.a("f_interstitial2"));
            AdUnitConfigurer.configure(splashActivity, "third_a_native", splashActivity.remoteConfig.a("f_native2"));
            AdUnitConfigurer.configure(splashActivity, "third_a_banner", splashActivity.remoteConfig.a("f_banner2"));
            new AppOpenManager(splashActivity);
            // ShowAdRunnable is posted to run 2000 ms later, after all ad ids have been written
            // and the manager has been created.
            new Handler().postDelayed(new ShowAdRunnable(splashActivity), 2000);
        } else {
            // On failure no ad ids are written and nothing is scheduled from here.
            Toast.makeText(splashActivity, "Fetch failed", Toast.LENGTH_SHORT).show();
        }
    }
}
