// Stand-in for MPAndroidChart com.github.mikephil.charting.charts.Chart (not served by Maven Central): a plain view group (no children) that keeps the data it is given and draws it simply (subclasses do the drawing); description, legend and touch switch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

public abstract class Chart extends ViewGroup {

    private final Legend legend = new Legend();
    private Description description = new Description();
    private boolean touchEnabled = true;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Holds no child views; everything is drawn in onDraw. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The description text in the lower right corner, if any. */
    protected void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled() || description.getText().isEmpty()) return;
        textPaint.setColor(description.getTextColor());
        textPaint.setTextSize(dp(description.getTextSizeDp()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4),
                getHeight() - getPaddingBottom() - dp(4), textPaint);
    }
}
