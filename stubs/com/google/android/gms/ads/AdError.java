// Stand-in for the Google Mobile Ads SDK's AdError; nothing reads an error's code or message.
package com.google.android.gms.ads;

public class AdError {
    /**
     * The code and message are dropped, while the SDK's AdError keeps them for getCode and
     * getMessage.
     */
    public AdError(int code, String message) {}
}
