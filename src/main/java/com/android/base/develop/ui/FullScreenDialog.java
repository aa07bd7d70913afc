/*
 * Stretches a TranslucentDialog's window to fill its parent in both directions once the base
 * onCreate has built the content.
 */
package com.android.base.develop.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 铺满屏幕的透明背景对话框, 用法同 {@link TranslucentDialog}.
 */
public abstract class FullScreenDialog extends TranslucentDialog {

    public FullScreenDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // This runs after super.onCreate, so it replaces whatever window size the content and
            // theme gave.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
