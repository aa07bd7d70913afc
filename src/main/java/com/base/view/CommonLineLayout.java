/*
 * Builds a detail row entirely in code: a horizontal line of label, optional tip icon and
 * right-aligned value, with an error line beneath it. The constructor creates the four child views
 * once and keeps them in final fields. The setters only change their text, colour, size or
 * visibility. The tip icon and error line start hidden and appear through setTipClickListener,
 * setTipVisible or a non-empty setErrorText.
 */
package com.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 详情页的一行: 左边名称(可带提示图标), 右边内容; 内容下方可显示一行错误说明.
 */
public class CommonLineLayout extends LinearLayout {

    private final TextView leftText;
    private final ImageView tipIcon;
    private final TextView rightText;
    private final TextView errorText;

    public CommonLineLayout(Context context) {
        this(context, null);
    }

    public CommonLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // One 8dp value, converted to pixels for this screen, gives the row its vertical padding
        // and, halved, gives the icon its side padding.
        int padding = DensityUtils.dp2px(context, 8);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, padding, 0, padding);

        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftText.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_assist));
        row.addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tipIcon = new ImageView(context);
        tipIcon.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.ic_jc_icon_new_qa_black));
        tipIcon.setPadding(padding / 2, 0, padding / 2, 0);
        tipIcon.setVisibility(GONE);
        row.addView(tipIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_title));
        rightText.setGravity(Gravity.END);
        // Width 0 with weight 1 gives the value all the space left after the label and icon, so a
        // long value wraps inside that space instead of pushing the label aside.
        row.addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        errorText = new TextView(context);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        errorText.setTextColor(ResourceUtils.getColor(context, R.color.cor_EE2F21));
        errorText.setGravity(Gravity.END);
        errorText.setVisibility(GONE);
        addView(errorText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftContent(CharSequence content) {
        leftText.setText(content);
    }

    public void setRightContent(CharSequence content) {
        rightText.setText(content);
    }

    /**
     * Returns the value as plain text, without any spans set through setRightContent.
     */
    public String getRightContent() {
        return rightText.getText().toString();
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    // 单位 sp
    public void setLeftTextSize(float size) {
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightTextSize(float size) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    // 为空时隐藏错误说明
    public void setErrorText(String error) {
        errorText.setText(error);
        // Both null and "" hide the line, so either clears an earlier error; GONE also frees the
        // space the line took.
        errorText.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    // 显示名称后的提示图标, 点击回调
    public void setTipClickListener(View.OnClickListener listener) {
        // A null listener both hides the icon and removes its click handling, so passing null is
        // also how the tip is turned off.
        tipIcon.setVisibility(listener == null ? GONE : VISIBLE);
        tipIcon.setOnClickListener(listener);
    }

    // 显示或隐藏提示图标
    public void setTipVisible(boolean visible) {
        // Only visibility changes here; any click listener set earlier stays attached.
        tipIcon.setVisibility(visible ? VISIBLE : GONE);
    }
}
