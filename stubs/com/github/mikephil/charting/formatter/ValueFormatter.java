// Stand-in for MPAndroidChart com.github.mikephil.charting.formatter.ValueFormatter (not served by Maven Central): turns values into the text drawn on axes and points.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
