/*
 * Shows the stored loan summary strings and builds a month-by-month repayment schedule from them.
 * Each month, interest is the running balance times the annual rate divided by 1200. The principal
 * part is the EMI minus that interest, and the balance drops by the principal part. The finished
 * list is handed to EmiDetailsAdapter for the RecyclerView. Any numeric string that cannot be
 * parsed makes onCreateView throw.
 */
package app.emi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.awsome.collection.emi_calculator.R;

import java.util.ArrayList;

import app.emi.EmiDetailsAdapter;
import model.CalculationResults;
import model.ScheduleItem;

public class DetailsFragment extends Fragment
{
    public View rootView;
    public RecyclerView recyclerView;
    public TextView loanAmountText, interestText, monthsText, monthlyEmiText, totalInterestText, totalPayText;
    public ArrayList<ScheduleItem> schedule;
    public float principal, monthlyInterest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragement_details, container, false);
        schedule = new ArrayList<>();


        recyclerView = rootView.findViewById(R.id.rv_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        // Tells the RecyclerView that changes in the adapter's contents do not change the view's
        // own size.
        recyclerView.setHasFixedSize(true);

        loanAmountText = (TextView) rootView.findViewById(R.id.tvloanamt);
        interestText = (TextView) rootView.findViewById(R.id.tvinterest);
        monthsText = (TextView) rootView.findViewById(R.id.tvmonths);
        monthlyEmiText = (TextView) rootView.findViewById(R.id.tvmonthlemi);
        totalInterestText = (TextView) rootView.findViewById(R.id.tvtotalinterests);
        totalPayText = (TextView) rootView.findViewById(R.id.tvtotalpay);

        // The summary fields show the stored strings exactly as they are, with no formatting.
        loanAmountText.setText(CalculationResults.loanAmount);
        interestText.setText(CalculationResults.interestRate);
        monthsText.setText(CalculationResults.months);
        monthlyEmiText.setText(CalculationResults.monthlyEmi);
        totalInterestText.setText(CalculationResults.totalInterest);
        totalPayText.setText(CalculationResults.totalPayment);

        // The running balance starts at the full loan amount and is carried across loop iterations
        // in this field.
        principal = Float.parseFloat(CalculationResults.loanAmount);

        // Runs once for each month from 1 up to and including months; a value of "0" leaves the
        // schedule empty.
        for (int i = 1; i < Integer.parseInt(CalculationResults.months) + 1; i++)
        {
            ScheduleItem data = new ScheduleItem();
            // The rate is an annual percentage, so dividing by 1200 is /12 for months and /100 for
            // percent: a balance of 100000 at 12 gives 1000.
            monthlyInterest = (principal * Float.parseFloat(CalculationResults.interestRate)) / 1200;
            // With an EMI of 8885 and an interest of 1000, the principal part is 7885 and the
            // balance becomes 92115.
            float totalPrincipal = Float.parseFloat(CalculationResults.monthlyEmi) - monthlyInterest;
            principal = principal - totalPrincipal;
            data.month = i;
            data.interest = monthlyInterest;
            data.principal = totalPrincipal;
            data.balance = principal;
            schedule.add(data);

        }

        // The adapter is set only after the loop, so it gets the complete schedule.
        recyclerView.setAdapter(new EmiDetailsAdapter(getActivity(),schedule));

        return rootView;
    }

}
