package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiDetailsActivity;

import java.util.Locale;

import model.CalculationResults;
import app.utils.ClickCounter;

/**
 * Mode 0 computes the EMI in place. Other modes validate the same fields and then open the details
 * screen.
 */
public final class CalculateClickListener implements View.OnClickListener{
    public final EmiCalculatorActivity activity;
    public final int mode;
    public CalculateClickListener(EmiCalculatorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
       switch (mode){
           case 0:{
               EmiCalculatorActivity calculator = this.activity;
               calculator.hideKeyboard(view);

               // Get the user input values from the EditText objects and store them in instance variables
               calculator.loanAmountText = calculator.loanAmountInput.getText().toString();
               calculator.interestRateText = calculator.interestInput.getText().toString();
               calculator.yearsText = calculator.yearInput.getText().toString();
               calculator.monthInput.getText().toString();

               // Written before validation, so these may hold empty strings when the check below
               // fails.
               CalculationResults.loanAmount = calculator.loanAmountText;
               CalculationResults.interestRate = calculator.interestRateText;

               // Validate the user input values
               EditText editText;
               // Fields are checked in order: amount, rate, years. Only the first empty one gets
               // an error and focus. An amount or rate that is not a number, such as a lone ".",
               // counts as empty.
               if (!isNumber(calculator.loanAmountText)) {
                   calculator.loanAmountInput.setError("Enter Loan Amount");
                   editText = calculator.loanAmountInput;
               } else if (!isNumber(calculator.interestRateText)) {
                   calculator.interestInput.setError("Enter Interest Rate");
                   editText = calculator.interestInput;
               } else if (!TextUtils.isEmpty(calculator.yearsText)) {
                   int months;

                   // If the user has not entered a value for the number of months, set it to 0
                   if (TextUtils.isEmpty(calculator.monthInput.getText().toString().trim())) {
                       months = 0;
                       calculator.extraMonths = 0;
                   } else {
                       months = Integer.parseInt(calculator.monthInput.getText().toString().trim());
                       calculator.extraMonths = months;
                   }

                   float loanAmount = Float.parseFloat(calculator.loanAmountText);
                   float interestRate = Float.parseFloat(calculator.interestRateText);
                   int numberOfYears = Integer.parseInt(calculator.yearsText);

                   // Converts an annual percent to a monthly fraction: 12 becomes 0.01.
                   double monthlyInterestRate = interestRate / 12.0 / 100;
                   // For example, 2 years and 3 months give 27 payments.
                   int numberOfPayments = (numberOfYears * 12) + months;
                   // EMI = P·r·(1+r)^n / ((1+r)^n − 1). With P=100000, r=0.01, n=12: (1.01)^12 ≈
                   // 1.126825, so EMI ≈ 8884.88. A rate of 0 would make it 0/0, so the EMI is then
                   // the amount divided by the number of payments.
                   float monthlyEmi = (float) (monthlyInterestRate == 0 ? loanAmount / numberOfPayments : monthlyInterestRate * loanAmount * Math.pow(1 + monthlyInterestRate, numberOfPayments) / (Math.pow(1 + monthlyInterestRate, numberOfPayments) - 1));
                   // Continuing the example: 12 × 8884.88 ≈ 106618.55 in total, or 6618.55 in
                   // interest.
                   float totalPayment = ((float) numberOfPayments) * monthlyEmi;
                   calculator.periodsText.setText(String.valueOf(numberOfPayments));
                   CalculationResults.months = calculator.periodsText.getText().toString();
                   // Two decimals with a decimal point in any locale, as the details screen parses
                   // them back. CalculationResults keeps these formatted strings, not the floats.
                   calculator.totalInterestText.setText(String.format(Locale.US, "%.02f", Float.valueOf(totalPayment - loanAmount)));
                   CalculationResults.totalInterest = calculator.totalInterestText.getText().toString();
                   calculator.totalPaymentText.setText(String.format(Locale.US, "%.02f", Float.valueOf(totalPayment)));
                   CalculationResults.totalPayment = calculator.totalPaymentText.getText().toString();
                   calculator.monthlyEmiText.setText(String.format(Locale.US, "%.02f", Float.valueOf(monthlyEmi)));
                   CalculationResults.monthlyEmi = calculator.monthlyEmiText.getText().toString();
                   // The card is shown on the first successful run. Later runs only refresh the
                   // texts.
                   if (calculator.resultCard.getVisibility() == View.GONE) {
                       calculator.resultCard.setVisibility(View.VISIBLE);
                       return;
                   }
                   return;
               } else {
                   calculator.yearInput.setError("Enter Period");
                   editText = calculator.yearInput;
               }
               // Moves focus to the field that failed validation.
               editText.requestFocus();
               return;
           }
           default:{
               EmiCalculatorActivity calculator = this.activity;

               // Get the user input values from the EditText objects and store them in instance variables
               calculator.loanAmountText = calculator.loanAmountInput.getText().toString();
               calculator.interestRateText = calculator.interestInput.getText().toString();
               calculator.yearsText = calculator.yearInput.getText().toString();
               // This branch never writes CalculationResults, so it holds whatever mode 0 last
               // stored.
               calculator.monthInput.getText().toString();

               EditText editText;
               // Validate the user input values
               if (TextUtils.isEmpty(calculator.loanAmountText)) {
                   calculator.loanAmountInput.setError("Enter Loan Amount");
                   editText = calculator.loanAmountInput;
               } else if (TextUtils.isEmpty(calculator.interestRateText)) {
                   calculator.interestInput.setError("Enter Interest Rate");
                   editText = calculator.interestInput;
               } else if (!TextUtils.isEmpty(calculator.yearsText)) {

                   // On even counts show the progress dialog and run the delayed action, otherwise open the details directly
                   if (calculator.adLoadCount % 2 == 0) {
                       calculator.progressDialog.show();
                       new Handler().postDelayed(new DelayedActionRunnable(calculator), 1500);
                   } else {
                       calculator.startActivity(new Intent(calculator, EmiDetailsActivity.class));
                   }

                   // Increment the ad load count and store it using ClickCounter
                   calculator.adLoadCount = calculator.adLoadCount + 1;
                   ClickCounter.saveCount(calculator, calculator.adLoadCount);
                   return;
               } else {
                   calculator.yearInput.setError("Enter Period");
                   editText = calculator.yearInput;
               }
               editText.requestFocus();
               return;
           }
       }
    }

    /**
     * True when the text parses as the amount and rate do below; empty text does not.
     */
    private static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
