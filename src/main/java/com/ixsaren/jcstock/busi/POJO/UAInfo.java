/*
 * Mutable bag of thirteen fields, each with a getter and setter: eleven strings plus Integer
 * height and width. Nothing validates or defaults them, so any field left unset stays null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it and older serialized forms stop deserializing.
 */
public class UAInfo implements Serializable {
    private String channel;
    private String trader;
    private String platform;
    private String province;
    private String city;
    private String language;
    private String activity;
    private String channelOpen;
    /**
     * appVersion and osVersion are plain strings, so ordering them needs version-aware parsing;
     * compared as text, 10 sorts before 9.
     */
    private String appVersion;
    /**
     * height and width are boxed Integers, so an unset value is null, not 0; unboxing it into an
     * int throws NullPointerException.
     */
    private Integer height;
    private Integer width;
    private String osVersion;
    private String model;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelOpen() {
        return channelOpen;
    }

    public void setChannelOpen(String channelOpen) {
        this.channelOpen = channelOpen;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTrader() {
        return trader;
    }

    public void setTrader(String trader) {
        this.trader = trader;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
