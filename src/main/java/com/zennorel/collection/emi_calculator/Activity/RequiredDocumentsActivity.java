package com.zennorel.collection.emi_calculator.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Required documents screen; the home screen shows these lists itself, so nothing opens it.
 */
public class RequiredDocumentsActivity extends AppCompatActivity {
}
