/*
 * Sets up the feedback screen: it binds the back arrow, the suggestion field and the submit
 * button, then gives the submit listener the display name of the current locale's country.
 */
package com.zennorel.collection.emi_calculator.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickDispatcher;
import app.listeners.FeedbackSendClickListener;

public class FeedbackActivity extends AppCompatActivity {
    public Context activityContext;

    public EditText suggestionInput;

    public Button btnSubmitFeedback;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ImageView ivback = findViewById(R.id.aa);
        ivback.setOnClickListener(new ClickDispatcher(this));

        TextView tvTitle;
        tvTitle = findViewById(R.id.tv_Title);
        tvTitle.setText("Feedback");

       // Set to this activity and used below to read the configured locale.
       activityContext = this;

       btnSubmitFeedback = findViewById(R.id.activity_feedback_btn_submit);

       suggestionInput = findViewById(R.id.activity_feedback_edittext_suggestion);

        // The country name is given in the default locale's language, for example "India" for
        // en_IN; it is an empty string when the locale names no country.
        String countryName = activityContext.getResources().getConfiguration().locale.getDisplayCountry();


        btnSubmitFeedback.setOnClickListener(new FeedbackSendClickListener(this, countryName));
    }


}
