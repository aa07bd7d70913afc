/*
 * Holds one application-wide Context for the helper classes. init sets it; otherwise getContext
 * takes it from AppSession on first use.
 */
package com.android.base.develop;

import android.content.Context;

import com.ixsaren.jcstock.common.AppSession;

/**
 * 工具类的基类, 提供应用的Context
 */
public abstract class DevelopBase {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    // 获取应用的Context; 未初始化时使用AppSession持有的Context
    public static Context getContext() {
        if (sContext == null) {
            Context context = AppSession.getInstance().getContext();
            if (context != null) {
                sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }
        }
        // This is null while neither init nor AppSession has supplied a context, and a later call
        // tries AppSession again.
        return sContext;
    }
}
