/*
 * Replaces a text run with the same text drawn over a rounded rectangle. getSize reserves the text
 * width plus one radius on each side, and draw fills the rectangle centered on the line box, then
 * draws the text inset by the radius and restores the paint's color.
 */
package com.ixsaren.jcstock.view.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 带圆角背景的文字(标签), 背景左右各留出半个圆角的空白.
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    /**
     * Null means the text keeps the paint's current color.
     */
    private final Integer textColor;
    private final int radius;
    /**
     * Zero means the background is as tall as the paint's text size.
     */
    private final int textSize;

    /**
     * @param radius 圆角半径(px), 背景透明, 文字沿用原来的颜色和大小
     */
    public RoundBackgroundSpan(int radius) {
        this(Color.TRANSPARENT, null, radius, 0);
    }

    /**
     * @param textSize 文字大小(px), 用于计算背景高度
     */
    public RoundBackgroundSpan(int backgroundColor, int textColor, int radius, int textSize) {
        // The explicit boxing selects the private constructor; a plain int here would resolve back
        // to this one.
        this(backgroundColor, Integer.valueOf(textColor), radius, textSize);
    }

    private RoundBackgroundSpan(int backgroundColor, Integer textColor, int radius, int textSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
        this.textSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: 50px of text with radius 8 takes 66px.
        return (int) (paint.measureText(text, start, end) + radius * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        int originalColor = paint.getColor();
        float width = paint.measureText(text, start, end) + radius * 2;
        float height = textSize > 0 ? textSize : paint.getTextSize();
        float centerY = (top + bottom) / 2f;
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, centerY - height / 2, x + width, centerY + height / 2), radius, radius, paint);
        if (textColor != null) {
            paint.setColor(textColor);
        } else {
            paint.setColor(originalColor);
        }
        canvas.drawText(text, start, end, x + radius, y, paint);
        // The paint is shared with the rest of the line, so its color is put back.
        paint.setColor(originalColor);
    }
}
