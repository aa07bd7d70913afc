// Stand-in for MPAndroidChart com.github.mikephil.charting.data.CombinedData (not served by Maven Central): the data of a combined chart (its line series).
package com.github.mikephil.charting.data;

public class CombinedData {

    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }
}
