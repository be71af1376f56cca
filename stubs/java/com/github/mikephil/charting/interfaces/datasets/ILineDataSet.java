// Stand-in for MPAndroidChart's ILineDataSet (not served): what the chart reads from a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    int getEntryCount();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    void calcMinMax();

    int getColor();

    float getLineWidth();

    float getCubicIntensity();

    Drawable getFillDrawable();

    IFillFormatter getFillFormatter();

    int getHighLightColor();
}
