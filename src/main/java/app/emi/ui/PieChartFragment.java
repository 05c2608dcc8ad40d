/*
 * Builds a two-slice pie from the total interest and the loan amount, with percentage values shown
 * instead of raw amounts. It attaches the data, then sets label color and size, slice spacing, and
 * two custom legend entries whose colors match the slice colors. totalInterest and loanAmount must
 * be parseable numbers before the view is created, or Float.parseFloat throws.
 */
package app.emi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.awsome.collection.emi_calculator.R;
import com.github.mikephil.charting.charts.PieChart;

import f3.g_2;

import java.util.ArrayList;

import model.CalculationResults;
import x2.j_2;
import x2.k_2;
import x2.l_2;

public class PieChartFragment extends Fragment
{

    public View rootView;


    public PieChart pieChart;
    public ArrayList entries;
    public k_2 pieDataSet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rootView= inflater.inflate(R.layout.fragment_piechart, container, false);
        pieChart= rootView.findViewById(R.id.piechart);
        // Slices then show their share of the sum: an interest of 20000 and a loan of 100000 show
        // about 16.7% and 83.3%.
        pieChart.setUsePercentValues(true);
        entries = new ArrayList();
        // Interest comes first and principal second, the same order as the legend entries and the
        // two colors below.
        entries.add(new l_2(Float.parseFloat(CalculationResults.totalInterest),0));
        entries.add(new l_2(Float.parseFloat(CalculationResults.loanAmount),1));
        pieDataSet =new k_2(entries,"");
        j_2 pieData = new j_2(pieDataSet);
        pieChart.setData(pieData);
        pieDataSet.b.clear();// label color
        pieDataSet.b.add(0xffffffff);
        pieDataSet.m = g_2.d(24f);// label size
        pieDataSet.t = g_2.d(0f); // change space between pie slice
        pieDataSet.w=1;
        pieChart.getDescription().a = false; // hide description label
        // The legend entries are built by hand so they show fixed names instead of the data set's
        // empty label.
        w2.f_2 interestLabel = new w2.f_2("INTEREST",4,15f, 15f,
                null,
                0xff201639);
        w2.f_2 principalLabel = new w2.f_2("PRINCIPAL",4,15f, 15f,
                null,
                0xffB769FF);
        w2.e_2 legend = pieChart.getLegend();
        legend.f = (new w2.f_2[]{interestLabel,principalLabel});
        legend.g = true;

        // The first color matches the interest legend entry and the second matches the principal
        // entry, following the order of the data entries.
        pieDataSet.t0(0xff201639,0xffB769FF); //pie colors

        legend.a = true; // show legend


        return rootView;
    }

}
