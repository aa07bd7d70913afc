// Stand-in for MPAndroidChart com.github.mikephil.charting.data.ChartData (not served by Maven Central): the data sets shown by one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets = new ArrayList<>();

    public ChartData() {
    }

    public ChartData(T dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public void addDataSet(T dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Switches the value texts of every data set on or off. */
    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) set.setDrawValues(enabled);
    }
}
