/*
 * Holds one chart value with an optional label and key. Both constructors turn a null Float into
 * 0, and IndicatorLine treats 0 as an empty point that its range scans skip.
 */
package com.ixsaren.jcstock.stockchart;

public class ChartPoint2 {
    private String label;
    /* 数据点值 */
    private float value;
    private String key;

    public ChartPoint2(Float value, String label, String key) {
        this.value = 0;
        if (value != null) {
            this.value = value;
        }
        this.label = label;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        // A missing label reads as an empty string, so callers can draw it without a null check.
        if (label == null) return "";
        return label;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }


    public ChartPoint2(Float value) {
        this.value = 0;
        if (value != null) {
            this.value = value;
        }
        this.label = "";
        this.key = "";
    }
}
