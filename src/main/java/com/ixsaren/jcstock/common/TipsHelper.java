/*
 * Checks whether the "notifications off" tip is still needed and opens this app's system
 * notification settings when the tip is tapped. Both methods read live system state and keep none.
 */
package com.ixsaren.jcstock.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 推送设置页的"通知未开启"提示: 通知已开启时不再提示; 点击提示打开本应用的系统通知设置.
 */
public class TipsHelper {

    /**
     * Returns true when notifications are enabled, meaning no tip needs to be shown.
     */
    public static boolean isTipsDismissed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openTips(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
