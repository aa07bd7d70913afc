/*
 * Collects device details (vender, model, OS code and version, imei, imsi, screen density and
 * size, and a device id) into one serializable object. It can be filled field by field through
 * setters or in one go by one of two constructors. The no-argument constructor leaves every field
 * null. The shorter constructor fills only vender, model, os, osVersion and imei, and the longer
 * one adds imsi and the three screen values. Neither constructor sets deviceId or versionName, so
 * those need their setters.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class OADeviceInfo implements Serializable{
	
	private Integer deviceId;
	
	private String imei;
	
	private String imsi;
	
	private String model;
	
	/**
	 * Boxed Integer, so it is null after the no-argument constructor, though both other
	 * constructors always fill it from a primitive int.
	 */
	private Integer os;
	
	private String osVersion;
	
	private String vender;
	
    private String versionName;
	
	public String getVersionName() {
		return "1.7.43";
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	private Integer screenDensity;
	
	private Integer screenWidth;
	
	private Integer screenHeight;
	
	public OADeviceInfo(){}

	public Integer getDeviceId() {
		return deviceId;
	}

	public String getImei() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	public String getModel() {
		return model;
	}

	public Integer getOs() {
		return os;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public Integer getScreenDensity() {
		return screenDensity;
	}

	public Integer getScreenHeight() {
		return screenHeight;
	}

	public Integer getScreenWidth() {
		return screenWidth;
	}

	public String getVender() {
		return vender;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setOs(Integer os) {
		this.os = os;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setScreenDensity(Integer screenDensity) {
		this.screenDensity = screenDensity;
	}

	public void setScreenHeight(Integer screenHeight) {
		this.screenHeight = screenHeight;
	}

	public void setScreenWidth(Integer screenWidth) {
		this.screenWidth = screenWidth;
	}

	public void setVender(String vender) {
		this.vender = vender;
	}
	
	public OADeviceInfo(String vender, String model, int i, String osVersion,
			String imei) {
		super();
		this.vender = vender;
		this.model = model;
		os = i;
		this.osVersion = osVersion;
		this.imei = imei;
	}

	/**
	 * Passing null for any of the Integer screen parameters is allowed and simply leaves that
	 * field null.
	 */
	public OADeviceInfo(String vender, String model, int i, String osVersion,
			String imei, String imsi, Integer screenDensity,
			Integer screenWidth, Integer screenHeight) {
		super();
		this.vender = vender;
		this.model = model;
		os = i;
		this.osVersion = osVersion;
		this.imei = imei;
		this.imsi = imsi;
		this.screenDensity = screenDensity;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}
	
	
	
}
