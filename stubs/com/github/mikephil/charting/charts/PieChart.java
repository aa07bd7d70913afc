// Stand-in for MPAndroidChart com.github.mikephil.charting.charts.PieChart (not served by Maven Central): draws the slices of its PieData, with an optional hole in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Draws the slices and hole straight in onDraw, starting at the top and going clockwise; each
 * slice's sweep is its share of the set's positive total.
 */
public class PieChart extends Chart {

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    /**
     * Stored only: onDraw never reads it, whereas in MPAndroidChart it switches the slices' entry
     * labels on and off.
     */
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** In percent of the pie's radius: a half-transparent ring around the hole up to this radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2 - dp(2);
        if (radius <= 0 || data == null) return;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        for (PieDataSet set : data.getDataSets()) {
            float total = 0;
            for (PieEntry e : set.getEntries()) total += Math.max(0, e.getValue());
            if (total <= 0) continue;
            float start = -90f;
            for (int i = 0; i < set.getEntries().size(); i++) {
                float value = Math.max(0, set.getEntries().get(i).getValue());
                float sweep = value / total * 360f;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, start, sweep, true, slicePaint);
                if (set.isDrawValuesEnabled() && sweep > 0) {
                    double middle = Math.toRadians(start + sweep / 2);
                    float labelRadius = radius * (drawHole ? (1 + holeRadiusPercent / 100f) / 2 : 0.6f);
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The value text is plain String.valueOf, so a value of 25 is drawn as "25.0";
                    // MPAndroidChart passes it through the data set's value formatter instead.
                    canvas.drawText(String.valueOf(value), cx + (float) Math.cos(middle) * labelRadius,
                            cy + (float) Math.sin(middle) * labelRadius, textPaint);
                }
                start += sweep;
            }
        }
        if (drawHole) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                slicePaint.setColor(holeColor);
                slicePaint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, slicePaint);
        }
        drawDescription(canvas);
    }
}
