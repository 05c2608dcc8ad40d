// Stand-in for Remote Config's ConfigFetchHandler (types only): a_2 = a fetch response, j = a status table.
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static final int[] j = new int[0];

    public static class a_2 { }
}
