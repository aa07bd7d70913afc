/*
 * ORMLite entity mapped to the table named User, with one column per @DatabaseField and userId as
 * the id column. Every field except fundsInfo is persisted; fundsInfo travels only through Java
 * serialization and its getter. Six members are getter-only: followUserCount, followedUserCount,
 * isFollowed, isGoldAccountTakeEffect, is_service and fundsInfo; every other field has a getter
 * and setter pair. FundsInfo is a nested read-only record with its own fundsAccount, email and
 * name.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * With no explicit constructor the class keeps Java's implicit no-argument one, which ORMLite
 * needs to build objects from rows; adding an argument constructor requires also declaring a
 * no-arg one. No serialVersionUID is declared, so changing fields also changes the derived
 * serialization id.
 */
@DatabaseTable(tableName = "User")
public class User implements Serializable {
    @DatabaseField
    private String userName;
    @DatabaseField
    private String mobilePhoneNumber;
    @DatabaseField
    private String nickname;
    @DatabaseField
    private String photoUrl;
    /**
     * birthday is a Long with no unit fixed in this class; stockAge is a Short, limited to -32768
     * through 32767.
     */
    @DatabaseField
    private Long birthday;
    @DatabaseField
    private Short stockAge;
    /**
     * id = true makes userId the key for ORMLite's id-based DAO calls such as queryForId, update
     * and delete; Integer rather than int lets it be null before an id is set.
     */
    @DatabaseField(id = true)
    private Integer userId;
    @DatabaseField
    private String areaCountryCode;
    @DatabaseField
    private String email;
    @DatabaseField
    private String name;
    @DatabaseField
    private String phoneVerifyCode;
    @DatabaseField
    private String userPassword;
    @DatabaseField
    private Integer userType;
    @DatabaseField
    private String verifyCode;
    @DatabaseField
    private String testToken;
    @DatabaseField
    private String productionToken;
    @DatabaseField
    private String imei;
    @DatabaseField
    private String token;
    @DatabaseField
    private String threePartToken;
    /**
     * install_type, is_service and req_type keep underscore names, which ORMLite also uses as
     * their column names.
     */
    @DatabaseField
    private String install_type;
    @DatabaseField
    private String isGoldAccountTakeEffect;
    @DatabaseField
    private Integer is_service;
    @DatabaseField
    private String infoType;
    /**
     * The follow counts and isFollowed have no setters, so Java code here can only read them after
     * ORMLite or another reflective source fills them.
     */
    @DatabaseField
    private Integer followUserCount;
    @DatabaseField
    private Integer followedUserCount;
    @DatabaseField
    private Integer isFollowed;
    /**
     * Flags such as isSetPassWord and isChangeHeader are nullable Integers; unboxing a null one
     * into int throws NullPointerException.
     */
    @DatabaseField
    private Integer isSetPassWord;
    @DatabaseField
    private String fundsAccount;
    @DatabaseField
    private Integer isChangeHeader;
    @DatabaseField
    private String oldUserPassword;
    private FundsInfo fundsInfo;
    @DatabaseField
    private String temporaryUserName;
    @DatabaseField
    private String req_type;

    public String getAreaCountryCode() {
        return areaCountryCode;
    }

    public void setAreaCountryCode(String areaCountryCode) {
        this.areaCountryCode = areaCountryCode;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getFollowUserCount() {
        return followUserCount;
    }

    public Integer getFollowedUserCount() {
        return followedUserCount;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public FundsInfo getFundsInfo() {
        return fundsInfo;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getInstall_type() {
        return install_type;
    }

    public void setInstall_type(String install_type) {
        this.install_type = install_type;
    }

    public Integer getIsChangeHeader() {
        return isChangeHeader;
    }

    public void setIsChangeHeader(Integer isChangeHeader) {
        this.isChangeHeader = isChangeHeader;
    }

    public Integer getIsFollowed() {
        return isFollowed;
    }

    public String getIsGoldAccountTakeEffect() {
        return isGoldAccountTakeEffect;
    }

    public Integer getIsSetPassWord() {
        return isSetPassWord;
    }

    public void setIsSetPassWord(Integer isSetPassWord) {
        this.isSetPassWord = isSetPassWord;
    }

    public Integer getIs_service() {
        return is_service;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOldUserPassword() {
        return oldUserPassword;
    }

    public void setOldUserPassword(String oldUserPassword) {
        this.oldUserPassword = oldUserPassword;
    }

    public String getPhoneVerifyCode() {
        return phoneVerifyCode;
    }

    public void setPhoneVerifyCode(String phoneVerifyCode) {
        this.phoneVerifyCode = phoneVerifyCode;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getProductionToken() {
        return productionToken;
    }

    public void setProductionToken(String productionToken) {
        this.productionToken = productionToken;
    }

    public String getReq_type() {
        return req_type;
    }

    public void setReq_type(String req_type) {
        this.req_type = req_type;
    }

    public Short getStockAge() {
        return stockAge;
    }

    public void setStockAge(Short stockAge) {
        this.stockAge = stockAge;
    }

    public String getTemporaryUserName() {
        return temporaryUserName;
    }

    public void setTemporaryUserName(String temporaryUserName) {
        this.temporaryUserName = temporaryUserName;
    }

    public String getTestToken() {
        return testToken;
    }

    public void setTestToken(String testToken) {
        this.testToken = testToken;
    }

    public String getThreePartToken() {
        return threePartToken;
    }

    public void setThreePartToken(String threePartToken) {
        this.threePartToken = threePartToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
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

    /**
     * Static nested and Serializable, so it needs no User instance and serializes with its owner.
     * Its fundsAccount, email and name are separate from User's columns of the same names; nothing
     * here copies values between them, and with getters only, they stay null unless assigned
     * externally.
     */
    public static class FundsInfo implements Serializable {
        private String fundsAccount;
        private String email;
        private String name;

        public String getEmail() {
            return email;
        }

        public String getFundsAccount() {
            return fundsAccount;
        }

        public String getName() {
            return name;
        }
    }
}
