// Stand-in for MPAndroidChart's YAxis (not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    /** The labels are always drawn outside the chart, the one position the callers pick. */
    public void setPosition(YAxisLabelPosition pos) {
    }
}
