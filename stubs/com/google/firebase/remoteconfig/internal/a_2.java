// Stand-in for Remote Config's ConfigCacheClient (named only by merged SDK code; never reached):
// c = the cached task, b = its storage file.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public z4.i_2<b_2> c;
    public final h7.h_2 b;

    public a_2(h7.h_2 storage) { b = storage; }

    public synchronized z4.i_2<b_2> b() {
        if (c == null) c = z4.l_2.d(null);
        return c;
    }
}
