// Stand-in for MPAndroidChart's chart view base: keeps the data, description and legend it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class Chart extends View {
    protected x2.a_2 data;
    /**
     * The description and legend are stored but never drawn by these stubs, unlike MPAndroidChart.
     */
    protected final w2.b_2 description = new w2.b_2();
    protected final w2.e_2 legend = new w2.e_2();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(x2.a_2 data) { this.data = data; invalidate(); }


    public w2.b_2 getDescription() { return description; }

    public w2.e_2 getLegend() { return legend; }
}
