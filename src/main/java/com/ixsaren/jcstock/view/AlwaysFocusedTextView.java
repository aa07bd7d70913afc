/*
 * All three constructors run init for the marquee settings. The constant isFocused result is what
 * TextView checks before it scrolls a marquee.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字: 总是当作有焦点, 不点击也会滚动.
 */
public class AlwaysFocusedTextView extends AppCompatTextView {

    public AlwaysFocusedTextView(Context context) {
        super(context);
        init();
    }

    public AlwaysFocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlwaysFocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 scrolls forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Reported to every caller, not just the marquee, so focus checks elsewhere also see true.
        return true;
    }
}
