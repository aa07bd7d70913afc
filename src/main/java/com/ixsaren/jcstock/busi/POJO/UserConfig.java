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

    public void setAppUserConfig(UserConfigItem.UserConfigItemList appUserConfig) {
        this.appUserConfig = appUserConfig;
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
