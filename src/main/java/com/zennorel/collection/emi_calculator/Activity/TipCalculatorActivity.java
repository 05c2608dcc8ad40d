/*
 * Tip calculator screen that loads a native ad under "third_a_native", with one retry under
 * "third_native", and an interstitial under "third_a_interstitial". It then binds the bill,
 * tip-rate and person inputs and the three result views. The calculate button gets a
 * MultiClickListener built from this activity, and the activity itself, as a View.OnClickListener,
 * clears the results and gives sound or vibration feedback. That feedback depends on flags that
 * onResume re-reads from the "pref_main" preferences on every resume. The tick MediaPlayer lives
 * from onCreate until onDestroy releases it.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.TipInterstitialListener;
import app.listeners.ClickDispatcher;
import app.listeners.NativeAdCallback;
import app.listeners.MultiClickListener;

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

import app.utils.AdUnitConfigurer;
import app.utils.ClickCounter;

public class TipCalculatorActivity extends AppCompatActivity implements View.OnClickListener {
    public double tipRate;
    public double totalBill;
    public double perPersonAmount;
    public double billValue;
    /**
     * Filled from ClickCounter.getCount during onCreate.
     */
    public int sessionCount;
    public MediaPlayer tickPlayer;
    public TextView calculateButton;
    public EditText billAmountInput;
    public EditText tipRateInput;
    public EditText numberOfPersonInput;
    public TextView totalTipView;
    public TextView totalBillView;
    public TextView perPersonAmountView;
    public Vibrator vibrator;
    public SharedPreferences preferences;
    /**
     * Set only in onResume, so it holds its Java default of false until the first resume.
     */
    public boolean vibrateEnabled;
    public boolean soundEnabled;
    public ProgressDialog progressDialog;
    public u3.a_2 interstitialAd;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tip_calculator);

        // Uses the MyDialog style and is not shown by this class.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        // Runs right after setContentView, because loadNativeAd finds its own frame by id.
        loadNativeAd(AdUnitConfigurer.getAdUnitId(this, "third_a_native"));
        final String interstitialAdId = AdUnitConfigurer.getAdUnitId(this, "third_a_interstitial");
        u3.a_2.a(this, interstitialAdId, new l3.d_2(new l3.d_2.a_2()), new TipInterstitialListener(this, interstitialAdId));
        sessionCount = ClickCounter.getCount(this);

        ImageView backBtn1 = findViewById(R.id.aa);

        TextView setTitle = findViewById(R.id.tv_Title);
        setTitle.setText("Tip Calculator");

        backBtn1.setOnClickListener(new ClickDispatcher(this));
        preferences = getSharedPreferences("pref_main", Context.MODE_PRIVATE);
        preferences.edit();
        calculateButton = findViewById(R.id.frag_tip_btn_equal);
        billAmountInput = findViewById(R.id.frag_tip_et_value_bill_amount);
        tipRateInput = findViewById(R.id.frag_tip_et_value_tip_rate);
        numberOfPersonInput = findViewById(R.id.frag_tip_et_value_number_of_person);
        totalTipView = findViewById(R.id.frag_tip_tv_result_total_tip_value);
        totalBillView = findViewById(R.id.frag_tip_tv_result_total_bill_amount_value);
        perPersonAmountView = findViewById(R.id.frag_tip_tv_result_per_person_amount_value);
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        // Left channel muted and right channel at 0.4, per MediaPlayer.setVolume(left, right).
        tickPlayer.setVolume(0.0f, 0.4f);
        // Stored for onClick, which vibrates only when vibrateEnabled is true.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        calculateButton.setOnClickListener(new MultiClickListener(this));
        // Empties the person count and tip rate; setSelection on a length of 0 puts the cursor at
        // position 0.
        numberOfPersonInput.setText("");
        numberOfPersonInput.setSelection(numberOfPersonInput.getText().length());
        tipRateInput.setText("");
        tipRateInput.setSelection(tipRateInput.getText().length());
        billAmountInput.setFocusable(true);
    }

    @Override
    public void onResume() {
        // Re-read on every resume, so a change saved while away takes effect on return. Sound
        // defaults to off and vibration to on when a key is absent.
        preferences = getSharedPreferences("pref_main", Context.MODE_PRIVATE);
        preferences.edit();
        soundEnabled = preferences.getBoolean("sound_value", false);
        vibrateEnabled = preferences.getBoolean("vibrate_value", true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy; onClick must not run after this point,
        // because it uses tickPlayer.
        tickPlayer.release();
    }


    @Override
    public void onClick(View view) {
        // Clears all three results before the feedback.
        totalTipView.setText("");
        totalBillView.setText("");
        perPersonAmountView.setText("");

        // Java binds the else to the inner if. A click during playback pauses the tick and rewinds
        // it to 0, and the next click plays it from the start; with sound off nothing happens
        // either way.
        if (soundEnabled)
            if (tickPlayer.isPlaying()) {
                tickPlayer.pause();
                tickPlayer.seekTo(0);
            } else
                tickPlayer.start();
        // Vibrator.vibrate takes milliseconds, so each click gives a 30 ms pulse.
        if (vibrateEnabled)
            vibrator.vibrate(30);
    }


    /**
     * Same loader sequence as the start screen, but with NativeAdCallback and the third_* keys.
     * Each RemoteException is logged and the method proceeds.
     */
    public final void loadNativeAd(final String adUnitID) {

        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        Preconditions.checkNotNull(this, "context cannot be null");
        cc0 adClient = vf.f.b;
        qa adapterCreator = new qa();
        final n5_2 adLoaderBuilder = (n5_2) new uf(adClient, this, adUnitID, adapterCreator).d(this, false);
        try {
            adLoaderBuilder.C0(new on(new NativeAdCallback(this, frameLayout)));
        } catch (RemoteException e2) {
            k0_2.j("Failed to add google native ad listener", e2);
        }
        // If the primary native unit fails, retry once with the fallback unit
        l3.a_2 adLoadListener = new l3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 e) {
                // Full regex match against the "third_a_native" id. Only a failure of that unit
                // loads "third_native", and when the ids differ, a failure of the fallback stops
                // there.
                if (adUnitID.matches(AdUnitConfigurer.getAdUnitId(TipCalculatorActivity.this, "third_a_native"))) {
                    String new_Native = AdUnitConfigurer.getAdUnitId(TipCalculatorActivity.this, "third_native");
                    loadNativeAd(new_Native);
                }
            }


        };

        try {
            adLoaderBuilder.n3(new df(adLoadListener));
        } catch (RemoteException e2) {
            k0_2.j("Failed to set AdListener.", e2);
        }
        d_2 adManagerAdViewOptions = new d_2(new d_2.a_2());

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
            f7_2 emptyLoader = new f7_2();
            // Gives adLoader a non-null value built from an empty f7_2, so the load call below
            // still runs.
            adLoader = new l3.c_2(this, new e7_2(emptyLoader), kf.a);
        }

        bg requestBuilder = new bg();
        // Put into requestBuilder.d before cg is built from the builder.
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
        // Routes the back press through the androidx OnBackPressedDispatcher, so any registered
        // callbacks get it first; otherwise default back handling applies.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
