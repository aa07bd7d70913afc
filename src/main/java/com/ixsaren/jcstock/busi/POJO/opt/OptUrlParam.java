/*
 * Mutable set of request values: imei, market, appVersion and account strings plus an Integer
 * userId. Each has a plain getter and setter with no validation.
 */
package com.ixsaren.jcstock.busi.POJO.opt;

import java.io.Serializable;

public class OptUrlParam implements Serializable {
    private String imei;
    private String market;
    private String appVersion;
    /**
     * A boxed Integer, so null means unset. Unboxing a null userId to int throws
     * NullPointerException.
     */
    private Integer userId;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
