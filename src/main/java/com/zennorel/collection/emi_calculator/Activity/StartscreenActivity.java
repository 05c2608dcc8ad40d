/*
 * Start screen that begins ad loading, asks for the review and update state, wires the start and
 * privacy-policy views, and turns the back key into an exit dialog. onCreate calls j_2.a first,
 * then creates appUpdateManager and builds reviewFlow. Next it requests an interstitial under key
 * "first_a_interstitial" and a native ad under "first_a_native" through loadNativeAd. onResume
 * asks appUpdateManager.a() for a task again each time the activity resumes. Fields are public,
 * and several listeners are constructed with this activity.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

import k6.d_2;

import l3.j_2;

import app.listeners.StartscreenDialogClickListener;
import app.listeners.AppUpdateListener;
import app.listeners.ReviewFlowListener;
import app.listeners.AdapterStatusLogger;
import app.listeners.StartscreenInterstitialListener;
import app.listeners.DialogDismissListener;
import app.listeners.NativeAdLoadedCallback;
import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener;

import n6.f_2;
import n6.i_2;
import n6.l_2;

import p4.bg;
import p4.cc0;
import p4.cg;
import p4.df;
import p4.kf;
import p4.on;
import p4.uf;
import p4.ui;
import p4.vf;

import t3.k0_2;

import app.utils.AdUnitConfigurer;

public class StartscreenActivity extends AppCompatActivity {

    /**
     * Created in onCreate with its message, but not shown by this class.
     */
    public ProgressDialog progressDialog;
    public u3.a_2 interstitialAd;
    public c6.b_2 appUpdateManager;
    /**
     * Assigned in onCreate on both branches of the Play Store check.
     */
    public l_2 reviewFlow;
    public d_2 inAppReviewManager;
    public RelativeLayout startButton;
    public TextView privacyPolicyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startscreen);
        // Called before any ad request in this method, with the AdapterStatusLogger singleton.
        j_2.a(this, AdapterStatusLogger.INSTANCE);
        appUpdateManager = d.d_2.b(StartscreenActivity.this);
        // Falls back to the activity when the application context is null, so k6.h_2 always
        // receives a non-null context.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        inAppReviewManager = new d_2(new k6.h_2(context));
        k6.h_2 reviewService = inAppReviewManager.a;
        k6.h_2.c.d("requestInAppReview (%s)", reviewService.b);
        // Without the official Play Store the review flow ends as a failed task
        if (reviewService.a == null) {
            k6.h_2.c.b("Play Store app is either not installed or not the official version");
            // Sets reviewFlow directly from f_2.b, so this branch never touches reviewService.a,
            // which is null here.
            reviewFlow = f_2.b(new d6.a_2(-1, 2));
        } else {
            // The same i_2 is passed twice to k6.f_2 and again to reviewService.a.b, and
            // reviewFlow takes its field a, so whatever completes that source settles reviewFlow.
            i_2 taskCompletionSource = new i_2();
            reviewService.a.b(new k6.f_2(reviewService, taskCompletionSource, taskCompletionSource), taskCompletionSource);
            reviewFlow = taskCompletionSource.a;
        }
        // ReviewFlowListener is attached once here; onResume attaches AppUpdateListener to a fresh
        // task from the same manager on every resume, including the first one right after
        // onCreate.
        l_2 flow_task = appUpdateManager.a();
        flow_task.b(n6.e_2.a, new ReviewFlowListener(this, 0));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");
        // The looked-up id is also handed to the listener.
        final String interstitialAdId = AdUnitConfigurer.getAdUnitId(this, "first_a_interstitial");
        u3.a_2.a(this, interstitialAdId, new l3.d_2(new l3.d_2.a_2()), new StartscreenInterstitialListener(this, interstitialAdId));

        privacyPolicyView = findViewById(R.id.privacypolicy);
        startButton = findViewById(R.id.startbtn);
        // Must run after setContentView, because loadNativeAd looks up R.id.google_native_lay1
        // itself.
        loadNativeAd(AdUnitConfigurer.getAdUnitId(StartscreenActivity.this, "first_a_native"));

        startButton.setOnClickListener(new ClickDispatcher(this));
        privacyPolicyView.setOnClickListener(new MultiClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        l_2 flow_task = appUpdateManager.a();
        flow_task.b(n6.e_2.a, new AppUpdateListener(this, 0));
    }

    /**
     * Builds a loader for adUnitID, registers NativeAdLoadedCallback with the frame, a failure
     * listener and view options, then builds the loader and issues one request. Each
     * RemoteException is logged and the method carries on to the next step.
     */
    public final void loadNativeAd(final String adUnitID) {

        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        Preconditions.checkNotNull(this, "context cannot be null");
        cc0 adClient = vf.f.b;
        qa adapterCreator = new qa();
        final n5_2 adLoaderBuilder = (n5_2) new uf(adClient, this, adUnitID, adapterCreator).d(this, false);
        try {
            adLoaderBuilder.C0(new on(new NativeAdLoadedCallback(StartscreenActivity.this, frameLayout)));
        } catch (RemoteException e2) {
            k0_2.j("Failed to add google native ad listener", e2);
        }
        // If the primary native unit fails, retry once with the fallback unit
        l3.a_2 adLoadListener = new l3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 e) {
                // String.matches compares as a full regular expression. A failure of the
                // "first_a_native" unit starts one load of "first_native". When the two lookups
                // return different strings, a failure of that second load ends the chain, because
                // its id no longer matches.
                if (adUnitID.matches(AdUnitConfigurer.getAdUnitId(StartscreenActivity.this, "first_a_native"))) {
                    String new_Native = AdUnitConfigurer.getAdUnitId(StartscreenActivity.this, "first_native");
                    loadNativeAd(new_Native);
                }
            }
        };

        try {
            adLoaderBuilder.n3(new df(adLoadListener));
        } catch (RemoteException e2) {
            k0_2.j("Failed to set AdListener.", e2);
        }
        o3.d_2 adManagerAdViewOptions = new o3.d_2(new o3.d_2.a_2());

        try {
            adLoaderBuilder.J0(new ui(adManagerAdViewOptions));
        } catch (RemoteException e2) {
            k0_2.j("Failed to specify native ad options", e2);
        }

        l3.c_2 adLoader;
        try {
            adLoader = new l3.c_2(this, adLoaderBuilder.b(), kf.a);
        } catch (RemoteException e2) {
            k0_2.g("Failed to build AdLoader.", e2);
            // Wraps a new f7_2 in e7_2, so adLoader is never null for the load call below.
            f7_2 emptyLoader = new f7_2();
            adLoader = new l3.c_2(this, new e7_2(emptyLoader), kf.a);
        }

        bg requestBuilder = new bg();
        // Added before cg is constructed from requestBuilder.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cg adManagerRequest = new cg(requestBuilder);

        try {
            adLoader.c.f1(adLoader.a.a(adLoader.b, adManagerRequest));
        } catch (RemoteException e2) {
            k0_2.g("Failed to load ad.", e2);
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never leaves directly; this cancelable dialog appears
        // instead, and another back press or an outside touch dismisses it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the dialog_exit layout's own cards show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exit);
        CardView loutRateUs = dialog.findViewById(R.id.lout_rate_us);
        CardView loutExit = dialog.findViewById(R.id.lout_exit);
        loutRateUs.setOnClickListener(new StartscreenDialogClickListener(StartscreenActivity.this, dialog));
        loutExit.setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
    }
}
