/*
 * Draws a string centred both across and down inside a rectangle on a canvas.
 */
package com.ixsaren.jcstock.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class TextDrawUtils {
    public static void drawCenteredText(Canvas canvas, RectF rect, String text, Paint paint) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Font top is negative and bottom positive, so subtracting both centres the glyph box: a
        // 0-100 rect with top -30 and bottom 8 gives (100 - 8 + 30) / 2 = 61.
        float baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;//基线中间点的y轴计算公式

        // This changes the caller's Paint, which stays centre-aligned after the call returns.
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, rect.centerX(), baseline, paint);
    }
}
