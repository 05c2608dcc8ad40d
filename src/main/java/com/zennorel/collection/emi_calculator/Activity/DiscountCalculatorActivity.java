/*
 * Sets up the discount calculator screen: it loads a native ad that can fall back to a second ad
 * unit ID, looks up the input and result views, and sends clicks on the equal button to a
 * ClickDispatcher built with this activity. Click feedback, a tick sound and a 30 ms vibration,
 * depends on two flags that onResume rereads from pref_main each time the screen returns. The
 * player created in onCreate is released in onDestroy.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AdUnitConfigurer;
import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener;
import app.listeners.NativeAdCallback;

import l3.a_2;
import l3.c_2;

import o3.d_2;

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

/**
 * Implements View.OnClickListener; its onClick only plays the tick and vibrates, and no discount
 * arithmetic runs in it.
 */
public class DiscountCalculatorActivity extends AppCompatActivity implements View.OnClickListener {
    public SharedPreferences prefs;
    public EditText originalAmountInput,discountRateInput;
    public TextView originalAmountView, discountAmountView, youSaveAmountView, discountRateView, equalButton;
    public boolean soundEnabled;
    public boolean vibrateEnabled;
    public Vibrator vibrator;
    public MediaPlayer clickSound;
    public double discountRate, youSaveAmount;


    @Override
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_calculator);

        // The third_a_native unit is asked for first; the switch to third_native happens inside
        // loadNativeAd.
        loadNativeAd(AdUnitConfigurer
                .getAdUnitId(this, "third_a_native"));

        ImageView imageView = findViewById(R.id.aa);
        // The header image gets a MultiClickListener built with this activity.
        imageView.setOnClickListener(new MultiClickListener(DiscountCalculatorActivity.this));

        TextView headerTitle = findViewById(R.id.tv_Title);
        headerTitle.setText("Discount Calculator");

        // Uses the same pref_main file that onResume reads the feedback flags from.
        prefs = getSharedPreferences("pref_main", Context.MODE_PRIVATE);
        prefs.edit();
        equalButton = findViewById(R.id.frag_discount_btn_equal);
        originalAmountView = findViewById(R.id.frag_discount_tv_original_amount_final_value);
        discountAmountView = findViewById(R.id.frag_discount_tv_discount_amount_final_value);
        youSaveAmountView = findViewById(R.id.frag_discount_tv_you_save_amount_final_value);
        discountRateView = findViewById(R.id.frag_discount_tv_discount_rate_final_value);
        discountRateInput = findViewById(R.id.frag_discount_et_discount_rate_value);
        originalAmountInput = findViewById(R.id.frag_discount_et_original_amount_value);

        clickSound = MediaPlayer.create(DiscountCalculatorActivity.this, R.raw.tick);
        // The left channel is muted and the right plays at 0.4.
        clickSound.setVolume(0, (float) .4);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The equal button's clicks go to a ClickDispatcher that is given this activity.
        equalButton.setOnClickListener(new ClickDispatcher(this));


        discountRateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        originalAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds adLoader for adUnitId, wraps NativeAdCallback, the anonymous a_2 listener and a
     * default d_2 in on, df and ui, passes each to adLoader, then sends one request. Every step
     * has its own try block, so a RemoteException is logged through k0_2 and the remaining steps
     * still run.
     */
    public final void loadNativeAd(String adUnitId) {
        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        Preconditions.checkNotNull(this, "context cannot be null");
        cc0 adClient = vf.f.b;
        qa adapterCreator = new qa();
        n5_2 adLoader = (n5_2) new uf(adClient, this, adUnitId, adapterCreator).d(this, false);

        // The frame layout google_native_lay1 is handed, along with this activity, to
        // NativeAdCallback.
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this, frameLayout);

        try {
            adLoader.C0(new on(nativeAdCallback));
        } catch (RemoteException e) {
            k0_2.j("Failed to add google native ad listener", e);
        }


        // A retry happens only when this call's ID matches the third_a_native ID, and the retry
        // passes the third_native ID.
        a_2 adListener = new a_2() {
            @Override
            public void c(e_2 loadAdError) {
                // fall back to the secondary ad unit when the first one fails
                if (adUnitId.matches(AdUnitConfigurer
                        .getAdUnitId(DiscountCalculatorActivity.this, "third_a_native"))) {
                    loadNativeAd(AdUnitConfigurer
                            .getAdUnitId(DiscountCalculatorActivity.this, "third_native"));
                }
            }
        };

        try {
            adLoader.n3(new df(adListener));
        } catch (RemoteException e) {
            k0_2.j("Failed to set AdListener.", e);
        }

        // The builder is never changed, so d_2 carries only its defaults.
        d_2.a_2 builder = new d_2.a_2();
        d_2 nativeAdOptions = new d_2(builder);

        try {
            adLoader.J0(new ui(nativeAdOptions));
        } catch (RemoteException exception) {
            k0_2.j("Failed to specify native ad options", exception);
        }

        // If adLoader.b() throws, a loader built from a new e7_2 takes its place, so the load
        // request below always has a non-null nativeAdLoader.
        c_2 nativeAdLoader;
        try {
            nativeAdLoader = new c_2(this, adLoader.b(), kf.a);
        } catch (RemoteException e) {
            k0_2.g("Failed to build AdLoader.", e);
            f7_2 emptyLoader = new f7_2();
            nativeAdLoader = new c_2(this, new e7_2(emptyLoader), kf.a);
        }

        bg requestBuilder = new bg();
        // A fixed string is added to the builder's d list before cg is built from it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cg request = new cg(requestBuilder);
        try {
            // A RemoteException here is only logged; no fallback ID is tried from this catch.
            nativeAdLoader.c.f1(nativeAdLoader.a.a(nativeAdLoader.b, request));
        } catch (RemoteException e) {
            k0_2.g("Failed to load ad.", e);
        }
    }


    @Override
    public void onBackPressed() {

        // Hands the press to the dispatcher, which runs any enabled callback or else the default
        // back behaviour.
        getOnBackPressedDispatcher().onBackPressed();

    }

    /**
     * When sound is on, a click while the tick is still playing pauses and rewinds it to 0 instead
     * of replaying it. When vibration is on, each click gives a 30 ms pulse. Unlike the currency
     * screen, no connectivity check happens here.
     */
    @Override
    public void onClick(View v) {

        if (soundEnabled) {
            if (clickSound.isPlaying()) {
                clickSound.pause();
                clickSound.seekTo(0);
            } else {
                clickSound.start();
            }
        }

        if (vibrateEnabled) {
            vibrator.vibrate(30);
        }

    }


    /**
     * Rereads the flags on every resume, so settings changed elsewhere apply when the user comes
     * back. Sound defaults to off and vibration to on.
     */
    @Override
    public void onResume() {
        prefs = getSharedPreferences("pref_main", Context.MODE_PRIVATE);
        prefs.edit();
        soundEnabled = prefs.getBoolean("sound_value", false);
        vibrateEnabled = prefs.getBoolean("vibrate_value", true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player made in onCreate; clickSound must not be used after this.
        clickSound.release();
    }
}
