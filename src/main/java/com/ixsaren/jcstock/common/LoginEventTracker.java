package com.ixsaren.jcstock.common;

import android.content.Context;

/**
 * 记录应用启动和用户登录成功的时间, 存在配置里.
 */
public class LoginEventTracker {

    private static final String KEY_APP_START = "login_tracker_app_start";
    private static final String KEY_LOGIN = "login_tracker_last_login";

    public void start(Context context) {
        PreferenceUtils.putConfigValue(context, KEY_APP_START, System.currentTimeMillis());
    }

    public void track(Context context) {
        PreferenceUtils.putConfigValue(context, KEY_LOGIN, System.currentTimeMillis());
    }
}
