/*
 * Paints its text with a horizontal gradient across the full view width, rebuilt whenever the size
 * changes.
 */
package com.ixsaren.jcstock.view.text;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字颜色从左到右渐变: 由文字颜色过渡到提示文字颜色.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width is skipped, leaving the paint as it was; colors are read now, so later
        // color changes show only after the next size change.
        if (w > 0) {
            getPaint().setShader(new LinearGradient(0, 0, w, 0, getCurrentTextColor(), getCurrentHintTextColor(),
                    Shader.TileMode.CLAMP));
        }
    }
}
