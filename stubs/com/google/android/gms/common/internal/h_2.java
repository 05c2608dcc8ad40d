// Stand-in for Google Play services' Preconditions (shrunk name h_2).
package com.google.android.gms.common.internal;

public class h_2 extends Preconditions {
    public static <T> T i(T reference, Object message) {
        return checkNotNull(reference, message);
    }
}
