/*
 * Runs a BMI calculator screen: the user types a weight and a height, picks kilograms or pounds
 * and centimetres or inches from two spinners, and gets a result card with the BMI and a
 * colour-coded weight category. onCreate binds the views and attaches the listeners, and onResume
 * reloads the sound and vibration flags that onClick reads. Changing a spinner converts the number
 * already typed into the new unit, using the unit label's current text as the source unit.
 * showResult only reads the weight, height and bmi fields; it does not compute them. A native ad
 * is loaded into a frame layout, with one retry on a second ad unit.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import app.listeners.AdFetchCallback;
import app.listeners.BmiClickListener;
import app.listeners.BmiCalculateClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.EditTextUtils;
import app.listeners.TextMatchHelper;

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

import app.utils.AdUnitConfigurer;

import t3.k0_2;

import app.network.NetworkChecker;

/**
 * View fields are bound in onCreate and stay null until it has run. onResume and onDestroy also
 * assume the MediaPlayer created there exists.
 */
public class BMICalculatorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both flags are refreshed from "pref_main" on every onResume, so preference changes made
     * elsewhere take effect when the screen comes back to the front.
     */
    public boolean soundEnabled;
    public boolean vibrateEnabled;
    public MediaPlayer tickPlayer;
    public Vibrator vibrator;
    public CardView resultCard;
    /**
     * showResult shows weightKg or weightLbs depending on which unit the weight label currently
     * shows.
     */
    public double weightKg;
    public double weightLbs;
    public TextView weightUnitLabel;
    public EditText weightInput;
    public Spinner weightUnitSpinner;
    public TextView heightUnitLabel;
    public EditText heightInput;
    public Spinner heightUnitSpinner;
    public SharedPreferences prefs;
    /**
     * showResult chooses heightCm or heightInches from the height label, in the same way as for
     * weight.
     */
    public double heightCm;
    public double heightInches;
    /**
     * showResult checks bmi against the category bands and shows it after passing it through
     * NetworkChecker.roundValue and formatValue.
     */
    public double bmi;
    public String weightCategory;
    public double spareValue;
    public ImageView iconView;
    public int counter = 0;
    public TextView calculateButton;
    public FrameLayout adLayout;

    /**
     * Builds a native ad loader for the given unit id, which draws into google_native_lay1 through
     * AdFetchCallback. It then adds a failure listener, default native options and a request, and
     * starts the load. Each registration step that throws RemoteException is logged and skipped,
     * and the steps after it still run.
     */
    public final void loadNativeAd(String adUnitId) {
        FrameLayout layout = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        cc0 client = vf.f.b;
        qa adapterCreator = new qa();
        n5_2 loaderBuilder = (n5_2) new uf(client, this, adUnitId, adapterCreator).d(this, false);
        AdFetchCallback adLoadedCallback = new AdFetchCallback(this, layout);
        try {
            loaderBuilder.C0(new on(adLoadedCallback));
        } catch (RemoteException e) {
            k0_2.j("Failed to add google native ad listener", e);
        }
        // When the primary native ad unit fails, retry once with the secondary one
        l3.a_2 adListener = new l3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 error) {
                // String.matches treats the configured id as a regular expression. Only a failure
                // on the "third_a_native" id triggers the retry. The retry passes the
                // "third_native" id, which does not match, so it stops after one fallback unless
                // both keys resolve to the same id.
                if (adUnitId.matches(AdUnitConfigurer.getAdUnitId(BMICalculatorActivity.this, "third_a_native"))) {
                    BMICalculatorActivity activity = BMICalculatorActivity.this;
                    String fallbackAdUnitId = AdUnitConfigurer.getAdUnitId(activity, "third_native");
                    activity.loadNativeAd(fallbackAdUnitId);
                }
            }
        };
        try {
            loaderBuilder.n3(new df(adListener));
        } catch (RemoteException e) {
            k0_2.j("Failed to set AdListener.", e);
        }
        d_2.a_2 optionsBuilder = new d_2.a_2();
        d_2 options = new d_2(optionsBuilder);
        try {
            loaderBuilder.J0(new ui(options));
        } catch (RemoteException e) {
            k0_2.j("Failed to specify native ad options", e);
        }
        l3.c_2 adLoader;
        try {
            // If building the loader throws, a substitute loader is built from e7_2 around a new
            // f7_2. This keeps adLoader non-null for the load call below.
            adLoader = new l3.c_2(this, loaderBuilder.b(), kf.a);
        } catch (RemoteException e) {
            k0_2.g("Failed to build AdLoader.", e);
            f7_2 emptyLoader = new f7_2();
            adLoader = new l3.c_2(this, new e7_2(emptyLoader), kf.a);
        }
        bg requestBuilder = new bg();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        cg request = new cg(requestBuilder);
        try {
            // Sends the built request through the loader. A RemoteException here is logged, and
            // the ad frame is left as it was.
            adLoader.c.f1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            k0_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Shows a one-button alert with the invalid-data title and message.
     * DismissDialogListener.INSTANCE is a shared listener, so no new object is created for each
     * dialog.
     */
    public final void showInvalidDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.frag_bmi_calculator_dialog_invalid_data_title));
        builder.setMessage(getResources().getString(R.string.frag_bmi_calculator_dialog_invalid_data_message));
        String okText = getResources().getString(R.string.frag_bmi_calculator_dialog_invalid_data_ok);
        DismissDialogListener dismissListener = DismissDialogListener.INSTANCE;
        builder.setPositiveButton(okText, dismissListener);
        builder.create().show();
    }

    /**
     * Gives click feedback according to the flags loaded in onResume. The sound branch toggles the
     * player rather than always restarting it.
     */
    @Override
    public void onClick(View v) {
        if (soundEnabled) {
            // If the tick is still playing, the click pauses it and rewinds it to the start, and
            // the next click plays it again. Rapid clicks therefore alternate between stopping and
            // playing.
            if (tickPlayer.isPlaying()) {
                tickPlayer.pause();
                tickPlayer.seekTo(0);
            } else {
                tickPlayer.start();
            }
        }
        if (vibrateEnabled) {
            // Vibrates for 30 milliseconds through the Vibrator obtained in onCreate.
            vibrator.vibrate(30);
        }
    }




    @Override
    @SuppressLint({"ResourceType", "SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before any findViewById call; without it, every lookup below
        // returns null.
        setContentView(R.layout.activity_bmi_calculator);
        adLayout = this.findViewById(R.id.google_native_lay1);
        // The first ad attempt always uses the "third_a_native" unit, so the fallback in
        // loadNativeAd can fire if that load fails.
        loadNativeAd(AdUnitConfigurer.getAdUnitId(this, "third_a_native"));
        iconView = findViewById(R.id.aa);

        ((TextView) findViewById(R.id.tv_Title)).setText("BMI Calculator");


        resultCard = findViewById(R.id.rel_data);
iconView.setOnClickListener(new BmiClickListener(this,
        0));
        prefs = getSharedPreferences("pref_main", MODE_PRIVATE);
        prefs.edit();

        // Bind variables to the views
        weightUnitLabel = findViewById(R.id.frag_bmi_tv_weight_indicator);
        heightUnitLabel = findViewById(R.id.frag_bmi_tv_height_indicator);
        weightInput = findViewById(R.id.frag_bmi_et_weight);
        heightInput = findViewById(R.id.frag_bmi_et_height);
        weightUnitSpinner = findViewById(R.id.frag_bmi_spinner_weight);
        heightUnitSpinner = findViewById(R.id.frag_bmi_spinner_height);

        weightInput.setOnClickListener(new BmiClickListener(this,
                1));

        heightInput.setOnClickListener(new BmiCalculateClickListener(this,
                1));
        // MediaPlayer.create prepares the tick sound at once. Volume is 0 on the left channel and
        // 0.4 on the right.
        tickPlayer = MediaPlayer.create(this, R.raw.tick);
        tickPlayer.setVolume(0, 0.4f);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Spinner for weight

        ArrayList<String> weightSpinnerArray = new ArrayList<String>();
        // These exact strings are copied into weightUnitLabel and later compared with it, both in
        // the spinner listener and in showResult. Renaming an entry here breaks conversion and
        // result display unless those checks change too.
        weightSpinnerArray.add("(Kilogram)");
        weightSpinnerArray.add("(Lbs)");

        ArrayAdapter<String> weightSpinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, weightSpinnerArray);
        weightSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weightUnitSpinner.setAdapter(weightSpinnerArrayAdapter);


        //Spinner of Height

        ArrayList<String> heightSpinnerArray = new ArrayList<String>();
        // Like the weight entries, these strings must match the "(Cm)" and "(Inches)" checks
        // exactly.
        heightSpinnerArray.add("(Cm)");
        heightSpinnerArray.add("(Inches)");

        ArrayAdapter<String> heightSpinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, heightSpinnerArray);
        heightSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        heightUnitSpinner.setAdapter(heightSpinnerArrayAdapter);


        // Change text of weight unit label upon picking desired unit
        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The number is converted from the unit the label still shows, and only then is
                // the label switched. For example, with the label at "(Kilogram)" and 70 typed,
                // the field becomes 70 × 2.2046 = 154.322, which formats as "154.32". With an
                // empty field, only the label changes. Text that does not parse as a double throws
                // NumberFormatException from Double.parseDouble.
                String selectedUnit = parent.getItemAtPosition(pos).toString();
                if (!EditTextUtils.textEquals(weightInput, "")) {
                    if (TextMatchHelper.matchesText(weightUnitLabel,
                            "(Kilogram)")) {
                        //Convert kg to lbs
                        weightInput.setText(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format((Double.parseDouble(weightInput.getText().toString())) * 2.2046));
                    } else if (TextMatchHelper.matchesText(weightUnitLabel,
                            "(Lbs)")) {
                        //Convert lbs to kg
                        weightInput.setText(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format((Double.parseDouble(weightInput.getText().toString())) / 2.2046));
                    } else {
                        // If the label shows neither unit while the field holds text, the method
                        // returns before updating the label, and the field is left unconverted.
                        return;
                    }
                }
                // Reached after a conversion, or at once when the field is empty. This also
                // happens on the initial selection the spinner reports after its adapter is set.
                weightUnitLabel.setText(selectedUnit);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Do nothing
            }
        });


        // Change text of height unit label upon picking desired unit
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Works like the weight listener. With the label at "(Cm)" and 170 typed, the
                // field becomes 170 × 0.3937 = 66.929, which formats as "66.93" with "#.##" and US
                // symbols, so the decimal point stays a dot in every locale.
                String selectedUnit = parent.getItemAtPosition(pos).toString();
                if (!EditTextUtils.textEquals(heightInput, "")) {
                    if (TextMatchHelper.matchesText(heightUnitLabel,
                            "(Cm)")) {
                        //Convert cm to inches
                        heightInput.setText(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format((Double.parseDouble(heightInput.getText().toString())) * 0.3937));
                    } else if (TextMatchHelper.matchesText(heightUnitLabel,
                            "(Inches)")) {
                        //Convert inches to cm
                        heightInput.setText(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format((Double.parseDouble(heightInput.getText().toString())) / 0.3937));
                    } else {
                        // An unrecognised label with non-empty text stops here, and the height
                        // label keeps its old text.
                        return;
                    }
                }
                heightUnitLabel.setText(selectedUnit);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Do nothing
            }
        });

        // Click listener on calculate button
        calculateButton = findViewById(R.id.frag_bmi_btn_equal);
        // The calculate button and the height field share BmiCalculateClickListener, created with
        // different int arguments: 0 here, 1 on the height field.
        calculateButton.setOnClickListener(new BmiCalculateClickListener(this,
                0));
    }

    /**
     * Fills the result card from the current fields and labels, then makes it visible. Each unit
     * is shown as it currently stands in its label.
     */
    public final void showResult() {
        TextView tv_bmi = findViewById(R.id.frag_bmi_custom_dialog_tv_bmi_indicator);
        TextView tv_category = findViewById(R.id.frag_bmi_custom_dialog_tv_result_category);
        TextView tv_weight_indicator = findViewById(R.id.frag_bmi_custom_dialog_tv_weight_indicator);
        TextView tv_height_indicator = findViewById(R.id.frag_bmi_custom_dialog_tv_height_indicator);
        // Only the four known label pairs set the indicator texts. Any other combination leaves
        // those two views with whatever text they already had.
        if (TextMatchHelper.matchesText(weightUnitLabel,
                "(Kilogram)") && TextMatchHelper.matchesText(heightUnitLabel,
                "(Cm)")) {
            tv_weight_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, weightKg)) + "Kg");
            tv_height_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, heightCm)) + "Cm");
        } else if (TextMatchHelper.matchesText(weightUnitLabel,
                "(Kilogram)") && TextMatchHelper.matchesText(heightUnitLabel,
                "(Inches)")) {
            tv_weight_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, weightKg)) + "Kg");
            tv_height_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, heightInches)) + "Inches");
        } else if (TextMatchHelper.matchesText(weightUnitLabel,
                "(Lbs)") && TextMatchHelper.matchesText(heightUnitLabel,
                "(Cm)")) {
            tv_weight_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, weightLbs)) + "Lbs");
            tv_height_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, heightCm)) + "Cm");
        } else if (TextMatchHelper.matchesText(weightUnitLabel,
                "(Lbs)") && TextMatchHelper.matchesText(heightUnitLabel,
                "(Inches)")) {
            tv_weight_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, weightLbs)) + "Lbs");
            tv_height_indicator.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, heightInches)) + "Inches");
        }

        // Find out weight category based on user's BMI
        if (bmi < 16) {
            weightCategory = getString(R.string.result_tv_weight_type_very_severely_underweight);
            tv_category.setTextColor(getResources().getColor(R.color.white));
        } else if (!(bmi >= 17)) {
            weightCategory = getString(R.string.result_tv_weight_type_severely_underweight);
            tv_category.setTextColor(getResources().getColor(R.color.colorBlue));
        } else if (bmi >= 17 && bmi < 18.5) {
            weightCategory = getString(R.string.result_tv_weight_type_underweight);
            tv_category.setTextColor(getResources().getColor(R.color.colorBlue));
        } else if (bmi >= 18.5 && bmi < 25) {
            weightCategory = getString(R.string.result_tv_weight_type_normal);
            tv_category.setTextColor(getResources().getColor(R.color.colorGreen));
        } else if (bmi >= 25 && bmi < 30) {
            weightCategory = getString(R.string.result_tv_weight_type_overweight);
            tv_category.setTextColor(getResources().getColor(R.color.colorRed));
        } else if (bmi >= 30 && bmi < 35) {
            weightCategory = getString(R.string.result_tv_weight_type_moderately_obese);
            tv_category.setTextColor(getResources().getColor(R.color.colorRed));
        } else if (bmi >= 35 && bmi < 40) {
            weightCategory = getString(R.string.result_tv_weight_type_severely_obese);
            tv_category.setTextColor(getResources().getColor(R.color.colorRed));
        } else {
            weightCategory = getString(R.string.result_tv_weight_type_very_severely_obese);
            tv_category.setTextColor(getResources().getColor(R.color.colorRed));
        }

        tv_bmi.setText(NetworkChecker.formatValue(this, NetworkChecker.roundValue(this, bmi)));
        tv_category.setText(weightCategory);
        // The card is revealed only after the BMI and category texts are set, so it never shows
        // half-filled values from this call.
        resultCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // Sound defaults to off and vibration to on when the keys have never been saved.
        prefs = getSharedPreferences("pref_main", MODE_PRIVATE);
        prefs.edit();
        soundEnabled = prefs.getBoolean("sound_value", false);
        vibrateEnabled = prefs.getBoolean("vibrate_value", true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The player is released after super.onDestroy. After that it cannot be used again, so
        // onClick must not run once the activity is destroyed.
        super.onDestroy();
        tickPlayer.release();
    }



}
