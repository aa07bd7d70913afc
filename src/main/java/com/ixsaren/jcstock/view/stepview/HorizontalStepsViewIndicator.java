/*
 * Draws the dots and joining lines of a step bar. setSteps stores the step count and the last
 * reached index and redraws, and onDraw splits the width into one slot per step, joining
 * neighbouring slot centers with lines and placing a dot on each center.
 */
package com.ixsaren.jcstock.view.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 横向步骤条的圆点和连线: 已完成的步骤(含 completedPosition)用主题色, 其余用灰色.
 * 每个步骤占相同宽度, 圆点画在各自区域的中间.
 */
public class HorizontalStepsViewIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int stepCount;
    private int completedPosition = -1;

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtils.dp2px(context, 4);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1));
    }

    public void setSteps(int stepCount, int completedPosition) {
        this.stepCount = stepCount;
        this.completedPosition = completedPosition;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only as tall as one dot plus padding: with a 4dp radius and 6dp padding on each side
        // that is 20dp.
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepCount <= 0) {
            return;
        }
        int doneColor = ResourceUtils.getColor(getContext(), R.color.theme_color);
        int todoColor = ResourceUtils.getColor(getContext(), R.color.cor_public_divider_lines);
        float stepWidth = (float) getWidth() / stepCount;
        float y = getHeight() / 2f;
        for (int i = 0; i < stepCount; i++) {
            // Slot center: 4 steps across 400px give x = 50, 150, 250 and 350.
            float x = stepWidth * i + stepWidth / 2;
            if (i < stepCount - 1) {
                // The line leaving step i is colored only when the next step is also reached; with
                // completedPosition 1, only the line from 50 to 150 is.
                paint.setColor(i < completedPosition ? doneColor : todoColor);
                canvas.drawLine(x, y, x + stepWidth, y, paint);
            }
            paint.setColor(i <= completedPosition ? doneColor : todoColor);
            // Drawn after its line so the dot covers the line's end.
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
