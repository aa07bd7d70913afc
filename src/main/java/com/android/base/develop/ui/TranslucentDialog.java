/*
 * Strips the title and the window background so only the subclass's own layout shows; subclasses
 * supply content, views and clicks through the abstract hooks.
 */
package com.android.base.develop.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * 背景透明的对话框基类: 创建时依次调用 initLayout(设置内容) 和 initViews(初始化控件),
 * 每次显示时调用 onDialogStart. 子类把自己设为控件的点击监听, 点击统一转到 onViewClicked.
 */
public abstract class TranslucentDialog extends Dialog implements View.OnClickListener {

    public TranslucentDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before content is added, which is why it comes
        // before initLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initLayout();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onDialogStart();
    }

    @Override
    public void onClick(View v) {
        // Any view that has this dialog as its listener is routed here by its id, and the default
        // onViewClicked ignores it.
        onViewClicked(v.getId(), v);
    }

    // 设置内容视图
    protected abstract void initLayout();

    // 初始化控件
    protected abstract void initViews();

    // 每次显示时调用
    protected abstract void onDialogStart();

    // 点击了以本对话框为监听的控件
    protected void onViewClicked(int id, View view) {
    }
}
