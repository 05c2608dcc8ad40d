// Stand-in for MPAndroidChart's LegendEntry: label, form, form size, line width, dash, colour.
package w2;

import android.graphics.DashPathEffect;

public class f_2 {
    public final String label;
    public final int form, color;
    public final float formSize, lineWidth;
    public final DashPathEffect dash;

    public f_2(String label, int form, float formSize, float lineWidth, DashPathEffect dash, int color) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.lineWidth = lineWidth;
        this.dash = dash;
        this.color = color;
    }
}
