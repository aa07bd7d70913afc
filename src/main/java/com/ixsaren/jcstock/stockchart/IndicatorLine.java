/*
 * Keeps one named indicator series of ChartPoint2 values and the value range used to scale it.
 * Points come in through setPoints, addPoints or mergeTail. computeRange scans an index window for
 * the largest and smallest nonzero values, and getMaxValue and getMinValue return them. Zero marks
 * an empty point: the scan ignores it, and setBounds writes it over out-of-range values. The
 * cached size is refreshed only by getSize and setPoints, and computeRange and getPoint test
 * indices against it.
 */
package com.ixsaren.jcstock.stockchart;

import java.util.ArrayList;

public class IndicatorLine {
    private ArrayList<ChartPoint2> points;
    private int order, flag;
    private int size;
    private float maxValue/*实际值域上限*/, minValue/*实际值域下限*/;
    private float runningMin/*动态实际值域下限*/, runningMax/*动态实际值域上限*/;
    private float lowerBound/*绘制值域下限*/, upperBound/*绘制值域上限*/;
    private String name;
    private boolean visible;
    /*最新值*/
    private float latestValue;


    public IndicatorLine() {
        order = 0;
        flag = 0;
        visible = false;
        size = 0;
        // These seeds lie far outside normal values. When no nonzero value is found, they survive
        // into minValue and maxValue, and the getters detect that case.
        runningMin = 1e8f;
        runningMax = -1e8f;
        maxValue = 0;
        minValue = 0;
        latestValue = 0;
        lowerBound = 0;
        upperBound = 0;
    }

    public void addPoints(ArrayList<ChartPoint2> points) {
        this.points.addAll(0, points);
    }

    public void refreshIfStale(boolean forceCalculate) {
        // A bound of exactly 0 counts as not yet computed, so a range whose real max or min is 0
        // is rescanned on every call.
        if (Float.compare(maxValue, 0) == 0 || Float.compare(minValue, 0) == 0 || forceCalculate) {
            computeRange(0, size - 1);
        }
    }

    public void computeRange(int min, int max) {
        if (min < 0 || min > size - 1 || max < 0 || max > size - 1) return;

        float fMax = runningMax;
        float fMin = runningMin;
        // A reversed window scans only the max index: computeRange(5, 2) looks at index 2 alone.
        if (min >= max) min = max;

        while (min <= max) {
            ChartPoint2 point = points.get(min);
            if (point != null) {
                float val = point.getValue();
                // Example: values 0, 3 and -2 give max 3 and min -2, and the 0 is skipped.
                if (Float.compare(val, 0.0f) != 0) {
                    if (Float.compare(val, fMax) > 0) {
                        fMax = val;
                    }
                    if (Float.compare(val, fMin) < 0) {
                        fMin = val;
                    }
                }
            }
            min++;
        }

        maxValue = fMax;
        minValue = fMin;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public ChartPoint2 getPoint(int pos) {
        if (pos < 0 || pos > size - 1) return null;
        return points.get(pos);
    }

    public int getOrder() {
        return order;
    }

    public int getSize() {
        if (points == null) {
            size = 0;
            return size;
        }
        size = points.size();
        return size;
    }

    public ArrayList<ChartPoint2> getPoints() {
        return points;
    }

    public float getMaxValue() {
        // With no nonzero point the max is still the -1e8 seed. In that case 1e-5 is returned
        // instead, and getMinValue likewise returns -1e-5, giving a span of 2e-5 rather than the
        // seeds.
        if (Float.compare(maxValue, runningMax) == 0)
        return 1e-5f;
        return maxValue;
    }

    public float getMinValue() {
        if (Float.compare(minValue, runningMin) == 0) {
            return -1e-5f;
        }
        return minValue;
    }

    public String getName() {
        if (null == name) return "";
        return name;
    }

    public float getLatestValue() {
        return latestValue;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPoints(ArrayList<ChartPoint2> points, int order) {
        this.points = points;
        this.order = order;
        this.size = getSize();
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * latestValue must be non-null, since it is unboxed into a float.
     */
    public void setLatestValue(Float latestValue) {
        this.latestValue = latestValue;
    }

    /**
     * points must already be set. Values strictly outside [lower, upper] become 0 in place on the
     * ChartPoint2 objects, while values equal to a bound stay: with bounds 0..10, 12 turns to 0
     * and 10 is kept.
     */
    public void setBounds(float lower, float upper) {
        lowerBound = lower;
        upperBound = upper;
        for (int i = 0; i < points.size(); ++i) {
            ChartPoint2 point = points.get(i);
            float val = point.getValue();
            // 跳过0值，超出绘制值域的值置为0
            if (Float.compare(val, 0) != 0 && (point.getValue() < lowerBound || point.getValue() > upperBound)) {
                point.setValue(0);
            }
        }
    }

    public void mergeTail(ArrayList<ChartPoint2> points) {
        if (this.points != null && this.points.size() > 0) {
            // The last existing point is dropped before appending, so [a, b, c] merged with [c2,
            // d] becomes [a, b, c2, d]. With no points yet, the incoming list itself is kept.
            this.points.remove(this.points.size() - 1);

            this.points.addAll(points);
        } else
            this.points = points;
    }


}
