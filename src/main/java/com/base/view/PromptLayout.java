package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 输入框下方的提示区域, 子控件由布局提供.
 */
public class PromptLayout extends LinearLayout {

    public PromptLayout(Context context) {
        super(context);
    }

    public PromptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The prompt text: the first TextView child the layout provides, or null without one.
     */
    public TextView getTextView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                return (TextView) getChildAt(i);
            }
        }
        return null;
    }
}
