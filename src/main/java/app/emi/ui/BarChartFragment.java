/*
 * Builds a two-bar chart from the shared CalculationResults strings. One bar's height is the
 * interest rate and the other is 100 minus that rate, placed at x positions 4 and 6. It attaches
 * the data, then sets colors, label text and axis settings before returning the inflated view.
 * interestRate must hold a parseable number before the view is created, or Float.parseFloat
 * throws.
 */
package app.emi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.awsome.collection.emi_calculator.R;
import com.github.mikephil.charting.charts.BarChart;

import f3.g_2;

import java.util.ArrayList;

import model.CalculationResults;
import x2.a_2;
import x2.b_2;
import x2.c_2;

public class BarChartFragment extends Fragment
{
    public View rootView;

    public BarChart barChart;
    public ArrayList entries;
    public float principalPercent ;
    public b_2 barDataSet;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        rootView= inflater.inflate(R.layout.fragment_barchart, container, false);
        barChart = rootView.findViewById(R.id.barchart);
        // The second bar is the rate's complement to 100, so both heights add up to 100: a rate of
        // "8.5" gives bars of 8.5 and 91.5.
        principalPercent=100-Float.parseFloat(CalculationResults.interestRate);
        entries = new ArrayList();
        entries.add(new c_2(4.0f,Float.parseFloat(CalculationResults.interestRate))); // interest
        entries.add(new c_2(6.0f,principalPercent)); // principal
        barDataSet =new b_2(entries,"");
        a_2 data = new a_2(barDataSet);
        barChart.setData(data);
        // These two color values are the same ones the pie chart uses for interest and principal.
        barDataSet.t0( 0xff201639 ,0xffB769FF);//barcolor
        barDataSet.b.clear();//labels color
        barDataSet.b.add(0xffffffff);
        barDataSet.m = g_2.d(18f);
        barChart.getXAxis().a = false;
        barChart.getAxisRight().q = false;
        barChart.getAxisLeft().q = false;
		w2.a_2 axisLeft = barChart.getAxisLeft();
        axisLeft.n = 10;
        axisLeft.x = true;
        axisLeft.y = 100;
        // This is computed while z still holds whatever value it had before, and it is overwritten
        // a few lines below.
        axisLeft.A = Math.abs(axisLeft.z - axisLeft.y);  // y-axis max value =100
        axisLeft.w = true;
        axisLeft.z = 0;
        // Recomputed after z is set to 0, so with y at 100 it ends as |100 - 0| = 100.
        axisLeft.A = Math.abs(axisLeft.y - axisLeft.z);
        barChart.getDescription().a = false;
        barChart.getAxisRight().a = false;
        return rootView;
    }
}
