// Stand-in for MPAndroidChart's DataSet / BarDataSet (core of the data-set concept): entries, label,
// colours (t0), value-text colours b and value-text size m.
package x2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<c_2> entries;
    public final String label;
    public final List<Integer> colors = new ArrayList<>();
    public final List<Integer> b = new ArrayList<>();
    public float m;

    public b_2(List<? extends c_2> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public void t0(int... colours) {
        colors.clear();
        for (int c : colours) colors.add(c);
    }

    /**
     * Colours start empty here, so this throws before t0 is called; MPAndroidChart seeds one
     * default colour.
     */
    public int color(int index) { return colors.get(index % colors.size()); }
}
