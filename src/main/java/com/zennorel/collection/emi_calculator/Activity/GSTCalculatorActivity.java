/*
 * Runs the GST calculator screen. onCreate binds the cost input, the tax mode group, five slab
 * labels and the result texts, loads a banner and an interstitial, and wires each button to a
 * listener picked by index. onResume reloads the sound and vibrate flags and the five slab labels
 * from "pref_main", then sets gstPercentage from slab 3, so those values exist only after the
 * first resume. onClick plays the tick sound and vibrates as the flags allow. applySlabStyle gives
 * all five labels the same background and white text. onDestroy releases the tick player.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.d_2;

import androidx.appcompat.app.AppCompatActivity;

import l3.g_2;

import app.listeners.CalculatorButtonListener;
import app.listeners.GstBackgroundHelper;
import app.listeners.GstInterstitialCallback;
import app.listeners.TextColorHelper;
import app.listeners.PercentDialogListener;
import app.listeners.RadioCheckListener;

import app.utils.AdUnitConfigurer;
import app.utils.ClickCounter;

/**
 * onClick supplies only click feedback, sound and vibration; it does no calculation.
 */
public class GSTCalculatorActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public double originalCost;

    /**
     * Holds a slab label's trimmed text, percent sign included, for example "18%".
     */
    public String gstPercentage;

    /**
     * selectedSlabText starts empty; selectedMode holds the text of the checked mode button.
     */
    public String selectedSlabText = "",
            selectedMode;

    public double halfTaxAmount,
           taxAmount;

    public TextView originalCostTitle, totalPriceTitle, gstSlab1Label, gstSlab2Label,
            gstSlab3Label, gstSlab4Label, gstSlab5Label, gstValue,
            totalPriceValue, sgstValue, cgstValue, calculateButton;
    /**
     * Fetched again in onResume, so values written elsewhere are picked up each time the screen
     * returns.
     */
    public SharedPreferences prefs;
    public CardView editSlabButton;
    public Vibrator vibrator;
    public RadioGroup taxModeGroup;

    public SharedPreferences.Editor prefsEditor;

    /**
     * Created in onCreate, used by onClick and released in onDestroy; it must not be used after
     * onDestroy.
     */
    public MediaPlayer tickPlayer;
    public EditText originalCostInput;

    public ProgressDialog progressDialog;
    public u3.a_2 interstitialAd;
    /**
     * Read once from ClickCounter in onCreate and not refreshed while the screen is open.
     */
    public int adDisplayCount;
    /**
     * Starts at 3, matching onResume, which takes gstPercentage from the third slab.
     */
    public int selectedSlab = 3;
    /**
     * Both are false until onResume runs; when the keys are absent it sets sound to false and
     * vibrate to true.
     */
    public boolean soundEnabled, vibrateEnabled;

    /**
     * Same banner setup as the details screen: width in dp from pixels divided by density, with
     * one fallback reload when the primary unit fails.
     */
    public void loadBannerAd(final String admobBanner1){
        final RelativeLayout adContainerView = findViewById(R.id.adView);

        final d_2 bAdView = new g_2(GSTCalculatorActivity.this);

        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        final float widthPixels = outMetrics.widthPixels;
        final float density = outMetrics.density;
        final int outheight = (int) (widthPixels / density);

        bAdView.setAdUnitId(admobBanner1);
        bAdView.setAdSize(l3.e_2.a(this, outheight));

        bAdView.setAdListener(new l3.a_2() {
            @Override
            public void c(final com.google.android.gms.ads.e_2 i) {
                // On failure of the primary unit, retry with the fallback banner unit
                if (admobBanner1.matches(AdUnitConfigurer.getAdUnitId(GSTCalculatorActivity.this, "third_a_banner"))) {
                    loadBannerAd(AdUnitConfigurer.getAdUnitId(GSTCalculatorActivity.this, "third_banner"));
                }
            }
        });

        adContainerView.addView(bAdView);
        final l3.d_2 adRequest = new l3.d_2(new l3.d_2.a_2());
        bAdView.a(adRequest);
    }

    @Override
    public void onBackPressed() {
            // Hand the back press to the activity's back-press dispatcher
            getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onClick(final View view) {
        if (GSTCalculatorActivity.this.soundEnabled) {
            // A click while the tick is still playing pauses it and rewinds to the start instead
            // of playing it again; the next click starts it from the beginning.
            if (GSTCalculatorActivity.this.tickPlayer.isPlaying()) {
                GSTCalculatorActivity.this.tickPlayer.pause();
                GSTCalculatorActivity.this.tickPlayer.seekTo(0);
            } else {
                GSTCalculatorActivity.this.tickPlayer.start();
            }
        }
        if (GSTCalculatorActivity.this.vibrateEnabled) {
            // A 30 ms buzz on each click while vibration is enabled.
            GSTCalculatorActivity.this.vibrator.vibrate(30L);
        }
    }


    @SuppressLint({"WrongConstant", "UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_calculator);

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        adDisplayCount = ClickCounter.getCount(this);
        loadBannerAd(AdUnitConfigurer.getAdUnitId(GSTCalculatorActivity.this, "third_a_banner"));

        String interstitialAdId = AdUnitConfigurer.getAdUnitId(GSTCalculatorActivity.this, "third_a_interstitial");
        l3.d_2 adRequest = new l3.d_2(new l3.d_2.a_2());
        u3.a_2.a(this, interstitialAdId, adRequest, new GstInterstitialCallback(this, interstitialAdId));

        ImageView ivback = findViewById(R.id.aa);
        ivback.setOnClickListener(new CalculatorButtonListener(this,DEFAULT_INDEX));

        TextView tvTitle;
        tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("GST Calculator");

        prefs = getSharedPreferences("pref_main", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        originalCostTitle = findViewById(R.id.frag_gst_tv_title_original_cost);
        totalPriceTitle = findViewById(R.id.frag_gst_tv_title_total_price);

        originalCostInput = findViewById(R.id.frag_gst_et_value_original_cost);

        taxModeGroup = findViewById(R.id.frag_gst_rg_exclusive_inclusive);

        gstSlab1Label = findViewById(R.id.frag_gst_tv_gst_percentage_slab_1);
        gstSlab2Label = findViewById(R.id.frag_gst_tv_gst_percentage_slab_2);
        gstSlab3Label = findViewById(R.id.frag_gst_tv_gst_percentage_slab_3);
        gstSlab4Label = findViewById(R.id.frag_gst_tv_gst_percentage_slab_4);
        gstSlab5Label = findViewById(R.id.frag_gst_tv_gst_percentage_slab_5);

        editSlabButton = findViewById(R.id.frag_gst_tv_gst_percentage_edit_button);

        gstValue = findViewById(R.id.frag_gst_tv_value_gst_price);
        totalPriceValue = findViewById(R.id.frag_gst_tv_value_total_price);
        sgstValue = findViewById(R.id.frag_gst_tv_value_sgst);
        cgstValue = findViewById(R.id.frag_gst_tv_value_cgst);

        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        // Left volume is 0.0 and right volume 0.4, so the tick plays only on the right channel.
        tickPlayer.setVolume(0.0f, 0.4f);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Checked once during onCreate; later focus changes do not recolour the field here.
        if (originalCostInput.isFocused()) {
            originalCostInput.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        }


        // Requires the layout to check one button at start; with none checked the id is -1,
        // findViewById gives null and the next line throws.
        int selectedId = taxModeGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = findViewById(selectedId);
        selectedMode = selectedRadioButton.getText().toString();

        taxModeGroup.setOnCheckedChangeListener(new RadioCheckListener(this));


        // Slabs 1, 3 and 5 use CalculatorButtonListener with indexes 1, 2 and 3, while slabs 2 and
        // 4 and the edit button use PercentDialogListener with 0, 1 and 2.
        gstSlab1Label.setOnClickListener(new CalculatorButtonListener(this,1));

        gstSlab2Label.setOnClickListener(new PercentDialogListener(this,DEFAULT_INDEX));

        gstSlab3Label.setOnClickListener(new CalculatorButtonListener(this,2));

        gstSlab4Label.setOnClickListener(new PercentDialogListener(this,1));

        gstSlab5Label.setOnClickListener(new CalculatorButtonListener(this,3));

        editSlabButton.setOnClickListener(new PercentDialogListener(this,2));

        calculateButton = findViewById(R.id.gstcalculatebtn);
        // Index 4 marks the calculate action; the back arrow uses the same class with index 0.
        calculateButton.setOnClickListener(new CalculatorButtonListener(this,4));


        originalCostInput.addTextChangedListener(new TextWatcher() {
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




    @SuppressLint("UseCompatLoadingForDrawables")
    public void applySlabStyle() {
        // Resets all five slab labels to the shared rounded background and white text.
        GstBackgroundHelper.setBackground(this, R.drawable.gst_tv_gst_percentage_round_background, gstSlab1Label);

        GstBackgroundHelper.setBackground(this, R.drawable.gst_tv_gst_percentage_round_background, gstSlab2Label);

        GstBackgroundHelper.setBackground(this, R.drawable.gst_tv_gst_percentage_round_background, gstSlab3Label);

        GstBackgroundHelper.setBackground(this, R.drawable.gst_tv_gst_percentage_round_background, gstSlab4Label);

        GstBackgroundHelper.setBackground(this, R.drawable.gst_tv_gst_percentage_round_background, gstSlab5Label);

        TextColorHelper.setTextColor(this, R.color.white, gstSlab1Label);

        TextColorHelper.setTextColor(this, R.color.white, gstSlab2Label);

        TextColorHelper.setTextColor(this, R.color.white, gstSlab3Label);

        TextColorHelper.setTextColor(this, R.color.white, gstSlab4Label);

        TextColorHelper.setTextColor(this, R.color.white, gstSlab5Label);
    }


    @Override
    public void onResume() {
        prefs = getSharedPreferences("pref_main", MODE_PRIVATE);
        prefsEditor = prefs.edit();

         // These flags are read on every resume, so a setting changed on another screen applies on
         // return.
         soundEnabled = prefs.getBoolean("sound_value", false);
         vibrateEnabled = prefs.getBoolean("vibrate_value", true);

        // Each slab falls back to its default when the key is missing: 5%, 12%, 18%, 28% and 32%.
        String slab1 = prefs.getString("set_gst_percentage_slab_1", "5%");
        gstSlab1Label.setText(slab1);

        String slab2 = prefs.getString("set_gst_percentage_slab_2", "12%");
        gstSlab2Label.setText(slab2);

        String slab3 = prefs.getString("set_gst_percentage_slab_3", "18%");
        gstSlab3Label.setText(slab3);

        String slab4 = prefs.getString("set_gst_percentage_slab_4", "28%");
        gstSlab4Label.setText(slab4);

        String slab5 = prefs.getString("set_gst_percentage_slab_5", "32%");
        gstSlab5Label.setText(slab5);

        // Taken from the label after it is set, so with no saved value this is "18%".
        gstPercentage = gstSlab3Label.getText().toString().trim();
        // Called after the labels and flags are loaded.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the superclass teardown; a click arriving after this would use a released
        // player.
        tickPlayer.release();
    }


}
