// Stand-in for MPAndroidChart com.github.mikephil.charting.data.LineData (not served by Maven Central): the line series of a chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }
}
