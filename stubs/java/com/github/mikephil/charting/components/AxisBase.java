// Stand-in for MPAndroidChart's AxisBase (not served): the settings an axis keeps, its range (fixed by the
// caller or taken from the data) and the evenly spaced label values that the chart draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mCustomMin, mCustomMax;
    public float mAxisMinimum, mAxisMaximum;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    /** The callers only turn the axis line on (it is always drawn) and grid lines off (never drawn). */
    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /** Takes the data's range for each end the caller did not fix. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomMin) mAxisMinimum = dataMin;
        if (!mCustomMax) mAxisMaximum = dataMax;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** The label values: mLabelCount steps from minimum to maximum, snapped to the granularity if set. */
    public float[] getLabelValues() {
        float[] v = new float[mLabelCount];
        float step = (mAxisMaximum - mAxisMinimum) / (mLabelCount - 1);
        for (int i = 0; i < mLabelCount; i++) {
            v[i] = mAxisMinimum + i * step;
            if (mGranularityEnabled && !mForceLabels && mGranularity > 0) {
                v[i] = Math.round(v[i] / mGranularity) * mGranularity;
            }
        }
        return v;
    }

    public String getFormattedLabel(float value) {
        return mValueFormatter != null ? mValueFormatter.getFormattedValue(value) : String.valueOf(value);
    }
}
