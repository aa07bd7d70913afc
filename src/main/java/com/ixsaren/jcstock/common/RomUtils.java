package com.ixsaren.jcstock.common;

import android.os.Build;

/**
 * 根据厂商和系统版本信息判断手机系统(ROM), 用于设置状态栏文字颜色.
 */
public class RomUtils {

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isOppo() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSmartisan() {
        return "smartisan".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // 无法设置浅色状态栏(深色文字): 既不是 MIUI/Flyme, 系统版本又低于 6.0
    public static boolean isUnsupported() {
        return !isMiui() && !isFlyme() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
