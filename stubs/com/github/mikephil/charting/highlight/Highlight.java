// Stand-in for MPAndroidChart com.github.mikephil.charting.highlight.Highlight (not served by Maven Central): a picked value of a chart and where it is drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final float xPx;
    private final float yPx;

    public Highlight(float x, float y, float xPx, float yPx) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Where the value is drawn, in pixels from the chart's left edge. */
    public float getXPx() {
        return xPx;
    }

    /** Where the value is drawn, in pixels from the chart's top edge. */
    public float getYPx() {
        return yPx;
    }
}
