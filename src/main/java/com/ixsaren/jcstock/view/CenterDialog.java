/*
 * Window styling is applied in setContentView(View), after the content is set, so it takes effect
 * only through that overload and not through setContentView(int).
 */
package com.ixsaren.jcstock.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixsaren.jcstock.common.DensityUtils;

/**
 * 屏幕中间显示的对话框: 无标题栏, 透明背景, 宽度为屏幕的 4/5, 内容由 setContentView 提供.
 */
public class CenterDialog extends Dialog {

    public CenterDialog(Context context) {
        this(context, true);
    }

    /**
     * @param cancelable 返回键和点击外部是否可以关闭
     */
    public CenterDialog(Context context, boolean cancelable) {
        super(context);
        // Must come before any content is set, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            // On a 1080px-wide screen the window is 864px wide; the height wraps the content.
            window.setLayout(DensityUtils.getScreenWidth(getContext()) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
