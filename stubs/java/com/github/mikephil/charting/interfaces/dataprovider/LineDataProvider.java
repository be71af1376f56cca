// Stand-in for MPAndroidChart's LineDataProvider (not served): the chart as seen by a fill formatter.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
