/*
 * Shrinks the text size, one pixel at a time, during each draw until the text fits the width the
 * view has for text, then applies the new size in pixels. It starts from the current size and only
 * ever goes down, so once text shrinks it stays small even if it is later shortened.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 自动缩小文字尺寸的TextView，使其能够完全显示
 */
public class AutoSizeTextView extends TextView {

    private Paint textPaint;
    private float originalTextSize;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float measureTextWidth(float size, String text) {
        // Works on the copied paint in textPaint, which fitTextToWidth must create first, so the
        // view's own paint changes only through the final setTextSize.
        textPaint.setTextSize(size);
        return textPaint.measureText(text);
    }

    private void fitTextToWidth(String text, int parentWidth) {
        // Before layout the width is 0, so nothing is fitted.
        if (parentWidth <= 0) {
            return;
        }
        // 初始大小
        originalTextSize = getTextSize();

        textPaint = new Paint();
        textPaint.set(this.getPaint());

        Drawable[] drawables = getCompoundDrawables();
        int otherWidth = 0;
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                otherWidth += drawables[i].getBounds().width();
            }
        }
        // Example: width 300, padding 10 on each side, drawable padding 8 and one 24 px drawable
        // leave 300 - 20 - 8 - 24 = 248 px for text.
        otherWidth = parentWidth  - this.getPaddingLeft() - this.getPaddingRight() - this.getCompoundDrawablePadding() - otherWidth;

        // 测量当前字号下的宽度
        float originalTextWidth = measureTextWidth(originalTextSize, text);
        // 如果宽度不合适
        while (originalTextWidth > otherWidth && originalTextSize > 1) {
            originalTextSize -= 1;
            textPaint.setTextSize(originalTextSize);
            originalTextWidth = measureTextWidth(originalTextSize, text);
        }
        // 设置校正后的值
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        fitTextToWidth(text, this.getWidth());
    }

}
