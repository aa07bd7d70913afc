/*
 * Holds extra quote figures for one security, such as an extension code, last price, change and
 * time labels, as plain mutable fields with pass-through getters and setters and no checks or
 * derived values.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class StockBasicInfoExt implements Serializable {


    private String extInfo;//扩展域信息
    private String extInfoCode;//扩展域证券代码
    /**
     * Boxed Float, like riseAndFallValue, so it stays null when no price was set, and unboxing it
     * to float would then throw NullPointerException.
     */
    private Float lastPx;//现价
    /**
     * Kept as text while the matching amount is a Float, so any parsing or formatting of the rate
     * is left to callers.
     */
    private String riseAndFallRate;// 涨跌幅
    private Float riseAndFallValue;// 涨跌额
    private String timeInfo;//时间信息
    private String titleTimeInfo;//头部的时间信息

    public String getExtInfo() {
        return extInfo;
    }

    public String getExtInfoCode() {
        return extInfoCode;
    }

    public Float getLastPx() {
        return lastPx;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public Float getRiseAndFallValue() {
        return riseAndFallValue;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public String getTitleTimeInfo() {
        return titleTimeInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setExtInfoCode(String extInfoCode) {
        this.extInfoCode = extInfoCode;
    }

    public void setLastPx(Float lastPx) {
        this.lastPx = lastPx;
    }

    public void setRiseAndFallRate(String riseAndFallRate) {
        this.riseAndFallRate = riseAndFallRate;
    }

    public void setRiseAndFallValue(Float riseAndFallValue) {
        this.riseAndFallValue = riseAndFallValue;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setTitleTimeInfo(String titleTimeInfo) {
        this.titleTimeInfo = titleTimeInfo;
    }
}
