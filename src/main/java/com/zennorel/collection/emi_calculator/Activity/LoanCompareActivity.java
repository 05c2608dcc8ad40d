/*
 * Runs the loan comparison screen. onCreate finds the two loans' amount, interest and tenure
 * fields and the result views, attaches listeners from other classes to the back, reset, calculate
 * and share controls and to the tenure radio group, and starts loading an interstitial and a
 * native ad. Each amount field reformats itself with thousands separators as the user types, using
 * the grouping picked by formatMode, and keeps the text in formattedLoan1Amount or
 * formattedLoan2Amount. formatAmount applies the same grouping to signed or decimal strings, and
 * appendResult grows the shared resultText buffer.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import adsdk.AdEventListener;
import adsdk.AdLoadRequest;
import adsdk.NativeAdLoader;

import app.listeners.LoanCompareClickListener;
import app.listeners.LoanCompareLoadCallback;
import app.listeners.NativeAdLoadedCallback;
import app.listeners.RadioCheckListener;
import app.listeners.ClickDispatcher;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import adsinternal.AdClientApi;
import adsinternal.AdClientRegistry;
import adsinternal.AdListenerBridge;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdRequestData;
import adsinternal.AdRequestDataBuilder;
import adsinternal.AdRequestParcelFactory;
import adsinternal.NativeAdListenerBridge;
import adsinternal.NativeOptionsParcel;

import app.utils.AdUnitConfigurer;
import app.utils.ClickCounter;

import adlogging.AdLogger;

import interstitial.InterstitialAd;

public class LoanCompareActivity extends AppCompatActivity {

    /**
     * Both amount watchers and formatAmount read this on each call, so a change takes effect from
     * the next edit or call on.
     */
    public int formatMode = 1; // 0 : International Format | 1 : Indian Format
    public int tenureUnit = 0;
    /**
     * Loaded once from ClickCounter in onCreate, before any click listener is attached.
     */
    public int clickCount;
    /**
     * The buffer that appendResult grows. Nothing in this class clears it, so text keeps adding up
     * across calls.
     */
    public String resultText = "";
    /**
     * Last text written to the loan 1 amount field by its watcher. It stays null until the watcher
     * first parses a value.
     */
    public String formattedLoan1Amount;
    public String formattedLoan2Amount;

    public ImageView backImage;

    public EditText loan1AmountField;

    public EditText loan2AmountField;

    public EditText loan1InterestField;

    public EditText loan2InterestField;

    public EditText loan1TenureField;

    public EditText loan2TenureField;

    public CardView resetButton, calculateButton, shareButton, resultsCard;

    public RadioGroup tenureRadioGroup;

    public RadioButton monthRadioButton, yearRadioButton;

    public TextView loan1EmiText, loan2EmiText, emiDifferenceText;

    public TextView loan1InterestText, loan2InterestText, interestDifferenceText;

    public TextView loan1PrincipalText, loan2PrincipalText, principalDifferenceText;

    public TextView loan1TotalPayableText, loan2TotalPayableText, totalPayableDifferenceText;

    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    public FrameLayout nativeAdLayout;

    /**
     * Builds and starts a native ad load for the given ad unit id and shows the result in the
     * google_native_lay1 frame through NativeAdLoadedCallback. Each setup step catches
     * RemoteException and only logs it, so the later steps still run. It looks the frame up by id,
     * so it must be called after setContentView.
     */
    public final void loadNativeAd(String id) {
        FrameLayout nativeAdPlaceholder = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClientApi adLoaderBuilder = AdClientRegistry.instance.clientApi;
        qa adNetworkExtras = new qa();
        // Every later setup call below goes through the object returned by this builder task,
        // which runs with this activity as context.
        n5_2 nativeAd = (n5_2) new AdLoaderBuilderTask(adLoaderBuilder, this, id, adNetworkExtras).execute(this, false);
        NativeAdLoadedCallback adLoadedCallback = new NativeAdLoadedCallback(LoanCompareActivity.this, nativeAdPlaceholder);
        try {
            nativeAd.C0(new NativeAdListenerBridge(adLoadedCallback));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        // Falls back to the secondary native unit when the primary one fails to load
        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onAdFailedToLoad(e_2 error) {
                // matches treats the configured id as a regular expression over the whole of id,
                // which acts as equality for a plain id. Only a failure on the third_a_native unit
                // leads to a new load, and that load uses the third_native unit.
                if (id.matches(AdUnitConfigurer.getAdUnitId(LoanCompareActivity.this, "third_a_native"))) {
                    loadNativeAd(AdUnitConfigurer.getAdUnitId(LoanCompareActivity.this, "third_native"));
                }
            }
        };
        try {
            nativeAd.n3(new AdListenerBridge(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        // The options builder is passed on with nothing set, so the default native options are
        // used.
        NativeAdOptions.Builder adLoaderOptions = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(adLoaderOptions);
        try {
            nativeAd.J0(new NativeOptionsParcel(nativeAdOptions));
        } catch (RemoteException e2) {
            AdLogger.warn("Failed to specify native ad options", e2);
        }
        NativeAdLoader adLoader;
        try {
            // If building the loader throws, a loader over a new e7_2 wrapping an f7_2 is built in
            // the catch instead. Either way adLoader is assigned before the request below is sent.
            adLoader = new NativeAdLoader(LoanCompareActivity.this, nativeAd.b(), AdRequestParcelFactory.instance);
        } catch (RemoteException e3) {
            AdLogger.error("Failed to build AdLoader.", e3);
            f7_2 fallbackLoader = new f7_2();
            adLoader = new NativeAdLoader(LoanCompareActivity.this, new e7_2(fallbackLoader), AdRequestParcelFactory.instance);
        }
        final AdRequestDataBuilder requestDataBuilder = new AdRequestDataBuilder();
        requestDataBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData requestData = new AdRequestData(requestDataBuilder);
        try {
            // The request is built from requestData using the loader's own context and request
            // factory. A RemoteException here is only logged.
            adLoader.loaderService.f1(adLoader.requestFactory.create(adLoader.context, requestData));
        } catch (RemoteException e4) {
            AdLogger.error("Failed to load ad.", e4);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_loan);

        backImage = findViewById(R.id.aa);
        clickCount = ClickCounter.getCount(this);
        // Back, reset and share all use this one listener class and are told apart only by the
        // integer 0, 1 or 2.
        backImage.setOnClickListener(new LoanCompareClickListener(this, 0));
        final TextView screenTitle = findViewById(R.id.tv_Title);
        screenTitle.setText("Loan Compare");

        loan1AmountField = findViewById(R.id.fragment_compare_loan_1_et_amount);

        loan2AmountField = findViewById(R.id.fragment_compare_loan_2_et_amount);

        loan1InterestField = findViewById(R.id.fragment_compare_loan_1_et_interest);

        loan2InterestField = findViewById(R.id.fragment_compare_loan_2_et_interest);

        loan1TenureField = findViewById(R.id.fragment_compare_loan_1_et_tenure);

        loan2TenureField = findViewById(R.id.fragment_compare_loan_2_et_tenure);

        resetButton = findViewById(R.id.fragment_compare_loan_btn_reset);

        calculateButton = findViewById(R.id.fragment_compare_loan_btn_calculate);

        shareButton = findViewById(R.id.fragment_compare_loan_btn_share);

        tenureRadioGroup = findViewById(R.id.fragment_compare_loan_rbg_tenure);

        monthRadioButton = findViewById(R.id.fragment_compare_loan_rb_month);

        yearRadioButton = findViewById(R.id.fragment_compare_loan_rb_year);

        resultsCard = findViewById(R.id.fragment_compare_loan_cv_results);

        loan1EmiText = findViewById(R.id.fragment_compare_loan_result_loan_1_emi);

        loan2EmiText = findViewById(R.id.fragment_compare_loan_result_loan_2_emi);

        emiDifferenceText = findViewById(R.id.fragment_compare_loan_result_emi_difference);

        loan1InterestText = findViewById(R.id.fragment_compare_loan_result_loan_1_interest);

        loan2InterestText = findViewById(R.id.fragment_compare_loan_result_loan_2_interest);

        interestDifferenceText = findViewById(R.id.fragment_compare_loan_result_interest_difference);

        loan1PrincipalText = findViewById(R.id.fragment_compare_loan_result_loan_1_principal);

        loan2PrincipalText = findViewById(R.id.fragment_compare_loan_result_loan_2_principal);

        principalDifferenceText = findViewById(R.id.fragment_compare_loan_result_principal_difference);

        loan1TotalPayableText = findViewById(R.id.fragment_compare_loan_result_loan_1_total_payable);

        loan2TotalPayableText = findViewById(R.id.fragment_compare_loan_result_loan_2_total_payable);

        totalPayableDifferenceText = findViewById(R.id.fragment_compare_loan_result_total_payable_difference);

        // This is the same frame that loadNativeAd looks up again for itself.
        nativeAdLayout = findViewById(R.id.google_native_lay1);

        // The dialog is only created and given its message here. It is not shown anywhere in this
        // class.
        progressDialog = new ProgressDialog(LoanCompareActivity.this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        String interstitialAdUnit = AdUnitConfigurer.getAdUnitId(LoanCompareActivity.this, "third_a_interstitial");
        final AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        // The interstitial load starts at once. LoanCompareLoadCallback gets this activity and the
        // unit id for when the load finishes.
        InterstitialAd.load(LoanCompareActivity.this, interstitialAdUnit, adRequest, new LoanCompareLoadCallback(this, interstitialAdUnit));
        String nativeAdUnitId = AdUnitConfigurer.getAdUnitId(LoanCompareActivity.this, "third_a_native");
        // Loads the primary native unit. loadNativeAd switches to the third_native unit if this
        // one fails.
        loadNativeAd(nativeAdUnitId);

        tenureRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));

        resetButton.setOnClickListener(new LoanCompareClickListener(this, 1));

        // Calculate is routed through ClickDispatcher, not through LoanCompareClickListener like
        // the other buttons.
        calculateButton.setOnClickListener(new ClickDispatcher(this));

        shareButton.setOnClickListener(new LoanCompareClickListener(this, 2));

        // Reformats loan 1's amount after every edit. Example in mode 0: typing 5 after 1,234
        // gives 1,2345, which is stripped to 12345 and shown as 12,345 with the cursor at the end.
        loan1AmountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Detached first, because the setText below would otherwise call this same watcher
                // again from inside itself.
                loan1AmountField.removeTextChangedListener(this);

                try {
                    String originalString = editable.toString();
                    Long longval;

                    // Stripping the commas lets text that was already formatted be parsed again on
                    // the next keystroke.
                    if (originalString.contains(",")) {
                        originalString = originalString.replaceAll(",", "");
                    }
                    // An empty field, a decimal point or a value beyond the long range throws
                    // NumberFormatException. The catch below then leaves the text exactly as
                    // typed.
                    longval = Long.parseLong(originalString);

                    String formattedString;
                    if (formatMode == 0) {
                        DecimalFormat formatter = new DecimalFormat("#,###,###,###", DecimalFormatSymbols.getInstance(Locale.US));
                        formattedString = formatter.format(longval);
                        formattedLoan1Amount = formattedString;
                    } else if (formatMode == 1) {
                        DecimalFormat formatter = new DecimalFormat("#,##,###", DecimalFormatSymbols.getInstance(Locale.US));
                        formattedString = formatter.format(longval);
                        formattedLoan1Amount = formattedString;
                    }
                    //setting text after format to EditText

                    loan1AmountField.setText(formattedLoan1Amount);
                    // setText resets the cursor, so it is moved back to the end to let typing
                    // continue naturally.
                    loan1AmountField.setSelection(loan1AmountField.getText().length());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                // Reattached after the try/catch so the watcher stays active even when parsing
                // failed.
                loan1AmountField.addTextChangedListener(this);
            }
        });

        // Same steps as the loan 1 watcher, but it writes formattedLoan2Amount and reads the loan
        // 2 field.
        loan2AmountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                loan2AmountField.removeTextChangedListener(this);

                try {
                    String originalString = editable.toString();
                    Long longval;

                    if (originalString.contains(",")) {
                        originalString = originalString.replaceAll(",", "");
                    }
                    longval = Long.parseLong(originalString);

                    String formattedString;
                    if (formatMode == 0) {
                        DecimalFormat formatter = new DecimalFormat("#,###,###,###", DecimalFormatSymbols.getInstance(Locale.US));
                        formattedString = formatter.format(longval);
                        formattedLoan2Amount = formattedString;
                    } else if (formatMode == 1) {
                        DecimalFormat formatter = new DecimalFormat("#,##,###", DecimalFormatSymbols.getInstance(Locale.US));
                        formattedString = formatter.format(longval);
                        formattedLoan2Amount = formattedString;
                    }
                    //setting text after format to EditText

                    loan2AmountField.setText(formattedLoan2Amount);
                    loan2AmountField.setSelection(loan2AmountField.getText().length());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                loan2AmountField.addTextChangedListener(this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hands the press to the OnBackPressedDispatcher, so any registered callbacks run before
        // the default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Appends the object's string form to the activity's resultText and returns the whole buffer,
     * so each call returns the text of all calls so far. A null object adds the text null.
     */
    public static String appendResult(LoanCompareActivity activity, Object object) {
        activity.resultText += object;
        return activity.resultText;
    }

    /**
     * Groups the integer digits of text by thousands and keeps a leading sign and the part after a
     * single decimal point unchanged. Example in mode 0: -1234.5 keeps the -, splits into 1234 and
     * .5, and returns -1,234.5. text must be non-empty, because its first character is read.
     */
    public String formatAmount(String text) {
        // Thousand Separator ( , ) | Decimal Separator ( . )

        String modifiedAmount = "";
        String decimalPart = "";

        // Old separators are removed first so that input that was already formatted is regrouped
        // from scratch.
        text = text.replaceAll(",", "");
        char firstChar = text.charAt(0);

        if (firstChar == '+' || firstChar == '-') {
            modifiedAmount += "" + firstChar;
            // Once the leading sign is saved, this removes every + and -, not only the first one.
            text = text.replaceAll("[-\\+]", "");
        }

        String[] amountParts = text.split("\\.");
        // Only text with exactly one decimal point gets its fraction split off. With no point, the
        // whole text is the integer part.
        if (amountParts.length == 2) {
            text = amountParts[0];
            decimalPart = "." + amountParts[1];
        }

        if (formatMode == 0) {
            int amountLength = text.length();

            for (int i = 0; i < amountLength; i++) {
                // A comma goes before each digit whose count of remaining digits is a multiple of
                // three. For 1234567 (length 7) that happens at i = 1 and i = 4, giving 1,234,567.
                // The i != 0 check keeps a comma off the front when the length is itself a
                // multiple of three, such as 123456.
                if ((amountLength - i) % 3 == 0 && i != 0) {
                    modifiedAmount += ",";
                }
                modifiedAmount += text.charAt(i);
            }
        } else if (formatMode == 1) {
            DecimalFormat indianCurrencyFormat = new DecimalFormat("#,##,###", DecimalFormatSymbols.getInstance(Locale.US));
            // The pattern has no fraction digits and text is already only the integer part, so the
            // value prints whole. decimalPart then supplies the fraction.
            double amountDoubleVersion = Double.parseDouble(text);
            modifiedAmount += indianCurrencyFormat.format(amountDoubleVersion);
        }

        return modifiedAmount + decimalPart;
    }
}
