/*
 * Converts an amount in a base currency into two result currencies, using exchange rates fetched
 * over HTTP with Retrofit. onCreate restores the three currency codes and names from the pref_main
 * preferences, shows them, seeds the amount with 1 and starts the first fetch. After that, every
 * edit of the amount field goes through refreshConversion, which either zeroes the results or
 * calls fetchExchangeRates again. Each fetch asks for rates against baseCountryCode, and its
 * callback multiplies the current amount by the rates for the two result codes. loadNativeAd runs
 * separately and can retry with a second ad unit ID, and onResume refreshes the sound and
 * vibration flags that onClick reads.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.emi.CurrencyAdapter;
import api.ApiClient;
import api.ApiInterface;
import app.utils.AdUnitConfigurer;
import data.CountryItem;
import app.listeners.CurrencyConverterClickListener;
import app.listeners.CurrencyListClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.EditTextUtils;
import app.listeners.NativeAdLoadedCallback;
import model.ExchangeRates;
import app.network.NetworkChecker;

import com.awsome.collection.emi_calculator.R;
import com.google.gson.Gson;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import t3.k0_2;

/**
 * Implements View.OnClickListener so the activity can be handed to views directly; its onClick
 * gives click feedback and checks connectivity but does no conversion itself.
 */
public class CurrencyConverterCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Read by onClick; set in onResume.
     */
    public boolean soundEnabled;
    public boolean vibrateEnabled;
    /**
     * Created in onCreate and released in onDestroy.
     */
    public MediaPlayer clickSound;
    public Vibrator vibrator;
    /**
     * Holds the dialog of the most recent fetch only; each call replaces it, so the callbacks do
     * not use this field to dismiss.
     */
    public ProgressDialog progressDialog;
    public EditText baseAmountInput;
    public LinearLayout baseCountryLayout, resultCountry1Layout, resultCountry2Layout;
    public TextView baseCountryCodeView, resultCountry1CodeView, resultCountry2CodeView;
    public TextView baseCountryFullNameView, resultCountry1FullNameView, resultCountry2FullNameView;
    public TextView resultCountry1ValueView, resultCountry2ValueView;
    /**
     * Static, so all instances of this activity share it; each onCreate replaces it with a new
     * dialog bound to that activity.
     */
    public static Dialog countryDialog;
    /**
     * Parallel to countryFullNames: index i in both arrays describes the same currency, and
     * showCountryList pairs them by index.
     */
    public String[] countryCodes;
    /**
     * The initializer is overwritten in onCreate from the saved preference, whose own default is
     * also USD.
     */
    public String baseCountryCode = "USD";
    public String resultCountry1Code, resultCountry2Code;
    public String baseCountryFullName, resultCountry1FullName, resultCountry2FullName;
    public String[] countryFullNames;
    /**
     * Rebuilt from the two arrays on every showCountryList call.
     */
    public CountryItem[] countryItems;
    public ListView countryListView;

    @Override
    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter_calculator);


        loadNativeAd(AdUnitConfigurer
                .getAdUnitId(this, "third_a_native"));

        ImageView imageView = findViewById(R.id.aa);
        // The header image gets CurrencyConverterClickListener with index 0; the first result row
        // gets the same class with index 1.
        imageView.setOnClickListener(new CurrencyConverterClickListener(this, 0));

        TextView headerTitle = findViewById(R.id.tv_Title);
        headerTitle.setText("Currency Converter");

        prefs = getSharedPreferences("pref_main", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        baseCountryCodeView = findViewById(R.id.frag_currency_converter_tv_base_country);
        resultCountry1CodeView = findViewById(R.id.frag_currency_converter_tv_result_country_1);
        resultCountry2CodeView = findViewById(R.id.frag_currency_converter_tv_result_country_2);
        baseAmountInput = findViewById(R.id.frag_currency_converter_et_base_country_value);

        baseCountryLayout = findViewById(R.id.frag_currency_converter_base_country_linear_layout);
        resultCountry1Layout = findViewById(R.id.frag_currency_converter_result_country_1_linear_layout);
        resultCountry2Layout = findViewById(R.id.frag_currency_converter_result_country_2_linear_layout);

        baseCountryFullNameView = findViewById(R.id.frag_currency_converter_tv_base_country_full_name);
        resultCountry1FullNameView = findViewById(R.id.frag_currency_converter_tv_result_country_1_full_name);
        resultCountry2FullNameView = findViewById(R.id.frag_currency_converter_tv_result_country_2_full_name);

        resultCountry1ValueView = findViewById(R.id.frag_currency_converter_tv_result_country_1_value);
        resultCountry2ValueView = findViewById(R.id.frag_currency_converter_tv_result_country_2_value);

        baseAmountInput.requestFocus();

        // The dialog has no title and a transparent window background, so the custom layout
        // supplies its whole look. Its content view is set before showCountryList looks up the
        // list view inside it.
        countryDialog = new Dialog(this);
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        countryDialog.setCancelable(true);
        countryDialog.setCanceledOnTouchOutside(true);
        countryDialog.setContentView(R.layout.custom_dialog_country_list_currency_converter);
        // Both arrays must be loaded here before showCountryList runs, because it indexes them
        // together.
        countryCodes = getResources().getStringArray(R.array.country_code_name_item_array);
        countryFullNames = getResources().getStringArray(R.array.country_full_name_item_array);

        // Each currency is restored the same way: its code and full name are read with a default
        // (USD/United States, INR/India, RUB/Russia), shown, and the code is read back from its
        // view, which leaves the field equal to the shown text.
        baseCountryCode = prefs.getString("set_base_country_code", "USD");
        baseCountryFullName = prefs.getString("set_base_country_full_name", "United States");
        baseCountryCodeView.setText(baseCountryCode);
        baseCountryFullNameView.setText(baseCountryFullName);
        baseCountryCode = baseCountryCodeView.getText().toString();

        resultCountry1Code = prefs.getString("set_result_country_1_code", "INR");
        resultCountry1FullName = prefs.getString("set_result_country_1_full_name", "India");
        resultCountry1CodeView.setText(resultCountry1Code);
        resultCountry1FullNameView.setText(resultCountry1FullName);
        resultCountry1Code = resultCountry1CodeView.getText().toString();

        resultCountry2Code = prefs.getString("set_result_country_2_code", "RUB");
        resultCountry2FullName = prefs.getString("set_result_country_2_full_name", "Russia");
        resultCountry2CodeView.setText(resultCountry2Code);
        resultCountry2FullNameView.setText(resultCountry2FullName);
        resultCountry2Code = resultCountry2CodeView.getText().toString();

        // Setting 1 here starts no fetch, because the TextWatcher is attached only at the end of
        // onCreate; the connectivity check below starts the first conversion instead. The cursor
        // is then placed after the 1, at position 1.
        baseAmountInput.setText("1");
        baseAmountInput.setSelection(baseAmountInput.getText().length());

        // With no connection no request is made, and the result views keep their layout values
        // until the next edit. refreshConversion later calls fetchExchangeRates without repeating
        // this check.
        if (NetworkChecker.isConnected(CurrencyConverterCalculatorActivity.this)) {
            fetchExchangeRates();
        } else {
            showNoInternetDialog();
        }

        clickSound = MediaPlayer.create(CurrencyConverterCalculatorActivity.this, R.raw.tick);
        // setVolume takes left and right levels, so the left channel is silent and the right plays
        // at 0.4.
        clickSound.setVolume(0, (float) .4);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


        // The base row and the second result row use CurrencyListClickListener with indices 0 and
        // 1.
        baseCountryLayout.setOnClickListener(new CurrencyListClickListener(this, 0));
        resultCountry1Layout.setOnClickListener(new CurrencyConverterClickListener(this, 1));
        resultCountry2Layout.setOnClickListener(new CurrencyListClickListener(this, 1));


        // Every keystroke in the amount field goes through refreshConversion; onResponse reads the typed amount.
        baseAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including deletions, so typing two characters starts two
                // fetches; both responses use whatever text the field holds when they arrive.
                refreshConversion();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Builds adLoader for adUnitId, wraps NativeAdLoadedCallback, the anonymous a_2 listener and a
     * default d_2 in on, df and ui, passes each to adLoader, and then issues one load request.
     * Each step has its own try block, so a RemoteException is logged through k0_2 and the later
     * steps still run.
     */
    public final void loadNativeAd(String adUnitId) {
        // The frame layout google_native_lay1 is handed, together with this activity, to
        // NativeAdLoadedCallback.
        final FrameLayout frameLayout = findViewById(R.id.google_native_lay1);

        Preconditions.checkNotNull(this, "context cannot be null");
        cc0 client = vf.f.b;
        qa adapterCreator = new qa();
        com.google.android.gms.internal.ads.n5_2 adLoader = (com.google.android.gms.internal.ads.n5_2) new uf(client, this, adUnitId, adapterCreator).d(this, false);

        NativeAdLoadedCallback nativeAdLoadedCallback = new NativeAdLoadedCallback(this, frameLayout);

        try {
            adLoader.C0(new on(nativeAdLoadedCallback));
        } catch (RemoteException e) {
            k0_2.j("Failed to add google native ad listener", e);
        }


        // A retry happens only when the failing call's ID matches the third_a_native ID, and the
        // retried call passes the third_native ID instead.
        a_2 adListener = new a_2() {
            @Override
            public void c(e_2 loadAdError) {
                // fall back to the secondary ad unit when the first one fails
                if (adUnitId.matches(AdUnitConfigurer
                        .getAdUnitId(CurrencyConverterCalculatorActivity.this, "third_a_native"))) {
                    loadNativeAd(AdUnitConfigurer
                            .getAdUnitId(CurrencyConverterCalculatorActivity.this, "third_native"));
                }
            }
        };

        try {
            adLoader.n3(new df(adListener));
        } catch (RemoteException e) {
            k0_2.j("Failed to set AdListener.", e);
        }

        // d_2 is built from a builder that is never changed, so only its defaults apply.
        d_2.a_2 builder = new d_2.a_2();
        d_2 nativeAdOptions = new d_2(builder);

        try {
            adLoader.J0(new ui(nativeAdOptions));
        } catch (RemoteException exception) {
            k0_2.j("Failed to specify native ad options", exception);
        }

        // If adLoader.b() throws, nativeAdLoader is built from a new e7_2 instead. Either way it is
        // assigned before the load request below uses it.
        c_2 nativeAdLoader;
        try {
            nativeAdLoader = new c_2(this, adLoader.b(), kf.a);
        } catch (RemoteException e) {
            k0_2.g("Failed to build AdLoader.", e);
            com.google.android.gms.internal.ads.f7_2 emptyLoader = new com.google.android.gms.internal.ads.f7_2();
            nativeAdLoader = new c_2(this, new e7_2(emptyLoader), kf.a);
        }

        bg requestBuilder = new bg();
        // A fixed string goes into the builder's d list before the request object cg is built from
        // it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cg request = new cg(requestBuilder);
        try {
            // A RemoteException here is only logged; the fallback ID is tried only through the a_2
            // callback, not from this catch.
            nativeAdLoader.c.f1(nativeAdLoader.a.a(nativeAdLoader.b, request));
        } catch (RemoteException e) {
            k0_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Shows a progress dialog that neither back nor an outside touch can cancel. Both enqueue
     * callbacks dismiss this call's own dialog, so it stays up until the call either returns or
     * fails, even when a later keystroke has started another fetch.
     */
    public void fetchExchangeRates() {

        // A fresh dialog is created per call, so fetches started by fast typing show stacked
        // dialogs, each closed by its own callback.
        progressDialog = new ProgressDialog(CurrencyConverterCalculatorActivity.this);
        progressDialog.setMessage("Please wait, Fetching Data...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.show();
        // Captured locally because progressDialog may be replaced by a newer call before this
        // callback runs. Dismissing the field instead would close the newest dialog and leave this
        // one open.
        final ProgressDialog callDialog = progressDialog;

        // the Retrofit client is created once and shared
        if (ApiClient.retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(ApiClient.baseUrl("https://api.exchangerate-api.com/v4/"));
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            // Callbacks touch the views, so they run on the main thread.
            retrofitBuilder.callbackExecutor(ContextCompat.getMainExecutor(this));
            ApiClient.retrofit = retrofitBuilder.build();
        }

        // The service proxy is created on every call; only the Retrofit instance is shared.
        ApiInterface apiInterface = ApiClient.retrofit.create(ApiInterface.class);
        // Rates are requested for baseCountryCode as it stands when the call is made.
        Call<ExchangeRates> call = apiInterface.getRates(baseCountryCode);

        call.enqueue(new Callback<ExchangeRates>() {
            @Override
            public void onResponse(Call<ExchangeRates> call, Response<ExchangeRates> response) {
                // The typed amount (empty counts as 0) is shown in both result currencies at the
                // response's rates; an error response leaves the values as they were.
                ExchangeRates rates = response.body();
                // Retrofit returns a null body for non-2xx responses, so only successfully parsed
                // responses change the views.
                if (rates != null) {
                    String amountText = NetworkChecker.normalizeNumber(CurrencyConverterCalculatorActivity.this, baseAmountInput.getText().toString());
                    // An empty string, for example after every digit is deleted, becomes 0; any
                    // other normalized text is parsed as a double.
                    double amount = amountText.isEmpty() ? 0 : Double.parseDouble(amountText);
                    // Example: an amount of 2 and a rate of 83.5 for resultCountry1Code give
                    // 167.0, which passes through formatDecimal and then formatDisplay before it
                    // is shown.
                    resultCountry1ValueView.setText(NetworkChecker.formatDisplay(CurrencyConverterCalculatorActivity.this, NetworkChecker.formatDecimal(CurrencyConverterCalculatorActivity.this, amount * rates.rates.get(resultCountry1Code))));
                    resultCountry2ValueView.setText(NetworkChecker.formatDisplay(CurrencyConverterCalculatorActivity.this, NetworkChecker.formatDecimal(CurrencyConverterCalculatorActivity.this, amount * rates.rates.get(resultCountry2Code))));
                }
                // Runs after the update in both branches, so a null body still closes the dialog.
                callDialog.dismiss();
            }

            // A failed call leaves both result values unchanged and shows no message; only this
            // call's dialog is closed.
            @Override
            public void onFailure(Call<ExchangeRates> call, Throwable t) {
                // destroy dialog
                callDialog.dismiss();
            }
        });
    }


    /**
     * Hands the press to the dispatcher, which runs any enabled OnBackPressedCallback or else the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();

    }

    /**
     * When sound is on, a click while the tick is still playing pauses it and rewinds it to 0
     * instead of replaying it, so two quick clicks give one tick. When vibration is on, each click
     * gives a 30 ms pulse. With no connection, the click only shows the no-internet dialog and
     * starts no fetch.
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

        if (!NetworkChecker.isConnected(this)) {
            showNoInternetDialog();
        }
    }


    /**
     * The flags are reread on every resume, so changes saved to pref_main elsewhere take effect
     * when the user returns. Sound defaults to off and vibration to on.
     */
    @Override
    public void onResume() {
        prefs = getSharedPreferences("pref_main", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        soundEnabled = prefs.getBoolean("sound_value", false);
        vibrateEnabled = prefs.getBoolean("vibrate_value", true);

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clickSound must not be used after this release.
        clickSound.release();
    }

    /**
     * Pairs countryCodes[i] with countryFullNames[i] into a fresh CountryItem array, binds it to
     * the list inside countryDialog through CurrencyAdapter, and shows the dialog.
     * countryFullNames must be at least as long as countryCodes, or the loop throws
     * ArrayIndexOutOfBoundsException; extra full names are ignored.
     */
    public void showCountryList() {

        countryListView = countryDialog.findViewById(R.id.frag_currency_converter_list_view_country_details);
        countryItems = new CountryItem[countryCodes.length];

        for (int i = 0; i < countryCodes.length; i++) {
            countryItems[i] = new CountryItem(countryCodes[i], countryFullNames[i]);
        }

        CurrencyAdapter adapter = new CurrencyAdapter(CurrencyConverterCalculatorActivity.this, R.layout.listview_currency_convertor_items_row, countryItems);
        countryListView.setAdapter(adapter);
        countryDialog.show();
    }

    /**
     * Builds a new dialog on each call, which back or an outside touch can cancel. Its try-again
     * card gets a DialogDismissListener built with this dialog and index 0.
     */
    @SuppressLint("ResourceType")
    public void showNoInternetDialog() {

        Dialog noInternetDialog = new Dialog(CurrencyConverterCalculatorActivity.this);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInternetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        noInternetDialog.setCancelable(true);
        noInternetDialog.setCanceledOnTouchOutside(true);
        noInternetDialog.setContentView(R.layout.custom_dialog_no_internet_currency_converter);

        CardView tryAgain = noInternetDialog.findViewById(R.id.frag_cc_custom_dialog_no_internet_button_try_again);

        tryAgain.setOnClickListener(new DialogDismissListener(noInternetDialog, 0));

        noInternetDialog.show();

    }

    /**
     * Text that is exactly "." sets both results to 0 and makes no request. Any other text,
     * including an empty field, calls fetchExchangeRates, and the amount is read later in
     * onResponse.
     */
    public void refreshConversion() {
        if (EditTextUtils.textEquals(baseAmountInput, ".")) {
            resultCountry1ValueView.setText("0");
            resultCountry2ValueView.setText("0");
        } else
            fetchExchangeRates();
    }
}
