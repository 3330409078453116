/* Stand-in for MPAndroidChart 3.0 (not served by Maven Central): an axis and its labels. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    private IAxisValueFormatter formatter;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The label of a value: the formatter's, or the value itself. */
    public String getLabel(float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value, this);
    }

    /**
     * Ignored here, while MPAndroidChart sets how many labels the axis shows.
     */
    public void setLabelCount(int count) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
