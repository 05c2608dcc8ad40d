// Stand-in for MPAndroidChart's LegendEntry: label, form, form size, line width, dash, colour; the
// plain charts draw no legend, so it keeps none of them.
package w2;

import android.graphics.DashPathEffect;

public class f_2 {
    public f_2(String label, int form, float formSize, float lineWidth, DashPathEffect dash, int color) {}
}
