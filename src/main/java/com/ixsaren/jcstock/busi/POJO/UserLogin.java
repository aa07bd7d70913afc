/*
 * Carries the fields of a login or registration request: credentials, phone number with area code,
 * email, verification code, request type and two progress counters. Every field is a String or a
 * boxed Integer and starts as null. Every field except email has a setter.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class UserLogin implements Serializable {
    private String password;
    private String areaCode;
    private String username;
    private Integer userType;
    private String verifyCode;
    private String mobilePhoneNumber;
    private String email;
    private String req_type;
    /**
     * curRegisterStep is boxed, so null means no step was recorded, which is distinct from zero.
     * Callers that unbox it must check for null first.
     */
    private Integer curRegisterStep;
    private Integer startMain;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getCurRegisterStep() {
        return curRegisterStep;
    }

    public void setCurRegisterStep(Integer curRegisterStep) {
        this.curRegisterStep = curRegisterStep;
    }

    /**
     * email has no setter here, so it stays null unless filled by reflection-based means such as
     * deserialization.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Reads the same curRegisterStep field as getCurRegisterStep, so both names always return one
     * value.
     */
    public Integer getmCurRegisterStep() {
        return curRegisterStep;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The password is kept as given in an ordinary field, so it is serialized with the rest
     * whenever this object is.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getReq_type() {
        return req_type;
    }

    public void setReq_type(String req_type) {
        this.req_type = req_type;
    }

    public Integer getStartMain() {
        return startMain;
    }

    public void setStartMain(Integer startMain) {
        this.startMain = startMain;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
