/*
 * Sets up the percentage screen. onCreate builds the ad progress dialog, starts loading an
 * interstitial, reads the stored click count, and wires the back view, the input boxes and the
 * equal button, in that order. Nothing here works out a result: pressing equal hands this whole
 * activity to ClickDispatcher. The state that other classes get through the activity is these
 * public fields, and the text watcher only keeps lastInput in step with the percentage box.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.awsome.collection.emi_calculator.R;

import ads.AdRequest;
import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener;
import app.listeners.ThirdAdLoadCallback;
import app.utils.AdUnitConfigurer;
import app.utils.ClickCounter;
import interstitial.InterstitialAd;

/**
 * Percentage calculator: X % of Y. The equal button is wired to ClickDispatcher, which paces the
 * interstitial through ProgressAdAction.
 */
public class PercentageCalculatorActivity extends AppCompatActivity {
    public EditText percentageInput, valueOfInput;
    public TextView resultText, equalButton;
    public int sessionCount;
    public ProgressDialog progressDialog;
    public double baseValue, percentValue;
    /**
     * The percentage as last typed.
     */
    public String lastInput = "";
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage_calculator);

        // Built here with the custom dialog style, but this class never shows it.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        // The unit id is looked up under the "third_a_interstitial" key each time the screen is
        // created, and the same id goes both to the load and to its callback.
        String interstitialId = AdUnitConfigurer.getAdUnitId(this, "third_a_interstitial");
        InterstitialAd.load(this, interstitialId, new AdRequest(new AdRequest.Builder()), new ThirdAdLoadCallback(this, interstitialId));
        // This class reads the count only here, so clicks counted later show in sessionCount only
        // when the screen is created again.
        sessionCount = ClickCounter.getCount(this);

        findViewById(R.id.aa).setOnClickListener(new MultiClickListener(this));
        ((TextView) findViewById(R.id.tv_Title)).setText("Percentage Calculator");

        // The views are looked up before the equal button's listener is attached, so they are
        // already set when the dispatcher gets this activity.
        percentageInput = findViewById(R.id.frag_percentage_et_percentage);
        valueOfInput = findViewById(R.id.frag_percentage_et_value_of);
        resultText = findViewById(R.id.frag_percentage_tv_result);
        equalButton = findViewById(R.id.frag_percentage_btn_equal);
        equalButton.setOnClickListener(new ClickDispatcher(this));

        percentageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, deletions included, so clearing the box leaves lastInput as
                // "".
                lastInput = s.toString();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Routing through the dispatcher gives any registered back callbacks first say; with none,
        // the dispatcher falls back to the default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
