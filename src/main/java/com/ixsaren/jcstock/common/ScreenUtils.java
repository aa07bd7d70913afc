package com.ixsaren.jcstock.common;

import android.os.Build;

/**
 * 设备系统信息.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 系统 API 级别.
     */
    public static Integer getSystemVersion() {
        return Build.VERSION.SDK_INT;
    }
}
