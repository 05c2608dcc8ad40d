// Stand-in for FirebaseRemoteConfig. Its server is replaced by remote_config.properties beside this
// class on the class path: fetchAndActivate() reads it and makes its values active; a(key) reads an
// active value, "" for a key it lacks (and for every key before the first fetchAndActivate).
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private static a_2 instance;
    private Properties active = new Properties();

    /** Internals the app's merged SDK code names (never reached): A/B-testing helper, executor, caches. */
    public Experiments a;
    public final Executor b = n6.e_2.a;
    public com.google.firebase.remoteconfig.internal.a_2 c, d;

    public static synchronized a_2 getInstance() {
        if (instance == null) instance = new a_2();
        return instance;
    }

    /** Completes (delivered on the main looper to listeners) with TRUE when new values were activated. */
    public z4.i_2<Boolean> fetchAndActivate() {
        // The task is completed before it is returned, on the calling thread, with no network,
        // cache or minimum fetch interval, unlike the SDK's asynchronous fetch.
        z4.i_2<Boolean> task = new z4.i_2<>();
        Properties fetched = new Properties();
        try (InputStream in = a_2.class.getResourceAsStream("remote_config.properties")) {
            if (in == null) throw new IOException("remote_config.properties is not on the class path");
            fetched.load(in);
        } catch (IOException e) {
            // A missing or unreadable file fails the task and leaves the earlier active values in
            // place.
            task.complete(null, e);
            return task;
        }
        boolean changed;
        synchronized (this) {
            changed = !fetched.equals(active);
            active = fetched;
        }
        task.complete(changed, null);
        return task;
    }

    /** getString(key). */
    public synchronized String a(String key) { return active.getProperty(key, ""); }

    /** The experiments array as a list of string maps. */
    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject o = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                String key = k.next();
                map.put(key, o.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    public static class Experiments {
        public void c(List<Map<String, String>> experiments) throws q6.a_2 { }
    }
}
