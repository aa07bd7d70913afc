/*
 * Groups a list of key/value config items and also exposes seven of them as named settings.
 * setAppUserConfig stores the list and then picks each named setting by its key. The named getters
 * return whatever setAppUserConfig last assigned and are null until an item with a matching key
 * arrives. The class has no other way to set them.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class UserConfig implements Serializable {
    private UserConfigItem.UserConfigItemList appUserConfig;
    private UserConfigItem gprsSetting;
    private UserConfigItem wifiSetting;
    private UserConfigItem languageSetting;
    private UserConfigItem impSetting;
    private UserConfigItem actSetting;
    private UserConfigItem alertSetting;
    private UserConfigItem appNotifiedPush;

    public UserConfigItem getActSetting() {
        return actSetting;
    }

    public UserConfigItem getAlertSetting() {
        return alertSetting;
    }

    public UserConfigItem getAppNotifiedPush() {
        return appNotifiedPush;
    }

    public UserConfigItem.UserConfigItemList getAppUserConfig() {
        return appUserConfig;
    }

    /** Keeps the list and fills each setting from the item of its key. */
    public void setAppUserConfig(UserConfigItem.UserConfigItemList appUserConfig) {
        // The list is stored before the null check, so passing null clears it while every named
        // setting keeps its earlier item.
        this.appUserConfig = appUserConfig;
        if (appUserConfig == null) return;
        // Settings are only ever assigned, never cleared, so a key missing from a new list leaves
        // the item from an older list in place. With duplicate keys the later item wins, because
        // each match overwrites the earlier one.
        for (UserConfigItem item : appUserConfig) {
            // A null element in the list would throw NullPointerException here. A null key matches
            // nothing, because "gprs".equals(null) is false, and any unlisted key is skipped.
            String key = item.getParamKey();
            if ("gprs".equals(key)) gprsSetting = item;
            else if ("wifi".equals(key)) wifiSetting = item;
            else if ("language".equals(key)) languageSetting = item;
            else if ("imp".equals(key)) impSetting = item;
            else if ("act".equals(key)) actSetting = item;
            else if ("alert".equals(key)) alertSetting = item;
            else if ("app_notified_push".equals(key)) appNotifiedPush = item;
        }
    }

    public UserConfigItem getGprsSetting() {
        return gprsSetting;
    }

    public UserConfigItem getImpSetting() {
        return impSetting;
    }

    public UserConfigItem getLanguageSetting() {
        return languageSetting;
    }

    public UserConfigItem getWifiSetting() {
        return wifiSetting;
    }
}
