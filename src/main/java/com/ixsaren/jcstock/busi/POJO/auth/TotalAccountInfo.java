/*
 * Bundles an access token with the funds account, host domains and user record as one serializable
 * object. Nested objects are stored by reference, so edits through a getter change this object
 * too. Every nested type must be serializable for Java serialization to succeed.
 */
package com.ixsaren.jcstock.busi.POJO.auth;

import com.ixsaren.jcstock.busi.POJO.User;

import java.io.Serializable;

public class TotalAccountInfo implements Serializable {
    /**
     * The token is a plain String and is included whenever this object is serialized.
     */
    private String accessToken;
    private AuthFundsAccount fundsInfo;
    private HostDomain hostDomain;
    private User userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public AuthFundsAccount getFundsInfo() {
        return fundsInfo;
    }

    public HostDomain getHostDomain() {
        return hostDomain;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setFundsInfo(AuthFundsAccount fundsInfo) {
        this.fundsInfo = fundsInfo;
    }

    public void setHostDomain(HostDomain hostDomain) {
        this.hostDomain = hostDomain;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
