/*
 * Mutable bag of request fields around a verification code. It holds contact data (two
 * phone-number fields, several area fields and an email), account data (user name, name and user
 * type) and send options. Each field has one plain getter and setter. Nothing here checks formats
 * or enforces which fields go together, so callers decide which subset to fill and the rest stay
 * null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class GetVerifycode implements Serializable {
    private String type;
    private String sendType;
    private String unbindImei;
    /**
     * verifyCode is held as a String, so leading zeros survive; for example "0042" stays four
     * characters, where an int would read 42.
     */
    private String verifyCode;
    /**
     * mobilePhoneNumber and phoneNumber are two independent fields, as are areaCountryCode, areaId
     * and phoneArea, and setting one never updates another.
     */
    private String mobilePhoneNumber;
    private String areaCountryCode;
    private String areaId;
    private String phoneNumber;
    /**
     * isChangeHeader and userType are boxed Integers that stay null until set, and unboxing an
     * unset one throws NullPointerException.
     */
    private Integer isChangeHeader;
    private Integer userType;
    private String userName;
    private String phoneArea;
    private String email;
    private String name;

    public String getAreaCountryCode() {
        return areaCountryCode;
    }

    public void setAreaCountryCode(String areaCountryCode) {
        this.areaCountryCode = areaCountryCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getIsChangeHeader() {
        return isChangeHeader;
    }

    public void setIsChangeHeader(Integer isChangeHeader) {
        this.isChangeHeader = isChangeHeader;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnbindImei() {
        return unbindImei;
    }

    public void setUnbindImei(String unbindImei) {
        this.unbindImei = unbindImei;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
