/*
 * The screen fills in today's date as the end date and reads the birth date from input. On a tap,
 * calculateAge parses both dates and fills years, months and days, and displayResult writes them
 * out, either at once or through DelayedActionRunnable after the progress dialog. Whether the
 * dialog shows depends on the shared click count, which is read in onCreate and saved after each
 * valid tap. A native ad and an interstitial are requested as the screen is created.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ads.interstitial.InterstitialAd;
import app.ads.requests.AdRequest;
import app.listeners.AgeInterstitialListener;
import app.listeners.DelayedActionRunnable;
import app.listeners.MultiClickListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.ProgressHandlers;
import app.utils.AdUnitConfigurer;
import app.utils.ClickCounter;

import p4.bg;
import p4.cg;
import p4.df;
import p4.kf;
import p4.on;
import p4.uf;
import p4.ui;
import p4.vf;

import t3.k0_2;

/**
 * Age calculator: the years, months and days from a birth date to a second date, today unless
 * changed. Every fifth calculation goes through the ad progress dialog first.
 */
public class AgeCalculatorActivity extends AppCompatActivity {
    public EditText birthDateInput, toDateInput;
    public TextView yearsText, monthsText, daysText, calculateButton;
    /**
     * years, months and days hold the last valid result, and sessionCount mirrors the shared click
     * count for this screen's lifetime.
     */
    public int years, months, days, sessionCount;
    public ProgressDialog progressDialog;
    public u3.a_2 interstitialAd;
    /**
     * Locale.US keeps the digits and the pattern fixed whatever the device locale is, and the same
     * instance both formats the default end date and parses the inputs.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        // Requests the native ad for the first slot, which loadNativeAd may replace once with the
        // second slot.
        loadNativeAd(AdUnitConfigurer.getAdUnitId(this, "third_a_native"));
        String interstitialId = AdUnitConfigurer.getAdUnitId(this, "third_a_interstitial");
        InterstitialAd.load(this, interstitialId, new AdRequest(new AdRequest.AdRequestBuilder()), new AgeInterstitialListener(this, interstitialId));
        // Read once here and then only updated by this screen's taps, so changes made elsewhere
        // while this screen is open are not seen.
        sessionCount = ClickCounter.getCount(this);

        ImageView backButton = findViewById(R.id.aa);
        backButton.setOnClickListener(new MultiClickListener(this));
        ((TextView) findViewById(R.id.tv_Title)).setText("Age Calculator");

        birthDateInput = findViewById(R.id.frag_age_et_birth_date);
        toDateInput = findViewById(R.id.frag_age_et_today_date);
        yearsText = findViewById(R.id.frag_age_tv_result_years);
        monthsText = findViewById(R.id.frag_age_tv_result_months);
        daysText = findViewById(R.id.frag_age_tv_result_days);
        calculateButton = findViewById(R.id.frag_age_btn_calculate);
        // The end date starts as today in the same dd/MM/yyyy pattern, so it parses unchanged when
        // the button is pressed.
        toDateInput.setText(dateFormat.format(Calendar.getInstance().getTime()));

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation comes first, so a bad date shows only the toast, with no dialog and
                // no change to the count.
                if (!calculateAge()) {
                    Toast.makeText(AgeCalculatorActivity.this, getString(R.string.frag_age_calculator_toast_enter_birth_date), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Counts 0, 5, 10, … show the dialog; DelayedActionRunnable shows the result 1.5 s
                // later.
                if (sessionCount % 5 == 0) {
                    // The runnable is posted to the handler returned after the dialog is shown, so
                    // the result appears only after the 1.5 s delay.
                    ProgressHandlers.showAndGetHandler(progressDialog).postDelayed(new DelayedActionRunnable(AgeCalculatorActivity.this), 1500);
                } else {
                    displayResult();
                }
                // Incremented in memory and saved together, so with 3 taps after a dialog at count
                // 5 the next dialog comes at count 10.
                ClickCounter.saveCount(AgeCalculatorActivity.this, ++sessionCount);
            }
        });
    }

    /**
     * Sets years, months and days from the birth date to the second date: 15/08/1990 to 10/03/2024
     * gives 33 years, 6 months and 24 days. False when a date is not dd/MM/yyyy or the birth date
     * comes after the second date.
     */
    public boolean calculateAge() {
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        try {
            // Non-lenient parsing rejects dates such as 31/02/2024 instead of rolling them into
            // March.
            dateFormat.setLenient(false);
            from.setTime(dateFormat.parse(birthDateInput.getText().toString().trim()));
            to.setTime(dateFormat.parse(toDateInput.getText().toString().trim()));
        } catch (ParseException e) {
            return false;
        }
        // Equal dates pass and give 0 years, 0 months and 0 days.
        if (from.after(to)) {
            return false;
        }
        // Calendar.MONTH counts from zero, but only the difference between months is used, so that
        // offset cancels out.
        years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        months = to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        days = to.get(Calendar.DAY_OF_MONTH) - from.get(Calendar.DAY_OF_MONTH);
        // A day count below zero gives back a month; the days are then counted from the birth date
        // moved on by the whole months (31/01 + 1 month is 28/02, so 31/01 to 01/03 is 1 month 1 day).
        if (days < 0) {
            months--;
            // Moves the birth date forward by the whole months counted so far, and Calendar clamps
            // to the end of a shorter month.
            from.add(Calendar.MONTH, years * 12 + months);
            // Math.round absorbs a daylight-saving shift that makes the span 23 or 25 hours short
            // of whole days.
            days = (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
        }
        // From 20/05/2000 to 25/03/2024 the raw result is 24 years, -2 months and 5 days, which
        // becomes 23 years, 10 months and 5 days.
        if (months < 0) {
            years--;
            months += 12;
        }
        return true;
    }

    public void displayResult() {
        yearsText.setText(years + " Years");
        monthsText.setText(months + " Months");
        daysText.setText(days + " Days");
    }

    /**
     * The same native ad flow as the tip screen: "third_a_native" first, then once "third_native".
     */
    public final void loadNativeAd(final String adUnitID) {
        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        // The builder gets the unit id passed in, so a retry builds a whole new loader for the
        // other slot.
        final n5_2 adLoaderBuilder = (n5_2) new uf(vf.f.b, this, adUnitID, new qa()).d(this, false);
        try {
            adLoaderBuilder.C0(new on(new NativeAdLoadedListener(this, frameLayout)));
            adLoaderBuilder.n3(new df(new l3.a_2() {
                @Override
                public void c(com.google.android.gms.ads.e_2 e) {
                    // The retry runs only when the requested id matches the stored
                    // "third_a_native" id, read as a regular expression, so a call made for
                    // "third_native" stops the chain.
                    if (adUnitID.matches(AdUnitConfigurer.getAdUnitId(AgeCalculatorActivity.this, "third_a_native"))) {
                        loadNativeAd(AdUnitConfigurer.getAdUnitId(AgeCalculatorActivity.this, "third_native"));
                    }
                }
            }));
            adLoaderBuilder.J0(new ui(new o3.d_2(new o3.d_2.a_2())));
        } catch (RemoteException e) {
            // A failed setup is only logged, and the loader is still built and asked to load
            // below.
            k0_2.j("Failed to set up the native ad loader", e);
        }
        l3.c_2 adLoader;
        try {
            adLoader = new l3.c_2(this, adLoaderBuilder.b(), kf.a);
        } catch (RemoteException e) {
            k0_2.g("Failed to build AdLoader.", e);
            // If building throws, the loader is made from other objects instead, so the final load
            // call always has a loader.
            adLoader = new l3.c_2(this, new e7_2(new f7_2()), kf.a);
        }
        try {
            // A RemoteException from the load is logged and the screen carries on without an ad.
            adLoader.c.f1(adLoader.a.a(adLoader.b, new cg(new bg())));
        } catch (RemoteException e) {
            k0_2.g("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Hands the back press to the dispatcher, so any registered back callbacks run before the
        // default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
