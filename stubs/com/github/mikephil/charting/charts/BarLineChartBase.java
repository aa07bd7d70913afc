// Stand-in for MPAndroidChart com.github.mikephil.charting.charts.BarLineChartBase (not served by Maven Central): a chart with an x axis and left and right y axes; draws grid lines, axis lines, axis labels and its line series as polylines (or smooth curves).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public abstract class BarLineChartBase extends Chart {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The line series to draw, or null. */
    protected abstract LineData lineData();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = lineData();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            // Every set is measured into one shared y range, so both axes show the same scale
            // whatever axis a set depends on; the library gives each axis the range of the sets
            // that depend on it.
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        // With no data, this stub still draws axes and grid over a 0 to 1 range, while the
        // library's Chart draws only its no-data text.
        if (minX > maxX) {
            minX = 0;
            maxX = 1;
            minY = 0;
            maxY = 1;
        }
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) {
            maxY += 1;
            minY -= 1;
        }
        // A little room above and below the values.
        float spread = (maxY - minY) * 0.05f;
        // This stub adds 5% of the range at each end, where the library's y axis adds 10% at top
        // and bottom by default; values 0 to 100 give -5 to 105 here.
        maxY += spread;
        minY -= spread;

        textPaint.setTextSize(dp(axisLeft.getTextSizeDp()));
        float labelHeight = textPaint.getFontSpacing();
        int labels = axisLeft.getLabelCount();
        float leftInset = 0;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            for (int i = 0; i < labels; i++) {
                float value = minY + (maxY - minY) * i / (labels - 1);
                leftInset = Math.max(leftInset, textPaint.measureText(axisLeft.label(value)) + dp(4));
            }
        }
        float rightInset = 0;
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()
                && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            for (int i = 0; i < labels; i++) {
                float value = minY + (maxY - minY) * i / (labels - 1);
                rightInset = Math.max(rightInset, textPaint.measureText(axisRight.label(value)) + dp(4));
            }
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float top = getPaddingTop() + dp(6) + (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - dp(6)
                - (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelHeight : 0);
        content.set(getPaddingLeft() + leftInset, top, getWidth() - getPaddingRight() - rightInset - dp(2), bottom);
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) {
            fillPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, fillPaint);
        }
        drawYAxis(canvas, axisLeft, minY, maxY, content.left);
        drawYAxis(canvas, axisRight, minY, maxY, content.right);
        drawXAxis(canvas, minX, maxX);

        if (data != null) {
            for (LineDataSet set : data.getDataSets()) drawSet(canvas, set, minX, maxX, minY, maxY);
        }
        // No legend is drawn here, though the library draws one by default.
        drawDescription(canvas);
    }

    private float px(float x, float minX, float maxX) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float py(float y, float minY, float maxY) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float minY, float maxY, float lineX) {
        if (!axis.isEnabled()) return;
        int labels = axis.getLabelCount();
        linePaint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i < labels; i++) {
            // Labels sit at evenly spaced raw values, so 5 labels over -5 to 105 fall at -5, 22.5,
            // 50, 77.5 and 105, where the library picks rounded steps.
            float value = minY + (maxY - minY) * i / (labels - 1);
            float y = py(value, minY, maxY);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textPaint.setColor(axis.getTextColor());
                textPaint.setTextSize(dp(axis.getTextSizeDp()));
                boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
                boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                // Labels outside the content sit beyond the axis line, inside ones just within it.
                boolean beforeLine = left == outside;
                textPaint.setTextAlign(beforeLine ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = beforeLine ? lineX - dp(2) : lineX + dp(2);
                float baseline = Math.max(content.top + textPaint.getTextSize(),
                        Math.min(content.bottom, y + textPaint.getTextSize() / 3));
                canvas.drawText(axis.label(value), x, baseline, textPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && minY < 0 && maxY > 0) {
            linePaint.setColor(axis.getAxisLineColor());
            float y = py(0, minY, maxY);
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
        }
    }

    private void drawXAxis(Canvas canvas, float minX, float maxX) {
        if (!xAxis.isEnabled()) return;
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = atBottom ? content.bottom : content.top;
        int labels = xAxis.getLabelCount();
        linePaint.setStrokeWidth(dp(0.5f));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSizeDp()));
        for (int i = 0; i < labels; i++) {
            float value = minX + (maxX - minX) * i / (labels - 1);
            float x = px(value, minX, maxX);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                Paint.Align align = Paint.Align.CENTER;
                if (xAxis.isAvoidFirstLastClippingEnabled() && i == 0) align = Paint.Align.LEFT;
                if (xAxis.isAvoidFirstLastClippingEnabled() && i == labels - 1) align = Paint.Align.RIGHT;
                textPaint.setTextAlign(align);
                float baseline = atBottom ? content.bottom + textPaint.getFontSpacing() : content.top - dp(3);
                canvas.drawText(xAxis.label(value), x, baseline, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, float minX, float maxX, float minY, float maxY) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX(), minX, maxX);
            float y = py(entries.get(i).getY(), minY, maxY);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Both control points sit at the segment's horizontal midpoint here, while the
                // library derives them from neighbouring points and the set's cubic intensity, so
                // curves differ.
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        linePaint.setColor(set.getColor(0));
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX(), minX, maxX);
            float y = py(entries.get(i).getY(), minY, maxY);
            if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0) {
                fillPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), fillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    fillPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, fillPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(entries.get(i).getY()), x, y - dp(4), textPaint);
            }
        }
    }
}
