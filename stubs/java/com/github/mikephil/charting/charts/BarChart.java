/*
 * Stand-in for MPAndroidChart 3.0's BarChart (not served by Maven Central): a plain View that
 * keeps its data and draws one filled bar per entry, scaled to the tallest, with its x label.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Only redraws, with no animation, whereas MPAndroidChart's animateY grows the bars over the
     * given time.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Ignored here; in MPAndroidChart it sets whether pinch zoom scales both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Ignored here; MPAndroidChart widens the x range so the outer bars are not cut off.
     */
    public void setFitBars(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float max = 1;
        int count = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) max = Math.max(max, e.getY());
            count += set.getValues().size();
        }
        float slot = getWidth() / (float) Math.max(1, count);
        float bottom = getHeight() - 30;
        int i = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float left = slot * i++;
                paint.setColor(set.getColor());
                canvas.drawRect(left + slot / 5, bottom - bottom * e.getY() / max, left + slot * 4 / 5, bottom, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(xAxis.getLabel(e.getX()), left + slot / 5, getHeight() - 4, paint);
            }
        }
    }
}
