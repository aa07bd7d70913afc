// Stand-in for MPAndroidChart com.github.mikephil.charting.charts.BarChart (not served by Maven Central): a bar chart view (the callers give it no data, so it shows its axes only).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class BarChart extends BarLineChartBase {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LineData lineData() {
        return null;
    }
}
