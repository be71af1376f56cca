// Stand-in for MPAndroidChart's Description (not served): the chart's description label; the app only turns
// it off, and the stand-in chart draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
