/*
 * Checks the loan details screen, reached the way a user reaches it: the EMI screen is filled and
 * calculated, its details button is tapped, and the intent that tap recorded builds the details
 * activity. One test reads the summary figures and the twelve-row monthly schedule. The other
 * walks the chart tab, its two-page pager and the pie and bar selectors, then returns to the
 * details tab.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiDetailsActivity;

import app.emi.ui.BarChartFragment;
import app.emi.ui.ChartContainerFragment;
import app.emi.ui.DetailsFragment;
import app.emi.ui.PieChartFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class EmiDetailsTest extends AppTestBase {

    // 1000 at 12 % for a year, calculated on the EMI screen and its details opened as a user does
    private EmiDetailsActivity details() {
        EmiCalculatorActivity emi = open(EmiCalculatorActivity.class);
        type(emi, R.id.etloanamount, "1000");
        type(emi, R.id.etinterest, "12");
        type(emi, R.id.etyear, "1");
        click(emi, R.id.cv_calculate);
        click(emi, R.id.cv_details);
        idle(1500);
        // Robolectric only records startActivity, so the details activity is built from the
        // recorded intent; idle(1500) first lets the launch that waits behind the dialog happen,
        // otherwise nextStarted would return nothing.
        EmiDetailsActivity a = Robolectric.buildActivity(EmiDetailsActivity.class, nextStarted()).setup().get();
        idle(100);
        return a;
    }

    /**
     * Returns whichever fragment fills frame_container, which is how the tests tell the details
     * tab from the chart tab.
     */
    private static Fragment shown(EmiDetailsActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row with no bound holder, so the list must
     * be measured and laid out before this is called.
     */
    private static String cell(RecyclerView rv, int row, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "de-rDE") // a decimal-comma locale shows the same figures
    public void detailsTabShowsFiguresAndMonthlySchedule() {
        EmiDetailsActivity a = details();
        assertTrue(shown(a) instanceof DetailsFragment);
        int[] ids = {R.id.tvloanamt, R.id.tvinterest, R.id.tvmonths, R.id.tvmonthlemi, R.id.tvtotalinterests, R.id.tvtotalpay};
        // 1000 at 1 % a month over 12 months gives an EMI of 88.85, and the twelve payments total
        // 1066.19, of which 66.19 is interest.
        String[] figures = {"1000", "12", "12", "88.85", "66.19", "1066.19"};
        for (int i = 0; i < 6; i++) assertEquals(figures[i], text(a, ids[i]));

        RecyclerView rv = a.findViewById(R.id.rv_details);
        // The exact 5000 pixel height gives the list room to bind rows down to the twelfth, whose
        // balance is read below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        assertEquals(12, rv.getAdapter().getItemCount());
        // month 1: interest 1000 x 1 % = 10, principal 88.85 - 10 = 78.85, balance 921.15
        assertEquals("1", cell(rv, 0, R.id.tvmonth));
        // Row cells drop the fraction rather than round it, so 78.85 shows as 78 and 921.15 as
        // 921.
        assertEquals("78", cell(rv, 0, R.id.tvprincipal));
        assertEquals("10", cell(rv, 0, R.id.tvinterest));
        assertEquals("921", cell(rv, 0, R.id.tvbalance));
        assertEquals("0", cell(rv, 11, R.id.tvbalance));
    }

    @Test
    public void chartTabPagesAndMarkersThenDetailsTabBack() {
        EmiDetailsActivity a = details();
        click(a, R.id.rel_chart);
        idle(100);
        assertTrue(shown(a) instanceof ChartContainerFragment);
        ViewPager2 pager = a.findViewById(R.id.pager);
        View pie = a.findViewById(R.id.vPie), bar = a.findViewById(R.id.vBar);
        java.util.List<Fragment> pages = ((ChartContainerFragment.ChartPagerAdapter) pager.getAdapter()).fragments;
        assertEquals(2, pages.size());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pie.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(2, ((PieChartFragment) pages.get(0)).entries.size());

        // The pie and bar indicator views follow the pager's current page, whether paging or the
        // rel_piechart and rel_barchart taps below changed it.
        pager.setCurrentItem(1); // as a swipe does
        idle(500);
        assertEquals(View.GONE, pie.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(2, ((BarChartFragment) pages.get(1)).entries.size());
        click(a, R.id.rel_piechart);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pie.getVisibility());
        click(a, R.id.rel_barchart);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, bar.getVisibility());

        click(a, R.id.rel_details);
        idle(100);
        assertTrue(shown(a) instanceof DetailsFragment);
        assertEquals("88.85", text(a, R.id.tvmonthlemi));
        // the pages went with the chart tab
        assertEquals(1, a.getSupportFragmentManager().getFragments().size());
    }
}
