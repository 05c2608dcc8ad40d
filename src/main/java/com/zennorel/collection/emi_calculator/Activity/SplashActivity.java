/*
 * Runs once at launch. After the layout is set, it passes this activity and the shared
 * AdStatusLogger to a start-up call. It then asks the config instance to fetch and activate. Only
 * when that task completes does StartupTaskHandler get control, with this activity.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.awsome.collection.emi_calculator.R;

import app.listeners.AdStatusLogger;
import app.listeners.StartupTaskHandler;

/**
 * Launcher screen. It starts the ads SDK and fetches Remote Config; StartupTaskHandler then stores
 * the ad unit ids, starts the app-open ad and opens the start screen.
 */
public class SplashActivity extends AppCompatActivity {

    public com.google.firebase.remoteconfig.a_2 remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        l3.j_2.a(this, AdStatusLogger.instance);
        remoteConfig = com.google.firebase.remoteconfig.a_2.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new StartupTaskHandler(this));
    }
}
