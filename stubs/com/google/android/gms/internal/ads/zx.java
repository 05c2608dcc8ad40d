// Stand-in for the ads SDK's custom-tab package lookup (shrunk name zx; types only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zx {
    public static String b(Context context) {
        return null;
    }
}
