/*
 * A plain Dialog subclass that adds nothing beyond the base constructor.
 */
package com.ixsaren.jcstock.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 弹出提示框的基类, 页面持有它以便离开时关闭.
 */
public class PopupView extends Dialog {

    public PopupView(Context context) {
        super(context);
    }
}
