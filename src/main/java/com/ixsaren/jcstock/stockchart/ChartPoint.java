/*
 * Holds one chart value with its timestamp and no setters; a null value is stored as 0, so
 * getValue never needs a null check.
 */
package com.ixsaren.jcstock.stockchart;

public class ChartPoint {
    private String label;
    private float value;
    private long timestamp;

    public ChartPoint(long timestamp, int arrayIndex, Float value) {
        if (value == null) this.value = 0f;
        else this.value = value;
        this.timestamp = timestamp;
    }

    public float getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }

    public float getTimestamp() {
        return this.timestamp;
    }
}
