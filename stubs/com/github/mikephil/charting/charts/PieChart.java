// Stand-in for MPAndroidChart's PieChart: draws each entry as a solid slice proportional to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

public class PieChart extends Chart {
    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Ignored here; MPAndroidChart shows slice labels as percentages when this is on, but this
     * stub draws no labels at all.
     */
    public void setUsePercentValues(boolean enabled) {}

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float total = 0;
        for (x2.c_2 e : data.set.entries) total += e.y;
        if (total <= 0) return;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        RectF box = new RectF(left, top, left + size, top + size);
        float start = -90;
        for (int i = 0; i < data.set.entries.size(); i++) {
            float sweep = 360 * data.set.entries.get(i).y / total;
            paint.setColor(data.set.color(i));
            canvas.drawArc(box, start, sweep, true, paint);
            start += sweep;
        }
    }
}
