/*
 * Sets up the EMI calculator screen: onCreate binds the loan amount, interest, year and month
 * inputs and the four result texts, and wires the back, calculate, reset and details buttons to
 * listeners. It also starts one interstitial load and one native ad load. The listener classes
 * take this activity plus an index, and the index picks how each one behaves. clearInputs empties
 * every input and result text and hides the result card. loadNativeAd sets a listener, a failure
 * handler and options on one loader, then sends the request; the failure handler reloads with the
 * fallback unit only when the primary unit failed.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CalculateClickListener;
import app.listeners.InterstitialLoadCallback;
import listeners.NativeAdListener;
import app.listeners.NavigationClickListener;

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

public class EmiCalculatorActivity extends AppCompatActivity {
    /**
     * Index handed to the shared listener classes; the same class is built with 0 for one button
     * and 1 for another, as with NavigationClickListener on back and reset.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Public and assigned only in onCreate, so these views stay null until onCreate has run.
     */
    public EditText loanAmountInput, interestInput, yearInput, monthInput;
    public TextView monthlyEmiText, periodsText, totalInterestText, totalPaymentText;
    public CardView cv_calculate, cv_reset, cv_details, resultCard;

    public String interestRateText, yearsText, loanAmountText;
    public ProgressDialog progressDialog;
    public u3.a_2 interstitialAd;
    /**
     * adLoadCount is filled from ClickCounter in onCreate.
     */
    public int adLoadCount, extraMonths;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator);

        ImageView ivback = findViewById(R.id.aa);
        ivback.setOnClickListener(new NavigationClickListener(this,DEFAULT_INDEX));

        TextView tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("EMI Calculator");

        // The stored click count is read once here, so later changes made elsewhere are not
        // reflected in adLoadCount while this screen stays open.
        adLoadCount = ClickCounter.getCount(this);
        // The dialog is created and given its message here but is not shown anywhere in this
        // class.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        String interstitialId = AdUnitConfigurer.getAdUnitId(this, "third_a_interstitial");
        l3.d_2 adRequest = new l3.d_2(new l3.d_2.a_2());
        // The callback gets both this activity and the unit id the load used.
        u3.a_2.a(this, interstitialId, adRequest, new InterstitialLoadCallback(this, interstitialId));

        // The native ad container is looked up inside loadNativeAd, so this call does not depend
        // on the views bound below.
        loadNativeAd(AdUnitConfigurer.getAdUnitId(this, "third_a_native"));
        resultCard = findViewById(R.id.cvdetails);

        cv_calculate = findViewById(R.id.cv_calculate);
        cv_reset = findViewById(R.id.cv_reset);
        cv_details = findViewById(R.id.cv_details);

        loanAmountInput = findViewById(R.id.etloanamount);
        interestInput = findViewById(R.id.etinterest);
        yearInput = findViewById(R.id.etyear);
        monthInput = findViewById(R.id.etmonth);
        monthlyEmiText = findViewById(R.id.tvmonthlyemi);
        periodsText = findViewById(R.id.tvperiods);
        totalInterestText = findViewById(R.id.tvtotalinterest);
        totalPaymentText = findViewById(R.id.tvtotalpayment);


        // Index 0 gives the calculate action; the details button below uses the same listener
        // class with index 1.
        cv_calculate.setOnClickListener(new CalculateClickListener(this,DEFAULT_INDEX));


        // Reset shares the listener class used by the back arrow, told apart by index 1 against 0.
        cv_reset.setOnClickListener(new NavigationClickListener(this,1));


        cv_details.setOnClickListener(new CalculateClickListener(this,1));

    }


    /**
     * Clears the four inputs and blanks the four result texts; the result card is hidden only when
     * it is showing.
     */
    public final void clearInputs() {
        loanAmountInput.getText().clear();
        interestInput.getText().clear();
        yearInput.getText().clear();
        monthInput.getText().clear();
        monthlyEmiText.setText("");
        periodsText.setText("");
        totalInterestText.setText("");
        totalPaymentText.setText("");

        // Only VISIBLE is changed to GONE, so a card that is already INVISIBLE keeps that state.
        if (resultCard.getVisibility() == View.VISIBLE) {
            resultCard.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {

        // Hand the back press to the activity's back-press dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }


    /**
     * Any exception is swallowed; for example a null v throws on getWindowToken and the keyboard
     * is simply left as it is.
     */
    public void hideKeyboard(View v) {
        try {
            ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }


    /**
     * Adds no behaviour beyond the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds a native ad loader for adUnitId and fills google_native_lay1. Each RemoteException is
     * only logged, so a failed listener or options step does not stop the load from being
     * attempted.
     */
    @SuppressLint("InflateParams")
    public final void loadNativeAd(final String adUnitId) {
        // The container is handed to NativeAdListener, which receives the loaded ad for it.
        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        cc0 adClient = vf.f.b;
        qa adapterFactory = new qa();
        final n5_2 adLoader = (n5_2) new uf(adClient, this, adUnitId, adapterFactory).d(this, false);
        NativeAdListener nativeAdListener = new NativeAdListener(this, frameLayout);
        try {
            adLoader.C0(new on(nativeAdListener));
        } catch (RemoteException e) {
            k0_2.j("Failed to add google native ad listener", e);
        }
        // Runs when a load fails. A failure of the fallback unit triggers no further reload as
        // long as the two configured ids differ, so this gives at most one retry.
        l3.a_2 adListener = new l3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 s) {
                // On failure of the primary unit, retry with the fallback native unit
                if (adUnitId.matches(AdUnitConfigurer.getAdUnitId(EmiCalculatorActivity.this, "third_a_native"))) {
                    loadNativeAd(AdUnitConfigurer.getAdUnitId(EmiCalculatorActivity.this, "third_native"));
                }
            }
        };
        try {
            adLoader.n3(new df(adListener));
        } catch (RemoteException e) {
            k0_2.j("Failed to set AdListener.", e);
        }

        // Declared without a value because both the try branch and the catch branch below assign
        // it, so it is always set before the load call.
        l3.c_2 adLoader1;

        d_2.a_2 optionsBuilder = new d_2.a_2();
        d_2 nativeAdOptions = new d_2(optionsBuilder);
        try {
            adLoader.J0(new ui(nativeAdOptions));
        } catch (RemoteException e) {
            k0_2.j("Failed to specify native ad options", e);
        }
        // If building the loader throws, a loader built around e7_2 is used instead, so the
        // request below is still sent.
        try {
            adLoader1 = new l3.c_2(this, adLoader.b(), kf.a);
        } catch (RemoteException e) {
            k0_2.g("Failed to build AdLoader.", e);
            f7_2 fallbackDelegate = new f7_2();
            e7_2 fallbackLoader = new e7_2(fallbackDelegate);
            adLoader1 = new l3.c_2(this, fallbackLoader, kf.a);
        }
        // One string is added to the builder's d list before the request is built from it.
        bg requestBuilder = new bg();
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        cg request = new cg(requestBuilder);
        try {
            // Sends the built request through the loader; a RemoteException here is logged and no
            // ad loads.
            adLoader1.c.f1(adLoader1.a.a(adLoader1.b, request));
        } catch (RemoteException e) {
            k0_2.g("Failed to load ad.", e);
        }
    }




}
