/*
 * AppCompatButton that turns off automatic upper-casing of its text and removes the state list
 * animator, so pressing the button no longer animates its elevation.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 应用的按钮: 不把文字转成大写, 没有系统按钮的阴影.
 */
public class JCButton extends AppCompatButton {

    public JCButton(Context context) {
        super(context);
        init();
    }

    public JCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JCButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so buttons inflated from XML and buttons created in code
     * behave the same.
     */
    private void init() {
        setAllCaps(false);
        setStateListAnimator(null);
    }
}
