/*
 * Keeps a list of ChartPoint values and tracks the largest value for scaling. The range fields
 * start at sentinel values. While the maximum still equals 0, getMaxValue rescans through
 * ensureRange. computeRange only ever changes the maximum, never the minimum.
 */
package com.ixsaren.jcstock.stockchart;

import android.graphics.Color;

import java.util.ArrayList;

public class ValueDataSet {

    protected static final int FALL_COLOR = Color.rgb(29, 190, 95);
    protected static final int RISE_COLOR = Color.rgb(242, 73, 87);

    protected ArrayList<ChartPoint> points;

    private float initialMin = Float.MAX_VALUE;
    private float baseMax = 0f;
    private float maxValue = 0f;
    private float minValue = Float.MAX_VALUE;
    int pointCount = 0;

    public void ensureRange() {
        // minValue is only ever assigned Float.MAX_VALUE, so this test always passes and each call
        // rescans every point.
        if (Float.compare(maxValue, Float.MIN_VALUE) == 0 || Float.compare(minValue, Float.MAX_VALUE) == 0) {
            computeRange(0, pointCount - 1);
        }
    }

    public void computeRange(int start, int end) {
        if (points == null) return;
        // The scan starts from 0, so an all-negative span such as -5 and -2 leaves the maximum at
        // 0. A reversed span collapses to its end index, and out-of-range indexes are skipped.
        float rangeMax = baseMax;
        if (start >= end) start = end;
        int length = points.size();
        for (int i = start; i <= end && i < length; i++) if (i >= 0) {
            ChartPoint point = points.get(i);
            if (point == null) continue;
            // The maximum is taken over each point's getValue().
            float max = point.getValue();
            if (Float.compare(max, rangeMax) > 0) {
                rangeMax = max;
            }
        }

        maxValue = rangeMax;
    }


    public void clear() {
        if (points != null) {
            points.clear();
        }
        pointCount = 0;
        // Both fields return to their starting sentinels, so the next getMaxValue rescans.
        maxValue = baseMax;
        minValue = initialMin;
    }

    ChartPoint getPoint(int index) {
        if (points == null || index < 0 || index > points.size() - 1) return null;
        return points.get(index);
    }

    public int getCount() {
        if (points == null) return 0;
        return points.size();
    }

    public float getMaxValue() {
        if (Float.compare(maxValue, baseMax) == 0) ensureRange();
        return maxValue;
    }


    public void setPoints(ArrayList<ChartPoint> points) {
        this.points = points;
        this.pointCount = getCount();
    }

    public void addPoints(ArrayList<ChartPoint> points, boolean clear) {
        // With a stored list and clear true, the new points go in front; otherwise the given list
        // replaces the stored one.
        if (this.points != null && clear) this.points.addAll(0, points);
        else this.points = points;
        this.pointCount = getCount();
    }

    public void appendPoints(ArrayList<ChartPoint> points) {
        // The last stored point gives way to the first new one: 50 stored plus 4 appended leaves
        // 53.
        if (this.points != null && this.points.size() > 0) {
            this.points.remove(this.points.size() - 1);
            this.points.addAll(points);
        } else this.points = points;
        this.pointCount = getCount();
    }


}
