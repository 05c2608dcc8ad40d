/*
 * Checks the typed suggestion and, if it passes, opens a chooser to send it by email. The app
 * name, package, OS release, device model and a country name are appended to the text. The first
 * attempt targets one fixed mail app package. If building or starting it throws, a second intent
 * with no package is tried.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.zennorel.collection.emi_calculator.Activity.FeedbackActivity;
import com.awsome.collection.emi_calculator.R;

public final class FeedbackSendClickListener implements View.OnClickListener {

    public final FeedbackActivity activity;
    /**
     * Supplied by the caller and appended only to the body of the first intent.
     */
    public final String countryName;

    public final void onClick(View view) {
        if (TextMatchHelper.matchesText(activity.suggestionInput, "")) {
            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.feedback_activity_toast_enter_suggestion), Toast.LENGTH_SHORT).show();
        } else if (activity.suggestionInput.getText().toString().trim().length() <= 15) {
            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.feedback_activity_toast_suggestion_too_short), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent gmail1 = new Intent(Intent.ACTION_SEND);
                gmail1.putExtra(Intent.EXTRA_EMAIL,new String[] { "feedback@calculator-apps.example"});
                gmail1.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name) + " " + activity.getResources().getString(R.string.title_activity_feedback));
                gmail1.putExtra(Intent.EXTRA_TEXT, activity.suggestionInput.getText().toString().trim() + "\n\n\n" + "------------------------------" + "\n" + activity.getResources().getString(R.string.app_name) + " " + activity.getPackageName() + "\n" + activity.getResources().getString(R.string.feedback_version_detail) + " " + Build.VERSION.RELEASE + "  " + Build.MODEL + "\n"+ "Country Name: " + countryName);
                gmail1.setType("text/html");
                // Limits the intent to that one package. The catch below handles any exception
                // thrown anywhere in this block.
                gmail1.setPackage("com.google.android.gm");
                activity.startActivity(Intent.createChooser(gmail1, activity.getResources().getString(R.string.feedback_activity_toast_select_email_client)));
            } catch (Exception e) {
                // The fallback body is the same but has no country line. setPackage is not called,
                // so the chooser can list any app that handles the type.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@calculator-apps.example" });
                email.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name) + " " + activity.getResources().getString(R.string.title_activity_feedback));
                email.putExtra(Intent.EXTRA_TEXT, activity.suggestionInput.getText().toString().trim() + "\n\n\n" + "------------------------------" + "\n" + activity.getResources().getString(R.string.app_name) + " " + activity.getPackageName() + "\n" + activity.getResources().getString(R.string.feedback_version_detail) + " " + Build.VERSION.RELEASE + "  " + Build.MODEL);
                // message/rfc822 narrows the chooser to apps that accept mail messages.
                email.setType("message/rfc822");
                activity.startActivity(Intent.createChooser(email, activity.getResources().getString(R.string.feedback_activity_toast_select_email_client)));
            }
        }
    }

    public FeedbackSendClickListener(FeedbackActivity activity, String countryName) {
        this.activity = activity;
        this.countryName = countryName;
    }
}
