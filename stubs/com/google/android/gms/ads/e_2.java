// Stand-in for the Google Mobile Ads SDK's LoadAdError (shrunk name e_2); the errors the stand-in reports.
package com.google.android.gms.ads;

public class e_2 extends LoadAdError {
    public e_2(int code, String message) {
        super(code, message);
    }
}
