/*
 * An AppCompatEditText that shows a clear icon in its end drawable slot only while it is focused
 * and holds text, and empties the text when a touch is released over that icon. Focus and
 * text-change listeners re-check the icon after every change.
 */
package com.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框: 获得焦点且有内容时右侧显示清除图标, 点击图标清空内容.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end slot. An end drawable set in XML becomes the clear icon; otherwise a
        // platform icon is used.
        Drawable right = getCompoundDrawablesRelative()[2];
        clearIcon = right != null ? right
                : context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        // Bounds are needed because setCompoundDrawablesRelative, unlike its WithIntrinsicBounds
        // variant, draws with the bounds the drawable already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        updateClearIcon();
        // A later setOnFocusChangeListener by a caller replaces this one and stops the icon
        // updates on focus change.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is an icon-wide strip inside the end padding. For example, width 600,
        // padding 20 and icon 48 mean any x above 532 clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - clearIcon.getIntrinsicWidth()) {
            // Returning true consumes the release, so normal click handling does not run for it.
            setText(null);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
