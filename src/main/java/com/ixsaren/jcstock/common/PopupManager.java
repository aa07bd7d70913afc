package com.ixsaren.jcstock.common;

import com.android.base.develop.DevelopBase;

/**
 * 弹窗频率控制: 同一个弹窗每天最多显示一次, 显示的日期记在配置里.
 */
public class PopupManager {

    private static final String KEY_PREFIX = "popup_shown_";

    private static volatile PopupManager instance;

    public static PopupManager getInstance() {
        if (instance == null) {
            synchronized (PopupManager.class) {
                if (instance == null) {
                    instance = new PopupManager();
                }
            }
        }
        return instance;
    }

    // 今天还没有显示过
    public boolean canShow(String key) {
        long shownTime = (Long) PreferenceUtils.getConfigValue(DevelopBase.getContext(), KEY_PREFIX + key, 0L);
        return !FormatUtils.isSameDay(shownTime, System.currentTimeMillis());
    }

    public void markShown(String key) {
        PreferenceUtils.putConfigValue(DevelopBase.getContext(), KEY_PREFIX + key, System.currentTimeMillis());
    }
}
