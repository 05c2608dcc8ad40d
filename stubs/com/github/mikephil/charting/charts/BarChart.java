// Stand-in for MPAndroidChart's BarChart: keeps its axes and draws each entry as a solid bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import java.util.List;

public class BarChart extends Chart {
    private final w2.a_2 xAxis = new w2.a_2(), axisLeft = new w2.a_2(), axisRight = new w2.a_2();

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public w2.a_2 getXAxis() { return xAxis; }

    public w2.a_2 getAxisLeft() { return axisLeft; }

    public w2.a_2 getAxisRight() { return axisRight; }

    /** Bars share the width evenly; heights span the left axis range (its custom min/max when set). */
    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike MPAndroidChart, this stub draws only the bars: no axis lines, labels, grid,
        // values, legend or description, and values above the axis maximum are clipped.
        if (data == null || data.set.entries.isEmpty()) return;
        List<x2.c_2> entries = data.set.entries;
        float max = 0;
        for (x2.c_2 e : entries) max = Math.max(max, e.y);
        if (axisLeft.x) max = axisLeft.y;
        float min = axisLeft.w ? axisLeft.z : 0;
        if (max <= min) return;
        float slot = (float) getWidth() / entries.size(), h = getHeight();
        for (int i = 0; i < entries.size(); i++) {
            float top = h - h * (Math.min(entries.get(i).y, max) - min) / (max - min);
            paint.setColor(data.set.color(i));
            canvas.drawRect(slot * i + slot * 0.2f, top, slot * (i + 1) - slot * 0.2f, h, paint);
        }
    }
}
