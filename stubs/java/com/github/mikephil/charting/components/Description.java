// Stand-in for MPAndroidChart's Description (not served): the chart's description label; the app only turns
// it off, so only the enabled flag is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
