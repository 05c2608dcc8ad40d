// Stand-in for Play Core's ReviewInfo: a() = the review dialog's intent, c() = whether no dialog is needed.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent intent;
    private final boolean noDialog;

    public ReviewInfo(PendingIntent intent, boolean noDialog) {
        this.intent = intent;
        this.noDialog = noDialog;
    }

    public PendingIntent a() { return intent; }

    public boolean c() { return noDialog; }
}
