/*
 * The constructor makes a single load request with the stored unit id and a new request object.
 * The load callback shows the loaded ad over the splash it was given. Only onAdLoaded is
 * overridden, so a failed load leads to nothing being shown.
 */
package com.zennorel.collection.emi_calculator.Utils;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zennorel.collection.emi_calculator.Activity.SplashActivity;

/**
 * Loads the app-open ad of appOpenAdId while the splash is up and shows it once, as soon as it has
 * loaded.
 */
public class AppOpenManager {

    /**
     * Stored from Remote Config before the manager is created.
     */
    public static String appOpenAdId = "";

    public AppOpenManager(final SplashActivity splashActivity) {
        AppOpenAd.load(splashActivity, appOpenAdId, new l3.d_2(new l3.d_2.a_2()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                appOpenAd.show(splashActivity);
            }
        });
    }
}
