/* Stand-in for MPAndroidChart 3.0 (not served by Maven Central): the series a bar chart shows. */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private boolean drawValues = true;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public void setDrawValues(boolean enabled) {
        // Only stored; MPAndroidChart then draws or hides each bar's value.
        drawValues = enabled;
    }
}
