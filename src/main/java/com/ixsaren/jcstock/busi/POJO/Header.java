/*
 * Serializable message header carrying a version, device and user identifiers, credentials and
 * tokens, a timestamp, and the response code and error text. A new header starts with version 1
 * and systemTime set to the moment it was built. The copy constructor carries over only the device
 * and user identity.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.Date;

public class Header implements Serializable{
    private Integer version = 1;
    private String uuid;
    private String imei = null;
    private String keyCode = null;
    private String areaCode = null;
    private String userName = null;
    private String userPassword;
    private String authCode = null;
    private UAInfo ua;
    /**
     * Milliseconds since the epoch at object creation, from new Date(); a header built through
     * Header(Header) gets its own new time, not the source's.
     */
    private Long systemTime = new Date().getTime();
    private Integer responseCode;
    private String errorMessage = null;
    private String accessToken;
    private String threePartToken;
    private Integer userType = null;


    public String getAccessToken() {
        return accessToken;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getImei() {
        return imei;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public Integer getResponseCode() {
        // An unset code is reported as -999 instead of null, so callers can compare without a null
        // check; a real -999 from the sender looks the same.
        if (responseCode == null) {
            return Integer.valueOf(-999);
        }
        return responseCode;
    }

    public Long getSystemTime() {
        return systemTime;
    }

    public String getThreePartToken() {
        return threePartToken;
    }

    public UAInfo getUa() {
        return ua;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getVersion() {
        return version;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    public void setThreePartToken(String threePartToken) {
        this.threePartToken = threePartToken;
    }

    public void setUa(UAInfo ua) {
        this.ua = ua;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Copies only imei, userName and userType; uuid, tokens, password, areaCode, ua and
     * responseCode stay null, version is 1 and systemTime is the copy's creation time. For
     * example, copying a header that holds an accessToken yields one with no token, and a null
     * argument gives the same result as Header().
     */
    public Header(Header header){
        this();
        if (header!= null) {
            this.imei = header.getImei();
            this.userName = header.getUserName();
            this.userType = header.getUserType();
        }
    }
    public Header() {}
}
