/*
 * Persists the details of a successful login as rows of the UserLoginSuccess table through
 * ORMLite: user id, phone number, area country code, photo URL and a type string.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * ORMLite maps this class to a table with this exact name.
 */
@DatabaseTable(tableName = "UserLoginSuccess")
public class UserLoginSuccess implements Serializable {
    /**
     * ORMLite assigns this id when a row is created, so new objects leave it null. The class
     * exposes no getter or setter for it.
     */
    @DatabaseField(generatedId = true)
    private Integer id;
    /**
     * userId is an ordinary column, not the key, so nothing in this class stops two rows from
     * sharing one user id.
     */
    @DatabaseField
    private Integer userId;
    @DatabaseField
    private String mobilePhoneNumber;
    @DatabaseField
    private String areaCountryCode;
    @DatabaseField
    private String photoUrl;
    @DatabaseField
    private String type;

    public String getAreaCountryCode() {
        return areaCountryCode;
    }

    public void setAreaCountryCode(String areaCountryCode) {
        this.areaCountryCode = areaCountryCode;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
