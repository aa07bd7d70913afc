/*
 * Mutable bean describing a device, with each field behind a plain getter and setter pair. Text
 * fields hold the model, versions, vendor and identifiers, and boxed Integer fields hold the
 * screen size, density and os. Nothing here validates the values or links them to each other.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    private String model;
    private String osVersion;
    private String versionName;
    /**
     * Screen dimensions and density are boxed Integers that start as null, so unboxing an unset
     * one, as in int h = getScreenHeight(), throws NullPointerException.
     */
    private Integer screenHeight;
    private Integer screenWidth;
    private String imei;
    private String vender;
    private Integer screenDensity;
    /**
     * os is a numeric Integer while osVersion is a separate free-form String, and nothing keeps
     * the two consistent.
     */
    private Integer os;
    private String product;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getOs() {
        return os;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public Integer getScreenDensity() {
        return screenDensity;
    }

    public void setScreenDensity(Integer screenDensity) {
        this.screenDensity = screenDensity;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public String getVender() {
        return vender;
    }

    public void setVender(String vender) {
        this.vender = vender;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
