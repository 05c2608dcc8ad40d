/*
 * Hosts the pie and bar chart fragments as two pages of a ViewPager2 and keeps two indicator views
 * in step with the shown page. The page change callback shows pieTab and hides barTab for page 0,
 * and does the reverse for page 1. Clicks on the two chart containers go to a ClickDispatcher and
 * a MultiClickListener, each built with this fragment. Page order follows the list order: the pie
 * chart first, then the bar chart.
 */
package app.emi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.awsome.collection.emi_calculator.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher;
import app.listeners.MultiClickListener;

public class ChartContainerFragment extends Fragment
{
    public View rootView;
    public RelativeLayout pieChartContainer ,barChartContainer;
    public ViewPager2 pager;
    public View pieTab, barTab;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_chart, container, false);

        pieChartContainer = rootView.findViewById(R.id.rel_piechart);
        barChartContainer = rootView.findViewById(R.id.rel_barchart);
        pager=  rootView.findViewById(R.id.pager);
        pieTab= rootView.findViewById(R.id.vPie);
        barTab= rootView.findViewById(R.id.vBar);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PieChartFragment());
        fragments.add(new BarChartFragment());
        // The pages are this fragment's children, so they live and go with it.
        ChartPagerAdapter adapter = new ChartPagerAdapter(this,fragments);
        pager.setAdapter(adapter);
        // Starts on the pie page, so pieTab and barTab are expected to match that page state at
        // first.
        pager.setCurrentItem(0);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageSelected(int position)
            {

                // Only indexes 0 and 1 are handled, matching the two fragments in the list; any
                // other index leaves both indicators unchanged.
                if (position == 0)
                {
                    // Asks the pager to show the page that was just selected; the real work of
                    // this branch is the visibility swap below.
                    pager.setCurrentItem(0);
                    pieTab.setVisibility(View.VISIBLE);
                    barTab.setVisibility(View.GONE);

                }
                else if(position ==1)
                {
                    pager.setCurrentItem(1);
                    pieTab.setVisibility(View.GONE);
                    barTab.setVisibility(View.VISIBLE);
                }

            }
        });

        // The two containers get different listener types, so a click on each one is handled by
        // different code.
        pieChartContainer.setOnClickListener(new ClickDispatcher(this));
        barChartContainer.setOnClickListener(new MultiClickListener(this));
        return rootView;
    }

    /**
     * Serves a fixed, prebuilt list of fragments instead of constructing new ones per position.
     */
    public static class ChartPagerAdapter extends FragmentStateAdapter {

        public List<Fragment> fragments;

        public ChartPagerAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already in the list, so the position must be below the list
            // size or get throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count is the list size, which is two here.
            return fragments.size();
        }
    }

}
