/*
 * Shows the EMI details screen with an adaptive banner ad and two tabs, details and chart.
 * onCreate loads the banner, sets the back arrow and title, puts DetailsFragment into
 * frame_container first, and wires each tab to its own listener. loadBannerAd sizes the banner to
 * the screen width and reloads with the fallback banner unit only when the primary unit fails.
 * showFragment is the single place where the shown fragment is swapped.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.awsome.collection.emi_calculator.R;
import com.google.android.gms.ads.d_2;

import androidx.appcompat.app.AppCompatActivity;

import app.emi.ui.DetailsFragment;

import l3.g_2;

import app.listeners.ClickDispatcher;
import app.listeners.EmiDetailsClickListener;

import app.utils.AdUnitConfigurer;

public class EmiDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public RelativeLayout detailsTab, chartTab;

    public TextView detailsLabel, chartLabel;

    /**
     * Sizes the banner from the screen width in density-independent pixels: 1080 px at density
     * 2.75 gives 392.7, which the int cast makes 392.
     */
    public void loadBannerAd(final String admobBanner1) {
        RelativeLayout adContainerView = findViewById(R.id.adView);

        final d_2 bAdView = new g_2(this);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int outheight = (int) (widthPixels / density);

        bAdView.setAdUnitId(admobBanner1);
        bAdView.setAdSize(l3.e_2.a(this, outheight));

        bAdView.setAdListener(new l3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 i) {
                // On failure of the primary unit, retry with the fallback banner unit
                if (admobBanner1.matches(AdUnitConfigurer.getAdUnitId(EmiDetailsActivity.this, "third_a_banner"))) {
                    loadBannerAd(AdUnitConfigurer.getAdUnitId(EmiDetailsActivity.this, "third_banner"));

                }
            }
        });
        // Each call adds its own new ad view to adView, so a fallback load adds a second view
        // beside the first.
        adContainerView.addView(bAdView);
        l3.d_2 adRequest = new l3.d_2(new l3.d_2.a_2());
        bAdView.a(adRequest);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_details);
        loadBannerAd(AdUnitConfigurer.getAdUnitId(EmiDetailsActivity.this, "third_a_banner"));
        ImageView ivback = findViewById(R.id.aa);
        ivback.setOnClickListener(new EmiDetailsClickListener(this,DEFAULT_INDEX));

        TextView tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("EMI Details");

        detailsTab = findViewById(R.id.rel_details);
        chartTab = findViewById(R.id.rel_chart);

        detailsLabel = findViewById(R.id.tv_details);
        chartLabel = findViewById(R.id.tv_chart);

        // The details tab's content is shown first, before either tab is tapped.
        showFragment(new DetailsFragment());

        detailsTab.setOnClickListener(new ClickDispatcher(this));
        // The details tab uses ClickDispatcher and the chart tab uses EmiDetailsClickListener with
        // index 1; the back arrow uses the same class with index 0.
        chartTab.setOnClickListener(new EmiDetailsClickListener(this,1));

    }


    @Override
    public void onBackPressed() {

        // Hand the back press to the activity's back-press dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Puts the given fragment into frame_container through a new transaction on the support
     * fragment manager.
     */
    public void showFragment(Fragment fragment){
        // replace removes any fragment already in frame_container; commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
