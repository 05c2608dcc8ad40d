/*
 * Shows a unit converter screen with eleven categories, from weight to voltage, and lists one
 * typed amount in every unit of the chosen category. onCreate inflates the layout, starts an
 * interstitial load and a banner, binds the views, loads the unit-name arrays from resources and
 * selects weight as the first category. Startup and onClick follow the same path:
 * resetUnitSelection clears every highlight, the chosen row is highlighted, selectedCategory and
 * selectedUnit are set, and then updateResults runs. updateResults parses amountText and converts
 * it to the category's base unit, which it stores in that category's double field. It then
 * converts that base value into every unit of the category and hands names and values to a
 * UnitDetailsAdapter. The name arrays must be loaded before the first updateResults call, because
 * each case compares selectedUnit against them.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.LoadAdError;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdListener;
import ads.AdRequest;
import ads.AdView;
import ads.BannerSize;

import app.listeners.UnitConverterClickListener;
import app.listeners.TextColorHelper;
import app.listeners.UnitConverterLoadCallback;
import app.listeners.ClickDispatcher;
import app.emi.UnitDetailsAdapter;
import app.utils.AdUnitConfigurer;
import app.utils.ClickCounter;
import interstitial.InterstitialAd;

/**
 * The activity is itself the View.OnClickListener, so the eleven category rows share one onClick;
 * the back button, the calculate button and the unit-symbol view get separate listener objects.
 */
public class UnitConverterActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * These are the tappable category rows. onClick tells them apart by reference (==), so each
     * must be the exact view object bound in onCreate.
     */
    public LinearLayout weightLayout,lengthLayout,areaLayout,timeLayout,volumeLayout,temperatureLayout,speedLayout,dataLayout,powerLayout,currentLayout,voltageLayout;
    /**
     * The eleven value captions are recoloured to mark the chosen category. fromToView shows the
     * "from <unit> to" header built from string resources.
     */
    public TextView fromToView,weightValue,lengthValue,areaValue,timeValue,volumeValue,temperatureValue,speedValue,dataValue,powerValue,currentValue,voltageValue,titleView;
    /**
     * updateResults refills this list on every call and sets its adapter to null first, so a
     * category with no matching case leaves it empty.
     */
    public ListView unitDetailsList;
    /**
     * Shows the symbol of the unit the amount is read in and carries the ClickDispatcher listener.
     */
    public TextView unitShortNameView;
    /**
     * Built once in onCreate with no title and a transparent background; the back key or a touch
     * outside dismisses it.
     */
    public Dialog unitListDialog;
    /**
     * One marker per category, shown only for the chosen one; resetUnitSelection hides all of
     * them.
     */
    public android.view.View weightLabel,lengthLabel,areaLabel,timeLabel,volumeLabel,temperatureLabel,speedLabel,dataLabel,powerLabel,currentLabel,voltageLabel;

    public EditText amountInput;
    public TextView calculateButton;
    /**
     * Created in onCreate with the MyDialog style and a fixed message; it is not shown there.
     */
    public ProgressDialog adProgressDialog;

    public ListView unitListView;

    public ImageView backButton;

    public InterstitialAd interstitialAd;
    /**
     * Set in onCreate from ClickCounter.getCount before any listener is attached.
     */
    public int adDisplayCount;

    /**
     * Adds a new adaptive banner to the adView container and requests an ad for the given unit id.
     * Each call appends another AdView, so after a failure and retry the container holds two
     * banner views.
     */
    public void loadBannerAd(String id){
        final String adUnitId= id;
        // The container must be a RelativeLayout in the inflated layout, so this method only works
        // after setContentView.
        RelativeLayout ll = (RelativeLayout) this.findViewById(R.id.adView);

        AdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp for the adaptive size. For example, 1080 px
        // at density 2.625 gives 411.43, and the int cast truncates it to 411.
        float dpWidth  = adWidthPixels / density;
        int adWidth = (int) dpWidth;

        adView.setAdSize(BannerSize.getAdaptiveSize(this, adWidth));
        adView.setAdUnitId(adUnitId);
        // At most one retry follows a failure: the retry's id must fully match the first id for
        // another retry, since String.matches reads that id as a regular expression over the whole
        // of adUnitId.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError){
                // fall back to the second banner unit when the first one fails
                if (adUnitId.matches(AdUnitConfigurer.getAdUnitId(UnitConverterActivity.this, "third_a_banner"))){
                    loadBannerAd(AdUnitConfigurer.getAdUnitId(UnitConverterActivity.this, "third_banner"));
                }

            }
        });
        ll.addView(adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The request is built by handing the builder to the AdRequest constructor, the same way
        // onCreate builds its interstitial request.
        AdRequest req = new AdRequest(adRequestBuilder);
        adView.loadAd(req);

    }
    /**
     * The order of steps matters. Every findViewById needs setContentView first, and the
     * updateResults call near the end needs unitDetailsList bound and all eleven name arrays
     * loaded.
     */
    @Override
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unit_converter_calculator);
        // The progress dialog is prepared here so it exists before anything could show it.
        adProgressDialog = new ProgressDialog(this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        // The interstitial load starts before any views are bound. Its result goes to
        // UnitConverterLoadCallback, which gets this activity and the same unit id.
        String interstitialAdUnitId= AdUnitConfigurer.getAdUnitId(UnitConverterActivity.this, "third_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(UnitConverterActivity.this, interstitialAdUnitId,adRequest , new UnitConverterLoadCallback(UnitConverterActivity.this, interstitialAdUnitId));
        // The banner starts with the first id; loadBannerAd's failure listener handles the retry.
        loadBannerAd(AdUnitConfigurer.getAdUnitId(UnitConverterActivity.this, "third_a_banner"));
        // The back button gets UnitConverterClickListener with code 0, and the calculate button
        // later gets the same class with code 1.
        backButton=findViewById(R.id.aa);
        adDisplayCount=ClickCounter.getCount(UnitConverterActivity.this);
        backButton.setOnClickListener(new UnitConverterClickListener(UnitConverterActivity.this,0));
        titleView=(TextView)findViewById(R.id.tv_Title);
        weightLabel = findViewById(R.id.weight_text);
        lengthLabel = findViewById(R.id.lenght_text);
        areaLabel = findViewById(R.id.area_text);
        timeLabel = findViewById(R.id.time_text);
        volumeLabel = findViewById(R.id.volume_text);
        temperatureLabel = findViewById(R.id.temperature_text);
        speedLabel = findViewById(R.id.speed_text);
        dataLabel = findViewById(R.id.data_text);
        powerLabel = findViewById(R.id.power_text);
        currentLabel = findViewById(R.id.current_text);
        voltageLabel = findViewById(R.id.voltage_text);
        // The title is set only here; no branch of onClick changes it.
        titleView.setText("Weight Calculate");

        unitDetailsList = (ListView) findViewById(R.id.frag_unit_converter_list_view_unit_details);
        unitShortNameView = (TextView) findViewById(R.id.frag_unit_converter_tv_unit_shortname);
        fromToView = (TextView) findViewById(R.id.frag_unit_converter_tv_from_to);
        weightValue = (TextView) findViewById(R.id.frag_unit_converter_tv_weight);
        lengthValue = (TextView) findViewById(R.id.frag_unit_converter_tv_length);
        areaValue = (TextView) findViewById(R.id.frag_unit_converter_tv_area);
        timeValue = (TextView) findViewById(R.id.frag_unit_converter_tv_time);
        volumeValue = (TextView) findViewById(R.id.frag_unit_converter_tv_volume);
        temperatureValue = (TextView) findViewById(R.id.frag_unit_converter_tv_temperature);
        speedValue = (TextView) findViewById(R.id.frag_unit_converter_tv_speed);
        dataValue = (TextView) findViewById(R.id.frag_unit_converter_tv_data);
        powerValue = (TextView) findViewById(R.id.frag_unit_converter_tv_power);
        currentValue = (TextView) findViewById(R.id.frag_unit_converter_tv_current);
        voltageValue = (TextView) findViewById(R.id.frag_unit_converter_tv_voltage);
        weightLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_weight);
        lengthLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_length);
        areaLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_area);
        timeLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_time);
        volumeLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_volume);
        temperatureLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_temperature);
        speedLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_speed);
        dataLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_data);
        powerLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_power);
        currentLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_current);
        voltageLayout = (LinearLayout) findViewById(R.id.frag_unit_converter_lly_voltage);


       // Built once and reused. requestWindowFeature must come before setContentView on a Dialog,
       // which is the order kept here.
       unitListDialog = new Dialog(this);
        unitListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent, so the dialog layout draws without the
        // default window background behind it.
        unitListDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        unitListDialog.setCancelable(true);
        unitListDialog.setCanceledOnTouchOutside(true);
        unitListDialog.setContentView(R.layout.custom_dialog_unit_converter_unit_list);


        unitShortNameView.setText(getResources().getString(R.string.kilogram_short_name));
        fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_kilogram_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
        // Full unit names for each category. They are indexed like the matching symbol arrays and
        // the factor chains in updateResults. updateResults compares selectedUnit against these
        // entries and copies them into the list's name column.
        weightUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_weight_fullname);
        lengthUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_length_fullname);
        areaUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_area_fullname);
        timeUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_time_fullname);
        volumeUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_volume_fullname);
        temperatureUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_temperature_fullname);
        speedUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_speed_fullname);
        dataUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_data_fullname);
        powerUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_power_fullname);
        currentUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_current_fullname);
        voltageUnitNames = getResources().getStringArray(R.array.unit_converter_unit_name_list_voltage_fullname);

        // All eleven rows go to this activity's onClick, which tells them apart by identity.
        weightLayout.setOnClickListener(this);
        lengthLayout.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        volumeLayout.setOnClickListener(this);
        temperatureLayout.setOnClickListener(this);
        speedLayout.setOnClickListener(this);
        dataLayout.setOnClickListener(this);
        powerLayout.setOnClickListener(this);
        currentLayout.setOnClickListener(this);
        voltageLayout.setOnClickListener(this);
        // The starting selection is applied directly, without resetUnitSelection, so the other
        // rows keep the colours and visibility the layout gave them.
        TextColorHelper.setTextColorRes(this, R.color.maincolor, weightValue);
        // Together with the colour above, this marks weight as the initial
        // selection, the same state onClick sets for weightLayout.
        weightLabel.setVisibility(View.VISIBLE);
        // These are the same symbol and header texts set a few lines above, now written as part of
        // the weight selection.
        unitShortNameView.setText(getResources().getString(R.string.kilogram_short_name));
        fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_kilogram_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
        // selectedUnit comes from a string resource. It must equal one of weightUnitNames for a
        // factor to apply; otherwise updateResults falls back to the stored weightKg.
        selectedCategory = 1;
        selectedUnit= getResources().getString(R.string.frag_unit_converter_kilogram_name);
        // amountText is still "" at this point, so every row of the first list shows "0".
        updateResults();
        // The ClickDispatcher receives this activity when it is built.
        unitShortNameView.setOnClickListener(new ClickDispatcher(this));

        // The input is bound after the first updateResults. updateResults reads amountText, not
        // this field, so this order does not change the first list.
        amountInput = (EditText) findViewById(R.id.frag_unit_converter_edittext_amount);
        calculateButton = (TextView) findViewById(R.id.frag_Weight_calc_tv_btn_calculate);
        // Code 1 sets this listener apart from the back button's code 0 on the same listener
        // class.
        calculateButton.setOnClickListener(new UnitConverterClickListener(this,1));

    }


    /**
     * Fourteen area symbols in the same order as areaUnitNames. Index 0 goes through Html.fromHtml
     * in onClick, but updateResults copies these strings, <sup> tags included, as raw text.
     */
    public String[] areaUnitSymbols = new String[]{"km<sup>2</sup>","ha","m<sup>2</sup>","dm<sup>2</sup>","cm<sup>2</sup>","mm<sup>2</sup>","\u03bcm<sup>2</sup>","ac","a","mi<sup>2</sup>","yd<sup>2</sup>","ft<sup>2</sup>","in<sup>2</sup>","rd<sup>2</sup>"};
    public String[] areaUnitNames;
    public String[] currentUnitNames;
    /**
     * Nine current symbols; updateResults reads all nine, so the value arrays and currentUnitNames
     * are expected to have nine entries as well.
     */
    public String[] currentUnitSymbols = new String[]{"A","kA","mA","abA","emuC","statA","esuC","cgsem","cgses"};
    public String[] dataUnitNames;
    /**
     * Seven data symbols. Index 1 labels the base unit stored in dataBytes, and index 0 is derived
     * from it by ×8.
     */
    public String[] dataUnitSymbols = new String[]{"bit","B","KB","MB","GB","TB","PB"};
    public String[] lengthUnitNames;
    /**
     * Fourteen length symbols; index 7 is the unit with factor 1 in the length case.
     */
    public String[] lengthUnitSymbols = new String[]{"km","m","dm","cm","mm","\u03bcm","nm","pm","nmi","mi","fum","yd","ft","in"};
    public String[] powerUnitNames;
    /**
     * Eight power symbols; index 6 is the only one converted by a logarithmic formula in
     * updateResults.
     */
    public String[] powerUnitSymbols = new String[]{"W","kW","MW","GW","hp","kWh","dBm","Btu"};
    /**
     * onCreate replaces this start value with a string resource before the first updateResults,
     * and every onClick branch replaces it again.
     */
    public String selectedUnit = "Kilogram";
    public String[] speedUnitNames;
    /**
     * Twenty speed symbols; index 0 is the base unit held in speedMph.
     */
    public String[] speedUnitSymbols = new String[]{"mph","km/h","km/s","km/min","km/d","c","sps","m/s","m/min","m/h","m/d","kn","in/s","in/min","in/h","in/ms","in/d","ft/s","ft/min","ft/h"};
    public String[] temperatureUnitNames;
    /**
     * Three temperature symbols, matching the three fixed formulas in the temperature case.
     */
    public String[] temperatureUnitSymbols = new String[]{"\u00b0C","\u00b0F","k"};
    public String[] timeUnitNames;
    /**
     * Nine time symbols; index 8 is the unit with factor 1.
     */
    public String[] timeUnitSymbols = new String[]{"s","y","wk","d","h","min","ms","\u03bcs","ns"};
    public String[] voltageUnitNames;
    /**
     * Seven voltage symbols; index 4 is the unit with factor 1.
     */
    public String[] voltageUnitSymbols = new String[]{"V","mV","\u03bcV","nV","pV","kV","mgV"};
    public String[] volumeUnitNames;
    /**
     * Twenty-five volume symbols, some with <sup> markup that updateResults copies as raw text
     * into the value strings.
     */
    public String[] volumeUnitSymbols = new String[]{"\u2113","gal","qt","pt","c","fl oz","tbsp","tsp","m<sup>3</sup>","dm<sup>3</sup>","cm<sup>3</sup>","mm<sup>3</sup>","ft<sup>3</sup>","in<sup>3</sup>","m\u2113","c\u2113","d\u2113","h\u2113","gal (imp)","qt (imp)","pt (imp)","c (imp)","fl oz (imp)","tbsp (imp)","tsp (imp)"};
    public String[] weightUnitNames;
    /**
     * Thirteen weight symbols; index i labels the value computed with the i-th factor in the
     * weight case.
     */
    public String[] weightUnitSymbols = new String[]{"kg","g","mg","\u03bcg","q","lb","oz","ct","t","gr","t","t","st"};
    /**
     * This and the next ten double fields each hold the last converted amount of one category. The
     * value is in the unit whose factor is 1 in that category's case of updateResults. A case
     * falls back to its field when selectedUnit matches none of its names.
     */
    public double areaSquareMetres;
    public double currentAmps;
    public double dataBytes;
    public double lengthMeters;
    public double powerWatts;
    public double speedMph;
    public double temperatureCelsius;
    /**
     * "" makes updateResults show "0" in every row. "." is parsed as 0, but the rows still get
     * symbols. Any other text must be a valid double, or Double.parseDouble throws
     * NumberFormatException.
     */
    public String amountText = "";
    public double timeSeconds;
    public double volumeLitres;
    public double voltageVolts;
    public double weightKg;


    /**
     * Values 1 to 11 follow onClick's order: weight, length, area, time, volume, temperature,
     * speed, data, power, current, voltage. Any other value reaches the default case and leaves
     * the list empty.
     */
    public int selectedCategory = 1;

    /**
     * Puts every category back to its unselected look by hiding all eleven markers and colouring
     * all eleven captions white. Callers run it before highlighting the new row; run afterwards,
     * it would undo the new highlight.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void resetUnitSelection(){
        weightLabel.setVisibility(View.GONE);
        lengthLabel.setVisibility(View.GONE);
        areaLabel.setVisibility(View.GONE);
        timeLabel.setVisibility(View.GONE);
        volumeLabel.setVisibility(View.GONE);
        temperatureLabel.setVisibility(View.GONE);
        speedLabel.setVisibility(View.GONE);
        dataLabel.setVisibility(View.GONE);
        powerLabel.setVisibility(View.GONE);
        currentLabel.setVisibility(View.GONE);
        voltageLabel.setVisibility(View.GONE);
        TextColorHelper.setTextColorRes(this, R.color.white, weightValue);
        TextColorHelper.setTextColorRes(this, R.color.white, lengthValue);
        TextColorHelper.setTextColorRes(this, R.color.white, areaValue);
        TextColorHelper.setTextColorRes(this, R.color.white, timeValue);
        TextColorHelper.setTextColorRes(this, R.color.white, volumeValue);
        TextColorHelper.setTextColorRes(this, R.color.white, temperatureValue);
        TextColorHelper.setTextColorRes(this, R.color.white, speedValue);
        TextColorHelper.setTextColorRes(this, R.color.white, dataValue);
        TextColorHelper.setTextColorRes(this, R.color.white, powerValue);
        TextColorHelper.setTextColorRes(this, R.color.white, currentValue);
        TextColorHelper.setTextColorRes(this, R.color.white, voltageValue);
    }

    /**
     * Handles a tap by comparing the view reference with each category row. A matching branch
     * clears the old selection, writes the symbol and from-to header, highlights its own caption
     * and marker, sets selectedCategory and selectedUnit, and rebuilds the list from the current
     * amountText. A view that is none of the eleven rows changes nothing.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onClick(View view){
        if(view == weightLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.kilogram_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_kilogram_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, weightValue);
            weightLabel.setVisibility(View.VISIBLE);

            selectedCategory = 1;
            // selectedUnit is reset on every category change, so the amount is always read in this
            // category's default unit, never in one picked earlier.
            selectedUnit= getResources().getString(R.string.frag_unit_converter_kilogram_name);
            updateResults();
        }else if(view == lengthLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.kilometre_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_kilometre_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, lengthValue);
            lengthLabel.setVisibility(View.VISIBLE);
            selectedCategory = 2;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_kilometre_name);
            updateResults();
        }else if(view == areaLayout){
            resetUnitSelection();
            // The two-argument Html.fromHtml exists only from API 24 (N), so older versions use
            // the single-argument form. HTML
            // parsing is needed here because areaUnitSymbols[0] holds <sup> markup, while the
            // other headers are plain strings.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                unitShortNameView.setText(Html.fromHtml(areaUnitSymbols[0], Html.FROM_HTML_MODE_COMPACT));
            } else {
                unitShortNameView.setText(Html.fromHtml(areaUnitSymbols[0]));
            }
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_square_kilometre_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, areaValue);
            areaLabel.setVisibility(View.VISIBLE);
            // Category 3 runs the area case, whose base unit is index 6 of areaUnitNames.
            selectedCategory = 3;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_square_kilometre_name);
            updateResults();
        }else if(view == timeLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.second_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_second_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, timeValue);
            timeLabel.setVisibility(View.VISIBLE);
            selectedCategory = 4;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_second_name);
            updateResults();
        }else if(view == volumeLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.litre_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_litre_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, volumeValue);
            volumeLabel.setVisibility(View.VISIBLE);
            selectedCategory = 5;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_litre_name);
            updateResults();
        }else if(view == temperatureLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.celsius_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_celsius_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, temperatureValue);
            temperatureLabel.setVisibility(View.VISIBLE);
            // Category 6 is the only case that converts with offsets as well as factors.
            selectedCategory = 6;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_celsius_name);
            updateResults();
        }else if(view == speedLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.miles_per_hour_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_miles_per_hour_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, speedValue);
            speedLabel.setVisibility(View.VISIBLE);
            selectedCategory = 7;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_miles_per_hour_name);
            updateResults();
        }else if(view == dataLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.bit_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_bit_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, dataValue);
            dataLabel.setVisibility(View.VISIBLE);
            selectedCategory = 8;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_bit_name);
            updateResults();
        }else if(view == powerLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.watt_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_watt_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, powerValue);
            powerLabel.setVisibility(View.VISIBLE);
            // Category 9 includes the one logarithmic unit, index 6 of powerUnitNames.
            selectedCategory = 9;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_watt_name);
            updateResults();
        }else if(view == currentLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.ampere_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_ampere_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, currentValue);
            currentLabel.setVisibility(View.VISIBLE);
            // Category 10 has groups of units that share a factor, so their rows always show the
            // same number.
            selectedCategory = 10;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_ampere_name);
            updateResults();
        }else if(view == voltageLayout){
            resetUnitSelection();
            unitShortNameView.setText(getResources().getString(R.string.volt_short_name));
            fromToView.setText(getResources().getString(R.string.frag_unit_converter_tv_from)+" "+getResources().getString(R.string.frag_unit_converter_volt_name)+" "+getResources().getString(R.string.frag_unit_converter_tv_to));
            TextColorHelper.setTextColorRes(this, R.color.maincolor, voltageValue);
            voltageLabel.setVisibility(View.VISIBLE);
            selectedCategory = 11;
            selectedUnit= getResources().getString(R.string.frag_unit_converter_volt_name);
            updateResults();
        }
    }

    /**
     * Rebuilds the list for selectedCategory from amountText. The amount is parsed and multiplied
     * or divided by the factor at selectedUnit's index in the name array, which gives the
     * category's base unit; the result is stored in the category field. That base value is then
     * converted back for every unit to fill the value column. Names and values go to a new
     * UnitDetailsAdapter as two parallel arrays.
     */
    public void updateResults() {
        // The list is cleared first, so a category with no matching case leaves it empty.
        unitDetailsList.setAdapter(null);
        double d = 0.0d;
        // A lone "." would make parseDouble throw, so it counts as empty input and gives 0.
        if (!(this.amountText.equals("") || this.amountText.equals("."))) {
            // Very large amounts can overflow once multiplied: 1E300 × 1E12 is Infinity, and every
            // row then shows Infinity.
            d = Double.parseDouble(this.amountText);
        }
        // strArr holds unit names and strArr5 the display values; both are sized to the category's
        // unit count.
        String[] strArr;
        String[] strArr5;
        int i2;
        int i3;
        // Each category converts into its smallest unit; when the selected unit is not
        // one of the category's units, the previously stored value is kept.
        switch (selectedCategory) {
            // The weight base is index 3 (factor 1, symbol μg). For example, 2 entered with
            // selectedUnit equal to index 0 becomes 2E9. The value column then reads 2.0 at index
            // 0 and 2000000.0 at index 2.
            case 1:
                strArr = new String[13];
                strArr5 = new String[13];
                // The chain takes the first name that equals selectedUnit, so if a resource array
                // repeated a name, the lower index's factor would win.
                if (selectedUnit.equals(this.weightUnitNames[0])) {
                    d *= 1.0E9d;
                } else if (selectedUnit.equals(this.weightUnitNames[1])) {
                    d *= 1000000.0d;
                } else if (selectedUnit.equals(this.weightUnitNames[2])) {
                    d *= 1000.0d;
                } else if (!selectedUnit.equals(this.weightUnitNames[3])) {
                    // This block runs only when selectedUnit is not index 3. A match on index 3,
                    // the base unit, leaves d as entered.
                    if (selectedUnit.equals(this.weightUnitNames[4])) {
                        d *= 1.0E11d;
                    } else if (selectedUnit.equals(this.weightUnitNames[5])) {
                        d *= 4.536E8d;
                    } else if (selectedUnit.equals(this.weightUnitNames[6])) {
                        d *= 2.835E7d;
                    } else if (selectedUnit.equals(this.weightUnitNames[7])) {
                        d *= 200000.0d;
                    } else if (selectedUnit.equals(this.weightUnitNames[8])) {
                        d *= 1.0E12d;
                    } else if (selectedUnit.equals(this.weightUnitNames[9])) {
                        d *= 64798.91d;
                    } else if (selectedUnit.equals(this.weightUnitNames[10])) {
                        d *= 1.016E12d;
                    } else if (selectedUnit.equals(this.weightUnitNames[11])) {
                        d *= 9.072E11d;
                    } else if (selectedUnit.equals(this.weightUnitNames[12])) {
                        d *= 6.35E9d;
                    } else {
                        // When no name matches, the stored base value is kept, so the list is
                        // redrawn from the previous conversion and the new amount is ignored.
                        d = this.weightKg;
                    }
                }
                // The base value is stored before formatting, so the next call can fall back to
                // it.
                this.weightKg = d;
                // Each divisor matches the factor at the same index above, and every case follows
                // this rule. So a unit converted in and out shows its own amount again: 5 at index
                // 5 becomes 2.268E9 and reads about 5.0 at index 5.
                strArr5[0] = String.valueOf(this.weightKg / 1.0E9d);
                strArr5[1] = String.valueOf(this.weightKg / 1000000.0d);
                strArr5[2] = String.valueOf(this.weightKg / 1000.0d);
                strArr5[3] = String.valueOf(this.weightKg);
                strArr5[4] = String.valueOf(this.weightKg / 1.0E11d);
                strArr5[5] = String.valueOf(this.weightKg / 4.536E8d);
                strArr5[6] = String.valueOf(this.weightKg / 2.835E7d);
                strArr5[7] = String.valueOf(this.weightKg / 200000.0d);
                strArr5[8] = String.valueOf(this.weightKg / 1.0E12d);
                strArr5[9] = String.valueOf(this.weightKg / 64798.91d);
                strArr5[10] = String.valueOf(this.weightKg / 1.016E12d);
                strArr5[11] = String.valueOf(this.weightKg / 9.072E11d);
                strArr5[12] = String.valueOf(this.weightKg / 6.35E9d);
                // Copies the names. weightUnitNames must have no more than 13 entries or this
                // overruns strArr; with fewer entries, the remaining names stay null.
                for (i2 = 0; i2 < this.weightUnitNames.length; i2++) {
                    strArr[i2] = this.weightUnitNames[i2];
                }
                // Empty input shows a bare "0" in every row, with no symbols. Here "." differs
                // from "": with ".", the rows show "0.0" plus a symbol.
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 13; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 13; i3++) {
                        // Two spaces separate the number from its symbol, and symbol index i must
                        // match value index i.
                        strArr5[i3] = strArr5[i3] + "  " + weightUnitSymbols[i3];
                    }
                }
                // A new adapter is built on every call, replacing the null adapter set at the
                // start.
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The length base is index 7 (factor 1, symbol pm). For example, 1 at index 0 becomes
            // 1E15, which reads 1000.0 at index 1 and 1.0E15 at index 7.
            case 2:
                strArr = new String[14];
                strArr5 = new String[14];
                if (selectedUnit.equals(this.lengthUnitNames[0])) {
                    d *= 1.0E15d;
                } else if (selectedUnit.equals(this.lengthUnitNames[1])) {
                    d *= 1.0E12d;
                } else if (selectedUnit.equals(this.lengthUnitNames[2])) {
                    d *= 1.0E11d;
                } else if (selectedUnit.equals(this.lengthUnitNames[3])) {
                    d *= 1.0E10d;
                } else if (selectedUnit.equals(this.lengthUnitNames[4])) {
                    d *= 1.0E9d;
                } else if (selectedUnit.equals(this.lengthUnitNames[5])) {
                    d *= 1000000.0d;
                } else if (selectedUnit.equals(this.lengthUnitNames[6])) {
                    d *= 1000.0d;
                } else if (!selectedUnit.equals(this.lengthUnitNames[7])) {
                    // Reached only when selectedUnit is not index 7; a match on index 7 leaves d
                    // as entered.
                    if (selectedUnit.equals(this.lengthUnitNames[8])) {
                        d *= 1.852E15d;
                    } else if (selectedUnit.equals(this.lengthUnitNames[9])) {
                        d *= 1.609E15d;
                    } else if (selectedUnit.equals(this.lengthUnitNames[10])) {
                        d *= 1.829E12d;
                    } else if (selectedUnit.equals(this.lengthUnitNames[11])) {
                        d *= 9.144E11d;
                    } else if (selectedUnit.equals(this.lengthUnitNames[12])) {
                        d *= 3.048E11d;
                    } else if (selectedUnit.equals(this.lengthUnitNames[13])) {
                        d *= 2.54E10d;
                    } else {
                        // As in the weight case, an unmatched name keeps the stored lengthMeters
                        // value.
                        d = this.lengthMeters;
                    }
                }
                this.lengthMeters = d;

                strArr5[0] = String.valueOf(this.lengthMeters / 1.0E15d);
                strArr5[1] = String.valueOf(this.lengthMeters / 1.0E12d);
                strArr5[2] = String.valueOf(this.lengthMeters / 1.0E11d);
                strArr5[3] = String.valueOf(this.lengthMeters / 1.0E10d);
                strArr5[4] = String.valueOf(this.lengthMeters / 1.0E9d);
                strArr5[5] = String.valueOf(this.lengthMeters / 1000000.0d);
                strArr5[6] = String.valueOf(this.lengthMeters / 1000.0d);
                strArr5[7] = String.valueOf(this.lengthMeters);
                strArr5[8] = String.valueOf(this.lengthMeters / 1.852E15d);
                strArr5[9] = String.valueOf(this.lengthMeters / 1.609E15d);
                strArr5[10] = String.valueOf(this.lengthMeters / 1.829E12d);
                strArr5[11] = String.valueOf(this.lengthMeters / 9.144E11d);
                strArr5[12] = String.valueOf(this.lengthMeters / 3.048E11d);
                strArr5[13] = String.valueOf(this.lengthMeters / 2.54E10d);
                // lengthUnitNames must have no more than 14 entries for this copy into strArr.
                for (i2 = 0; i2 < this.lengthUnitNames.length; i2++) {
                    strArr[i2] = this.lengthUnitNames[i2];
                }
                if (this.amountText.equals("")) {
                    for (i3 = 0; i3 < 14; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 14; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + this.lengthUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The area base is index 6 (factor 1, symbol μm² in markup). For example, 1 at index 1
            // becomes 1E16, which reads 10000.0 at index 2 and 0.01 at index 0.
            case 3:
                strArr = new String[14];
                strArr5 = new String[14];
                if (selectedUnit.equals(this.areaUnitNames[0])) {
                    d *= 1.0E18d;
                } else if (selectedUnit.equals(this.areaUnitNames[1])) {
                    d *= 1.0E16d;
                } else if (selectedUnit.equals(this.areaUnitNames[2])) {
                    d *= 1.0E12d;
                } else if (selectedUnit.equals(this.areaUnitNames[3])) {
                    d *= 1.0E10d;
                } else if (selectedUnit.equals(this.areaUnitNames[4])) {
                    d *= 1.0E8d;
                } else if (selectedUnit.equals(this.areaUnitNames[5])) {
                    d *= 1000000.0d;
                } else if (!selectedUnit.equals(this.areaUnitNames[6])) {
                    // Reached only when selectedUnit is not index 6; a match there leaves d
                    // unchanged.
                    if (selectedUnit.equals(this.areaUnitNames[7])) {
                        d *= 4.047E15d;
                    } else if (selectedUnit.equals(this.areaUnitNames[8])) {
                        d *= 1.0E14d;
                    } else if (selectedUnit.equals(this.areaUnitNames[9])) {
                        d *= 2.59E18d;
                    } else if (selectedUnit.equals(this.areaUnitNames[10])) {
                        d *= 8.361E11d;
                    } else if (selectedUnit.equals(this.areaUnitNames[11])) {
                        d *= 9.29E10d;
                    } else if (selectedUnit.equals(this.areaUnitNames[12])) {
                        d *= 6.452E8d;
                    } else if (selectedUnit.equals(this.areaUnitNames[13])) {
                        d *= 2.529E13d;
                    } else {
                        // An unmatched name keeps the stored areaSquareMetres value.
                        d = this.areaSquareMetres;
                    }
                }
                this.areaSquareMetres = d;
                strArr5[0] = String.valueOf(this.areaSquareMetres / 1.0E18d);
                strArr5[1] = String.valueOf(this.areaSquareMetres / 1.0E16d);
                strArr5[2] = String.valueOf(this.areaSquareMetres / 1.0E12d);
                strArr5[3] = String.valueOf(this.areaSquareMetres / 1.0E10d);
                strArr5[4] = String.valueOf(this.areaSquareMetres / 1.0E8d);
                strArr5[5] = String.valueOf(this.areaSquareMetres / 1000000.0d);
                strArr5[6] = String.valueOf(this.areaSquareMetres);
                strArr5[7] = String.valueOf(this.areaSquareMetres / 4.047E15d);
                strArr5[8] = String.valueOf(this.areaSquareMetres / 1.0E14d);
                strArr5[9] = String.valueOf(this.areaSquareMetres / 2.59E18d);
                strArr5[10] = String.valueOf(this.areaSquareMetres / 8.361E11d);
                strArr5[11] = String.valueOf(this.areaSquareMetres / 9.29E10d);
                strArr5[12] = String.valueOf(this.areaSquareMetres / 6.452E8d);
                strArr5[13] = String.valueOf(this.areaSquareMetres / 2.529E13d);
                for (i2 = 0; i2 < this.areaUnitNames.length; i2++) {
                    strArr[i2] = this.areaUnitNames[i2];
                }
                if (this.amountText.equals("")) {
                    for (i3 = 0; i3 < 14; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 14; i3++) {
                        // The area value strings keep the raw <sup> tags from areaUnitSymbols.
                        strArr5[i3] = strArr5[i3] + "  " + this.areaUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The time base is index 8 (factor 1, symbol ns). For example, 1 at index 4 becomes
            // 3.6E12, which reads 60.0 at index 5 and about 0.0417 at index 3 (3.6E12 / 8.64E13).
            case 4:
                strArr = new String[9];
                strArr5 = new String[9];
                if (selectedUnit.equals(this.timeUnitNames[0])) {
                    d *= 1.0E9d;
                } else if (selectedUnit.equals(this.timeUnitNames[1])) {
                    d *= 3.154E16d;
                } else if (selectedUnit.equals(this.timeUnitNames[2])) {
                    d *= 6.048E14d;
                } else if (selectedUnit.equals(this.timeUnitNames[3])) {
                    d *= 8.64E13d;
                } else if (selectedUnit.equals(this.timeUnitNames[4])) {
                    d *= 3.6E12d;
                } else if (selectedUnit.equals(this.timeUnitNames[5])) {
                    d *= 6.0E10d;
                } else if (selectedUnit.equals(this.timeUnitNames[6])) {
                    d *= 1000000.0d;
                } else if (selectedUnit.equals(this.timeUnitNames[7])) {
                    d *= 1000.0d;
                } else if (!selectedUnit.equals(this.timeUnitNames[8])) {
                    // In this case the fallback sits directly in the negated test: it runs only
                    // when the name is not index 8, since index 8 is the base and keeps d.
                    d = this.timeSeconds;
                }
                this.timeSeconds = d;
                strArr5[0] = String.valueOf(this.timeSeconds / 1.0E9d);
                strArr5[1] = String.valueOf(this.timeSeconds / 3.154E16d);
                strArr5[2] = String.valueOf(this.timeSeconds / 6.048E14d);
                strArr5[3] = String.valueOf(this.timeSeconds / 8.64E13d);
                strArr5[4] = String.valueOf(this.timeSeconds / 3.6E12d);
                strArr5[5] = String.valueOf(this.timeSeconds / 6.0E10d);
                strArr5[6] = String.valueOf(this.timeSeconds / 1000000.0d);
                strArr5[7] = String.valueOf(this.timeSeconds / 1000.0d);
                strArr5[8] = String.valueOf(this.timeSeconds);
                // timeUnitNames is expected to have no more than nine entries for this copy.
                for (i2 = 0; i2 < this.timeUnitNames.length; i2++) {
                    strArr[i2] = this.timeUnitNames[i2];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 9; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 9; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + timeUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The volume base is index 11 (factor 1, symbol mm³ in markup). Indexes 0 and 9 share
            // factor 1E6, and indexes 10 and 14 share 1000, so each pair always shows the same
            // value. For example, 1 at index 0 becomes 1E6, which reads 1000.0 at both index 10
            // and index 14.
            case 5:
                strArr = new String[25];
                strArr5 = new String[25];
                if (selectedUnit.equals(this.volumeUnitNames[0])) {
                    d *= 1000000.0d;
                } else if (selectedUnit.equals(this.volumeUnitNames[1])) {
                    d *= 3785000.0d;
                } else if (selectedUnit.equals(this.volumeUnitNames[2])) {
                    d *= 946352.946d;
                } else if (selectedUnit.equals(this.volumeUnitNames[3])) {
                    d *= 473176.473d;
                } else if (selectedUnit.equals(this.volumeUnitNames[4])) {
                    d *= 240000.0d;
                } else if (selectedUnit.equals(this.volumeUnitNames[5])) {
                    d *= 29573.53d;
                } else if (selectedUnit.equals(this.volumeUnitNames[6])) {
                    d *= 14786.765d;
                } else if (selectedUnit.equals(this.volumeUnitNames[7])) {
                    d *= 4928.92d;
                } else if (selectedUnit.equals(this.volumeUnitNames[8])) {
                    d *= 1.0E9d;
                } else if (selectedUnit.equals(this.volumeUnitNames[9])) {
                    d *= 1000000.0d;
                } else if (selectedUnit.equals(this.volumeUnitNames[10])) {
                    d *= 1000.0d;
                } else if (!selectedUnit.equals(this.volumeUnitNames[11])) {
                    // Reached only when selectedUnit is not index 11; a match there keeps d as
                    // entered.
                    if (selectedUnit.equals(this.volumeUnitNames[12])) {
                        d *= 2.832E7d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[13])) {
                        d *= 16387.064d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[14])) {
                        d *= 1000.0d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[15])) {
                        d *= 10000.0d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[16])) {
                        d *= 100000.0d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[17])) {
                        d *= 1.0E8d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[18])) {
                        d *= 4546000.0d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[19])) {
                        d *= 1137000.0d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[20])) {
                        d *= 568261.25d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[21])) {
                        d *= 284130.6d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[22])) {
                        d *= 28413.062d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[23])) {
                        d *= 17758.171d;
                    } else if (selectedUnit.equals(this.volumeUnitNames[24])) {
                        d *= 5919.39d;
                    } else {
                        // An unmatched name keeps the stored volumeLitres value.
                        d = this.volumeLitres;
                    }
                }
                // There are 25 values, so volumeUnitNames and volumeUnitSymbols must also have 25
                // entries for the loops below.
                this.volumeLitres = d;
                strArr5[0] = String.valueOf(this.volumeLitres / 1000000.0d);
                strArr5[1] = String.valueOf(this.volumeLitres / 3785000.0d);
                strArr5[2] = String.valueOf(this.volumeLitres / 946352.946d);
                strArr5[3] = String.valueOf(this.volumeLitres / 473176.473d);
                strArr5[4] = String.valueOf(this.volumeLitres / 240000.0d);
                strArr5[5] = String.valueOf(this.volumeLitres / 29573.53d);
                strArr5[6] = String.valueOf(this.volumeLitres / 14786.765d);
                strArr5[7] = String.valueOf(this.volumeLitres / 4928.92d);
                strArr5[8] = String.valueOf(this.volumeLitres / 1.0E9d);
                strArr5[9] = String.valueOf(this.volumeLitres / 1000000.0d);
                strArr5[10] = String.valueOf(this.volumeLitres / 1000.0d);
                strArr5[11] = String.valueOf(this.volumeLitres);
                strArr5[12] = String.valueOf(this.volumeLitres / 2.832E7d);
                strArr5[13] = String.valueOf(this.volumeLitres / 16387.064d);
                strArr5[14] = String.valueOf(this.volumeLitres / 1000.0d);
                strArr5[15] = String.valueOf(this.volumeLitres / 10000.0d);
                strArr5[16] = String.valueOf(this.volumeLitres / 100000.0d);
                strArr5[17] = String.valueOf(this.volumeLitres / 1.0E8d);
                strArr5[18] = String.valueOf(this.volumeLitres / 4546000.0d);
                strArr5[19] = String.valueOf(this.volumeLitres / 1137000.0d);
                strArr5[20] = String.valueOf(this.volumeLitres / 568261.25d);
                strArr5[21] = String.valueOf(this.volumeLitres / 284130.6d);
                strArr5[22] = String.valueOf(this.volumeLitres / 28413.062d);
                strArr5[23] = String.valueOf(this.volumeLitres / 17758.171d);
                strArr5[24] = String.valueOf(this.volumeLitres / 5919.39d);
                for (i2 = 0; i2 < this.volumeUnitNames.length; i2++) {
                    strArr[i2] = this.volumeUnitNames[i2];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 25; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 25; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + volumeUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The temperature base is index 0 (°C by its symbol). Index 1 is converted with (d −
            // 32) × 5 / 9, and index 2 by subtracting 273.15. For example, 212 at index 1 becomes
            // 100.0, which then reads 212.0 at index 1 and 373.15 at index 2.
            case 6:
                strArr = new String[3];
                strArr5 = new String[3];
                // A match on index 0 keeps d unchanged, since that unit is the base.
                if (!selectedUnit.equals(this.temperatureUnitNames[0])) {
                    if (selectedUnit.equals(this.temperatureUnitNames[1])) {
                        d = ((d - 32.0d) * 5.0d) / 9.0d;
                    } else if (selectedUnit.equals(this.temperatureUnitNames[2])) {
                        d -= 273.15d;
                    } else {
                        // An unmatched name keeps the stored temperatureCelsius value.
                        d = this.temperatureCelsius;
                    }
                }
                this.temperatureCelsius = d;
                // The display formulas invert the input formulas at the same index: ×9/5 + 32
                // undoes the Fahrenheit step, and + 273.15 undoes the subtraction.
                strArr5[0] = String.valueOf(this.temperatureCelsius);
                strArr5[1] = String.valueOf((this.temperatureCelsius * 9.0d / 5.0d) + 32.0d);
                strArr5[2] = String.valueOf(this.temperatureCelsius + 273.15d);
                // This loop uses its own variable i4, but it copies names the same way as the
                // other cases.
                for (int i4 = 0; i4 < this.temperatureUnitNames.length; i4++) {
                    strArr[i4] = this.temperatureUnitNames[i4];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 3; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 3; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + temperatureUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The speed base is index 0 (symbol mph). Each input step multiplies or divides by one
            // constant, and the display applies the opposite operation. For example, 100 at index
            // 1 becomes 100 / 1.609 ≈ 62.15 and reads about 100 again at index 1.
            case 7:
                strArr = new String[20];
                strArr5 = new String[20];
                // A match on index 0 keeps d, since that unit is the base.
                if (!selectedUnit.equals(this.speedUnitNames[0])) {
                    if (selectedUnit.equals(this.speedUnitNames[1])) {
                        d /= 1.609d;
                    } else if (selectedUnit.equals(this.speedUnitNames[2])) {
                        d *= 2236.936d;
                    } else if (selectedUnit.equals(this.speedUnitNames[3])) {
                        d *= 37.282d;
                    } else if (selectedUnit.equals(this.speedUnitNames[4])) {
                        d /= 38.624d;
                    } else if (selectedUnit.equals(this.speedUnitNames[5])) {
                        d *= 6.706E8d;
                    } else if (selectedUnit.equals(this.speedUnitNames[6])) {
                        d *= 767.269d;
                    } else if (selectedUnit.equals(this.speedUnitNames[7])) {
                        d *= 2.237d;
                    } else if (selectedUnit.equals(this.speedUnitNames[8])) {
                        d /= 26.822d;
                    } else if (selectedUnit.equals(this.speedUnitNames[9])) {
                        d /= 1609.344d;
                    } else if (selectedUnit.equals(this.speedUnitNames[10])) {
                        d /= 38624.256d;
                    } else if (selectedUnit.equals(this.speedUnitNames[11])) {
                        d *= 1.151d;
                    } else if (selectedUnit.equals(this.speedUnitNames[12])) {
                        d /= 17.6d;
                    } else if (selectedUnit.equals(this.speedUnitNames[13])) {
                        d /= 1056.0d;
                    } else if (selectedUnit.equals(this.speedUnitNames[14])) {
                        d /= 63360.0d;
                    } else if (selectedUnit.equals(this.speedUnitNames[15])) {
                        d *= 56.818d;
                    } else if (selectedUnit.equals(this.speedUnitNames[16])) {
                        d /= 1521000.0d;
                    } else if (selectedUnit.equals(this.speedUnitNames[17])) {
                        d /= 1.467d;
                    } else if (selectedUnit.equals(this.speedUnitNames[18])) {
                        d /= 88.0d;
                    } else if (selectedUnit.equals(this.speedUnitNames[19])) {
                        d /= 5280.0d;
                    } else {
                        // An unmatched name keeps the stored speedMph value.
                        d = this.speedMph;
                    }
                }
                this.speedMph = d;
                // Each row applies the inverse of the input step at the same index, so index i
                // undoes its own factor, up to rounding.
                strArr5[0] = String.valueOf(this.speedMph);
                strArr5[1] = String.valueOf(this.speedMph * 1.609d);
                strArr5[2] = String.valueOf(this.speedMph / 2236.936d);
                strArr5[3] = String.valueOf(this.speedMph / 37.282d);
                strArr5[4] = String.valueOf(this.speedMph * 38.624d);
                strArr5[5] = String.valueOf(this.speedMph / 6.706E8d);
                strArr5[6] = String.valueOf(this.speedMph / 767.269d);
                strArr5[7] = String.valueOf(this.speedMph / 2.237d);
                strArr5[8] = String.valueOf(this.speedMph * 26.822d);
                strArr5[9] = String.valueOf(this.speedMph * 1609.344d);
                strArr5[10] = String.valueOf(this.speedMph * 38624.256d);
                strArr5[11] = String.valueOf(this.speedMph / 1.151d);
                strArr5[12] = String.valueOf(this.speedMph * 17.6d);
                strArr5[13] = String.valueOf(this.speedMph * 1056.0d);
                strArr5[14] = String.valueOf(this.speedMph * 63360.0d);
                strArr5[15] = String.valueOf(this.speedMph / 56.818d);
                strArr5[16] = String.valueOf(this.speedMph * 1521000.0d);
                strArr5[17] = String.valueOf(this.speedMph * 1.467d);
                strArr5[18] = String.valueOf(this.speedMph * 88.0d);
                strArr5[19] = String.valueOf(this.speedMph * 5280.0d);
                for (i2 = 0; i2 < this.speedUnitNames.length; i2++) {
                    strArr[i2] = this.speedUnitNames[i2];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 20; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 20; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + speedUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The data base is index 1 (symbol B). Bits are divided by 8, and larger units use
            // powers of 1024. For example, 1 at index 4 becomes 1.073741824E9, which reads
            // 8.589934592E9 at index 0 and 1024.0 at index 3.
            case 8:
                strArr = new String[7];
                strArr5 = new String[7];
                if (selectedUnit.equals(this.dataUnitNames[0])) {
                    d /= 8.0d;
                } else if (!selectedUnit.equals(this.dataUnitNames[1])) {
                    // Reached only when selectedUnit is not index 1; a match there keeps d as
                    // bytes.
                    if (selectedUnit.equals(this.dataUnitNames[2])) {
                        d *= 1024.0d;
                    } else if (selectedUnit.equals(this.dataUnitNames[3])) {
                        d *= 1048576.0d;
                    } else if (selectedUnit.equals(this.dataUnitNames[4])) {
                        d *= 1.073741824E9d;
                    } else if (selectedUnit.equals(this.dataUnitNames[5])) {
                        d *= 1.099511627776E12d;
                    } else if (selectedUnit.equals(this.dataUnitNames[6])) {
                        d *= 1.125899906842624E15d;
                    } else {
                        // An unmatched name keeps the stored dataBytes value.
                        d = this.dataBytes;
                    }
                }
                this.dataBytes = d;
                strArr5[0] = String.valueOf(this.dataBytes * 8.0d);
                strArr5[1] = String.valueOf(this.dataBytes);
                strArr5[2] = String.valueOf(this.dataBytes / 1024.0d);
                strArr5[3] = String.valueOf(this.dataBytes / 1048576.0d);
                strArr5[4] = String.valueOf(this.dataBytes / 1.073741824E9d);
                strArr5[5] = String.valueOf(this.dataBytes / 1.099511627776E12d);
                strArr5[6] = String.valueOf(this.dataBytes / 1.125899906842624E15d);
                for (i2 = 0; i2 < this.dataUnitNames.length; i2++) {
                    strArr[i2] = this.dataUnitNames[i2];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 7; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 7; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + dataUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The power base is index 0 (symbol W). Indexes 1 and 5 share factor 1000, so their
            // rows always show the same number.
            case 9:
                strArr = new String[8];
                strArr5 = new String[8];
                // A match on index 0 keeps d, since that unit is the base.
                if (!selectedUnit.equals(this.powerUnitNames[0])) {
                    if (selectedUnit.equals(this.powerUnitNames[1])) {
                        d *= 1000.0d;
                    } else if (selectedUnit.equals(this.powerUnitNames[2])) {
                        d *= 1000000.0d;
                    } else if (selectedUnit.equals(this.powerUnitNames[3])) {
                        d *= 1.0E9d;
                    } else if (selectedUnit.equals(this.powerUnitNames[4])) {
                        d *= 746.0d;
                    } else if (selectedUnit.equals(this.powerUnitNames[5])) {
                        d *= 1000.0d;
                    } else if (selectedUnit.equals(this.powerUnitNames[6])) {
                        // The logarithmic unit turns d into 10^(d/10) / 1000. For example, 30
                        // gives 10^3 / 1000 = 1.0 and 0 gives 0.001.
                        d = Math.pow(10.0d, d / 10.0d) / 1000.0d;
                    } else if (selectedUnit.equals(this.powerUnitNames[7])) {
                        d /= 3.412d;
                    } else {
                        // An unmatched name keeps the stored powerWatts value.
                        d = this.powerWatts;
                    }
                }
                this.powerWatts = d;
                strArr5[0] = String.valueOf(this.powerWatts);
                strArr5[1] = String.valueOf(this.powerWatts / 1000.0d);
                strArr5[2] = String.valueOf(this.powerWatts / 1000000.0d);
                strArr5[3] = String.valueOf(this.powerWatts / 1.0E9d);
                strArr5[4] = String.valueOf(this.powerWatts / 746.0d);
                strArr5[5] = String.valueOf(this.powerWatts / 1000.0d);
                // This is the inverse of the logarithmic input: 10·log10(W) + 30. For example, 746
                // W (1 at index 4) gives about 58.73. A base of 0 shows -Infinity here and a
                // negative base shows NaN, as Math.log10 returns for those inputs.
                strArr5[6] = String.valueOf((Math.log10(this.powerWatts) * 10.0d) + 30.0d);
                strArr5[7] = String.valueOf(this.powerWatts * 3.412d);
                for (i2 = 0; i2 < this.powerUnitNames.length; i2++) {
                    strArr[i2] = this.powerUnitNames[i2];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 8; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 8; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + powerUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The current base is index 0 (symbol A). Indexes 3, 4 and 7 share factor 10, and
            // indexes 5, 6 and 8 share 3.335641E-10. For example, 2 at index 3 becomes 20.0, which
            // reads 2.0 at indexes 3, 4 and 7 and 20000.0 at index 2.
            case 10:
                strArr = new String[9];
                strArr5 = new String[9];
                // A match on index 0 keeps d. Index 2 divides by 1000, so its display row
                // multiplies by 1000.
                if (!selectedUnit.equals(this.currentUnitNames[0])) {
                    if (selectedUnit.equals(this.currentUnitNames[1])) {
                        d *= 1000.0d;
                    } else if (selectedUnit.equals(this.currentUnitNames[2])) {
                        d /= 1000.0d;
                    } else if (selectedUnit.equals(this.currentUnitNames[3]) || selectedUnit.equals(this.currentUnitNames[4])) {
                        d *= 10.0d;
                    } else if (selectedUnit.equals(this.currentUnitNames[5]) || selectedUnit.equals(this.currentUnitNames[6])) {
                        d *= 3.335641E-10d;
                    } else if (selectedUnit.equals(this.currentUnitNames[7])) {
                        d *= 10.0d;
                    } else if (selectedUnit.equals(this.currentUnitNames[8])) {
                        d *= 3.335641E-10d;
                    } else {
                        // An unmatched name keeps the stored currentAmps value.
                        d = this.currentAmps;
                    }
                }
                this.currentAmps = d;
                strArr5[0] = String.valueOf(this.currentAmps);
                strArr5[1] = String.valueOf(this.currentAmps / 1000.0d);
                strArr5[2] = String.valueOf(this.currentAmps * 1000.0d);
                strArr5[3] = String.valueOf(this.currentAmps / 10.0d);
                strArr5[4] = String.valueOf(this.currentAmps / 10.0d);
                strArr5[5] = String.valueOf(this.currentAmps / 3.335641E-10d);
                strArr5[6] = String.valueOf(this.currentAmps / 3.335641E-10d);
                strArr5[7] = String.valueOf(this.currentAmps / 10.0d);
                strArr5[8] = String.valueOf(this.currentAmps / 3.335641E-10d);
                for (i2 = 0; i2 < this.currentUnitNames.length; i2++) {
                    strArr[i2] = this.currentUnitNames[i2];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 9; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 9; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + currentUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // The voltage base is index 4 (factor 1, symbol pV). For example, 1 at index 5 becomes
            // 1E15, which reads 1000.0 at index 0 and 1.0E15 at index 4.
            case 11:
                strArr = new String[7];
                strArr5 = new String[7];
                if (selectedUnit.equals(this.voltageUnitNames[0])) {
                    d *= 1.0E12d;
                } else if (selectedUnit.equals(this.voltageUnitNames[1])) {
                    d *= 1.0E9d;
                } else if (selectedUnit.equals(this.voltageUnitNames[2])) {
                    d *= 1000000.0d;
                } else if (selectedUnit.equals(this.voltageUnitNames[3])) {
                    d *= 1000.0d;
                } else if (!selectedUnit.equals(this.voltageUnitNames[4])) {
                    // Reached only when selectedUnit is not index 4; a match there keeps d as
                    // entered.
                    if (selectedUnit.equals(this.voltageUnitNames[5])) {
                        d *= 1.0E15d;
                    } else if (selectedUnit.equals(this.voltageUnitNames[6])) {
                        d *= 1.0E18d;
                    } else {
                        // An unmatched name keeps the stored voltageVolts value.
                        d = this.voltageVolts;
                    }
                }
                this.voltageVolts = d;
                strArr5[0] = String.valueOf(this.voltageVolts / 1.0E12d);
                strArr5[1] = String.valueOf(this.voltageVolts / 1.0E9d);
                strArr5[2] = String.valueOf(this.voltageVolts / 1000000.0d);
                strArr5[3] = String.valueOf(this.voltageVolts / 1000.0d);
                strArr5[4] = String.valueOf(this.voltageVolts);
                strArr5[5] = String.valueOf(this.voltageVolts / 1.0E15d);
                strArr5[6] = String.valueOf(this.voltageVolts / 1.0E18d);
                for (i2 = 0; i2 < this.voltageUnitNames.length; i2++) {
                    strArr[i2] = this.voltageUnitNames[i2];
                }
                if (amountText.equals("")) {
                    for (i3 = 0; i3 < 7; i3++) {
                        strArr5[i3] = "0";
                    }
                } else {
                    for (i3 = 0; i3 < 7; i3++) {
                        strArr5[i3] = strArr5[i3] + "  " + voltageUnitSymbols[i3];
                    }
                }
                this.unitDetailsList.setAdapter(new UnitDetailsAdapter(this, strArr, strArr5));
                break;
            // Any other category leaves the list empty, because its adapter was set to null at the
            // start of the method.
            default:
                break;
        }
    }
}
