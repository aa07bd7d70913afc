package com.ixsaren.jcstock.busi.service;

import com.ixsaren.jcstock.busi.POJO.Header;

/**
 * The open-account session. The static headers connect the two request worlds: OaPostRequest
 * builds every open-account header on currentHeader, which HeaderCapturingResponse replaces with
 * the header of each reply; networkHeader is the app header handed over when an open-account
 * flow starts; lastHeader is the header of the last app reply.
 *
 * The instance part holds the open-account user the login reply names; OpenAccountService is the
 * instance.
 */
public class UserSession {

    public static Header currentHeader;
    public static Header networkHeader;
    public static Header lastHeader;
    public static Object sessionConfig;
    public static UserSession instance;

    private String userName;
    private Integer userType;

    protected UserSession() {
        instance = this;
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

    /**
     * Forgets the open-account user and the header captured for it.
     */
    public void clear() {
        userName = null;
        userType = null;
        currentHeader = null;
    }
}
