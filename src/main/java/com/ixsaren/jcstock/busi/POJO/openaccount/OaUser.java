/*
 * Read-only user record of a name, an area country code, a mobile number and an Integer user type.
 * The user type may be null, and unboxing a null to int throws NullPointerException.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class OaUser implements Serializable {
    private String userName;
    private Integer userType;
    private String areaCountryCode;
    private String mobilePhoneNumber;

    public String getAreaCountryCode() {
        return areaCountryCode;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserType() {
        return userType;
    }
}
