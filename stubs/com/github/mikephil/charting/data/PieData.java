// Stand-in for MPAndroidChart com.github.mikephil.charting.data.PieData (not served by Maven Central): the data of a pie chart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
