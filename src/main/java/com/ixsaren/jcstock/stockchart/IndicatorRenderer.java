/*
 * Drawing callbacks: one segment between two points at a scale, plus visibility, clear and refresh
 * hooks.
 */
package com.ixsaren.jcstock.stockchart;

public interface IndicatorRenderer {
    void drawSegment(ChartPoint2 startPoint, ChartPoint2 endPoint, ChartPoint basePoint, float scale);
    void onVisibilityChanged(boolean visible);
    void onClear();
    void onRefresh();
}
