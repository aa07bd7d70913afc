package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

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
}
