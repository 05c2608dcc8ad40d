// Stand-in for Remote Config's ConfigFetchHandler (types only): a_2 = a fetch response.
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static class a_2 { }
}
