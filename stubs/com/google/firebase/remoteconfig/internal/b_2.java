// Stand-in for Remote Config's ConfigContainer (types only): d = its A/B experiments.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class b_2 {
    public JSONArray d = new JSONArray();
}
