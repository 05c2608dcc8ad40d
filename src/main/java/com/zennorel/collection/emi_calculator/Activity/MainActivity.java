/*
 * Runs the home screen. onCreate loads an interstitial and a native ad, creates the app update
 * manager, fills three document lists from HTML string resources and attaches click listeners to
 * each calculator tile and card. Taps go to MainMenuClickListener or MainNavClickListener, and an
 * integer tells each one which action to run. Update info is requested from appUpdateManager in
 * onStart and onResume, and again after a failed update result in onActivityResult, with success
 * callbacks run on the main executor. loadNativeAd switches to a fallback unit when the primary
 * unit fails.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;

import androidx.appcompat.app.AppCompatActivity;

import adsdk.AdEventListener;
import adsdk.AdLoadRequest;
import adsdk.NativeAdLoader;

import app.listeners.MainNavClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.StartupTaskHandler;
import app.listeners.UpdateFlowCallback;
import app.listeners.NativeAdCallback;
import app.listeners.SecondInterstitialListener;

import tasks.ResultTask;
import tasks.TaskExecutorHolder;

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

import appupdate.UpdateManager;

import updatefactory.UpdateManagerFactory;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate. That runs before onStart and onResume, so the update checks there
     * always have a manager.
     */
    public UpdateManager appUpdateManager;
    public CardView salariedShareCard, sepShareCard, senpShareCard;
    public RelativeLayout emiCalculatorLayout, loanCompareLayout, gstCalculatorLayout, currencyConverterLayout, ageCalculatorLayout, bmiCalculatorLayout;
    public RelativeLayout unitConvertorLayout, discountCalculatorLayout, percentCalculatorLayout, tipCalculatorLayout;
    public TextView docsSalariedText, docsSepText, docsSenpText;
    /**
     * Loaded once from ClickCounter in onCreate.
     */
    public int adDisplayCount;
    public ProgressDialog progressDialog;
    /**
     * Stays null until an interstitial is stored in it, and showInterstitialAd checks for that.
     */
    public InterstitialAd interstitialAd;

    public CardView firstClickCard,secondClickCard,thirdClickCard,firstItemCard,secondItemCard,thirdItemCard;
    public ImageView firstArrowImage,secondArrowImage,thirdArrowImage;

    /**
     * Same native ad flow as the loan compare screen, but the result goes through NativeAdCallback
     * and the units are second_a_native and second_native. Each RemoteException during setup is
     * logged, and the next step still runs.
     */
    public final void loadNativeAd(String id) {
        FrameLayout nativeAdPlaceholder = findViewById(R.id.google_native_lay1);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClientApi adLoaderBuilder = AdClientRegistry.instance.clientApi;
        qa adNetworkExtras = new qa();
        n5_2 nativeAd = (n5_2) new AdLoaderBuilderTask(adLoaderBuilder, this, id, adNetworkExtras).execute(this, false);
        NativeAdCallback adLoadedCallback = new NativeAdCallback(MainActivity.this, nativeAdPlaceholder);
        try {
            nativeAd.C0(new NativeAdListenerBridge(adLoadedCallback));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        // Falls back to the secondary native unit when the primary one fails to load
        AdEventListener adListener = new AdEventListener() {
            @Override
            public void onAdFailedToLoad(e_2 error) {
                // A new load happens only when the failing id matches the second_a_native unit,
                // and it uses the second_native unit.
                if (id.matches(AdUnitConfigurer.getAdUnitId(MainActivity.this, "second_a_native"))) {
                    loadNativeAd(AdUnitConfigurer.getAdUnitId(MainActivity.this, "second_native"));
                }
            }
        };
        try {
            nativeAd.n3(new AdListenerBridge(adListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder adLoaderOptions = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(adLoaderOptions);
        try {
            nativeAd.J0(new NativeOptionsParcel(nativeAdOptions));
        } catch (RemoteException e2) {
            AdLogger.warn("Failed to specify native ad options", e2);
        }
        NativeAdLoader adLoader;
        try {
            // If building fails, the catch builds a loader over a new e7_2 instead, so adLoader is
            // always set before the load call.
            adLoader = new NativeAdLoader(MainActivity.this, nativeAd.b(), AdRequestParcelFactory.instance);
        } catch (RemoteException e3) {
            AdLogger.error("Failed to build AdLoader.", e3);
            f7_2 fallbackLoader = new f7_2();
            adLoader = new NativeAdLoader(MainActivity.this, new e7_2(fallbackLoader), AdRequestParcelFactory.instance);
        }
        final AdRequestDataBuilder requestDataBuilder = new AdRequestDataBuilder();
        requestDataBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData requestData = new AdRequestData(requestDataBuilder);
        try {
            // A failure to send the request is only logged.
            adLoader.loaderService.f1(adLoader.requestFactory.create(adLoader.context, requestData));
        } catch (RemoteException e4) {
            AdLogger.error("Failed to load ad.", e4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ads start loading right after the layout is set, before the views are looked up.
        // loadNativeAd finds its frame by itself.
        setContentView(R.layout.activity_main);

        progressDialog = new ProgressDialog(MainActivity.this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");
        adDisplayCount = ClickCounter.getCount(this);
        final String interstitialAdUnit = AdUnitConfigurer.getAdUnitId(MainActivity.this, "second_a_interstitial");
        final AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        // SecondInterstitialListener gets this activity and the unit id so it can handle the
        // outcome of the load.
        InterstitialAd.load(MainActivity.this, interstitialAdUnit, adRequest, new SecondInterstitialListener(this, interstitialAdUnit));
        final String second_a_native = AdUnitConfigurer.getAdUnitId(MainActivity.this, "second_a_native");
        loadNativeAd(second_a_native);

        // Must exist before onStart runs, because onStart asks it for update info.
        appUpdateManager = UpdateManagerFactory.create(this);

        emiCalculatorLayout = findViewById(R.id.emicalculator);
        loanCompareLayout = findViewById(R.id.loancompare);
        gstCalculatorLayout = findViewById(R.id.gstcalculator);
        currencyConverterLayout = findViewById(R.id.currencyconverter);
        bmiCalculatorLayout = findViewById(R.id.bmicalculator);
        unitConvertorLayout = findViewById(R.id.unitconvertor);
        ageCalculatorLayout = findViewById(R.id.agecalculator);
        percentCalculatorLayout = findViewById(R.id.percalculator);
        discountCalculatorLayout = findViewById(R.id.discountcalculator);
        tipCalculatorLayout = findViewById(R.id.tipcalculator);

        salariedShareCard = findViewById(R.id.activity_required_documents_tv_share_salaried);

        sepShareCard = findViewById(R.id.activity_required_documents_tv_share_sep);

        senpShareCard = findViewById(R.id.activity_required_documents_tv_share_senp);

        docsSalariedText = findViewById(R.id.activity_required_documents_tv_salaried);

        docsSepText = findViewById(R.id.activity_required_documents_tv_sep);

        docsSenpText = findViewById(R.id.activity_required_documents_tv_senp);

        // The document lists are HTML string resources, so Html.fromHtml is used to show their
        // markup as formatting.
        docsSalariedText.setText(Html.fromHtml(getString(R.string.required_docs_salaried)));
        docsSepText.setText(Html.fromHtml(getString(R.string.required_docs_sep)));
        docsSenpText.setText(Html.fromHtml(getString(R.string.required_docs_senp)));


        firstClickCard=findViewById(R.id.click1);
        secondClickCard=findViewById(R.id.click2);
        thirdClickCard=findViewById(R.id.click3);
        firstItemCard=findViewById(R.id.item1);
        secondItemCard=findViewById(R.id.item2);
        thirdItemCard=findViewById(R.id.item3);
        firstArrowImage=findViewById(R.id.arrow1);
        secondArrowImage=findViewById(R.id.arrow2);
        thirdArrowImage=findViewById(R.id.arrow3);


        // The listener class and the integer together pick the action, since the same number
        // appears on both classes for different views. For example, 0 is MainMenuClickListener on
        // the salaried share card and MainNavClickListener on the BMI tile.
        salariedShareCard.setOnClickListener(new MainMenuClickListener(MainActivity.this, 0));

        senpShareCard.setOnClickListener(new MainNavClickListener(MainActivity.this, 3));

        sepShareCard.setOnClickListener(new MainMenuClickListener(MainActivity.this, 4));

        firstClickCard.setOnClickListener(new MainNavClickListener(MainActivity.this, 4));
        secondClickCard.setOnClickListener(new MainMenuClickListener(MainActivity.this, 5));

        thirdClickCard.setOnClickListener(new MainNavClickListener(MainActivity.this, 5));

        emiCalculatorLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 6));

        loanCompareLayout.setOnClickListener(new MainNavClickListener(MainActivity.this, 6));

        gstCalculatorLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 7));

        currencyConverterLayout.setOnClickListener(new MainNavClickListener(MainActivity.this, 7));

        bmiCalculatorLayout.setOnClickListener(new MainNavClickListener(MainActivity.this, 0));


        unitConvertorLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 1));

        ageCalculatorLayout.setOnClickListener(new MainNavClickListener(MainActivity.this, 1));

        discountCalculatorLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 2));

        percentCalculatorLayout.setOnClickListener(new MainNavClickListener(MainActivity.this, 2));

        tipCalculatorLayout.setOnClickListener(new MainMenuClickListener(MainActivity.this, 3));
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {

            if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                ResultTask d = appUpdateManager.requestUpdateInfo();
                StartupTaskHandler listener = new StartupTaskHandler(this);
                d.addSuccessListener(TaskExecutorHolder.mainExecutor, listener);
            }
        }
    }

    /**
     * Does nothing while interstitialAd is null.
     */
    public final void showInterstitialAd()
    {
        if(interstitialAd!=null)
        {
            interstitialAd.show(MainActivity.this);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        ResultTask d = appUpdateManager.requestUpdateInfo();
        UpdateFlowCallback listener = new UpdateFlowCallback(this);
        d.addSuccessListener(TaskExecutorHolder.mainExecutor, listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The start-time update check. StartupTaskHandler runs on the main executor only if the
        // request succeeds.
        ResultTask d = appUpdateManager.requestUpdateInfo();
        StartupTaskHandler listener = new StartupTaskHandler(this);
        d.addSuccessListener(TaskExecutorHolder.mainExecutor, listener);
    }


}
