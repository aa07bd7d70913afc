/*
 * A shared single instance that shows short toasts; it does nothing when either the context or the
 * message is null.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时提示.
 */
public class ToastHelper {

    private static final ToastHelper instance = new ToastHelper();

    public static ToastHelper getInstance() {
        return instance;
    }

    public void show(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
