/*
 * Builds both buttons in code, sets their text later through setLeftContent and setRightContent,
 * and routes each click into toggle. That method is the only place that changes selection after
 * construction, and it keeps exactly one side selected. The initial left selection is applied
 * directly and fires no callback.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.common.DensityUtils;

/**
 * 左右两个互斥的切换按钮, 默认选中左边; 切换时通知监听者选中的是否为左边.
 */
public class TwoToggleButtonLayout extends LinearLayout {

    public interface CallBackListener {
        void onToggle(boolean isLeft);
    }

    private final TextView leftButton;
    private final TextView rightButton;
    private CallBackListener callBackListener;

    public TwoToggleButtonLayout(Context context) {
        this(context, null);
    }

    public TwoToggleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftButton = createButton(context);
        rightButton = createButton(context);
        // Width 0 with weight 1 on each button gives both buttons half of the row.
        addView(leftButton, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(rightButton, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        leftButton.setSelected(true);
        leftButton.setOnClickListener(v -> toggle(true));
        rightButton.setOnClickListener(v -> toggle(false));
    }

    public void setLeftContent(String text) {
        leftButton.setText(text);
    }

    public void setRightContent(String text) {
        rightButton.setText(text);
    }

    public void setCallBackListener(CallBackListener listener) {
        this.callBackListener = listener;
    }

    private void toggle(boolean isLeft) {
        // A click on the side that is already selected returns here, so the listener only hears
        // real changes.
        if (leftButton.isSelected() == isLeft) {
            return;
        }
        leftButton.setSelected(isLeft);
        rightButton.setSelected(!isLeft);
        if (callBackListener != null) {
            callBackListener.onToggle(isLeft);
        }
    }

    private TextView createButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 6 dp of padding on every side, converted to pixels for the screen density.
        int padding = DensityUtils.dp2px(context, 6);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
