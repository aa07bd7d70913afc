/*
 * A serializable bean of six Integer fields and five String fields. message and value have getters
 * only; every other field has both a getter and a setter.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class ChangeNotifienStateBean implements Serializable {
    /**
     * Only getters exist for message and value, so the shown code can read them but never change
     * them.
     */
    private String message;
    private String value;
    /**
     * All six Integer fields are boxed, so each may be null and must be checked before it is
     * unboxed into an int.
     */
    private Integer notifiedType;
    private Integer loginNotifiedType;
    private Integer outmoneyNotifiedType;
    private Integer changeAccountNotifiedType;
    private Integer resetpasswordNotifiedType;
    private Integer delNotifiedState;
    /**
     * fundsAccount, images and name are free strings; nothing here checks their format or length.
     */
    private String fundsAccount;
    /**
     * images is a single String rather than a list; any format for several images inside it is
     * left to the code that reads it.
     */
    private String images;
    private String name;

    public Integer getChangeAccountNotifiedType() {
        return changeAccountNotifiedType;
    }

    public void setChangeAccountNotifiedType(Integer changeAccountNotifiedType) {
        this.changeAccountNotifiedType = changeAccountNotifiedType;
    }

    public Integer getDelNotifiedState() {
        return delNotifiedState;
    }

    public void setDelNotifiedState(Integer delNotifiedState) {
        this.delNotifiedState = delNotifiedState;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getLoginNotifiedType() {
        return loginNotifiedType;
    }

    public void setLoginNotifiedType(Integer loginNotifiedType) {
        this.loginNotifiedType = loginNotifiedType;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNotifiedType() {
        return notifiedType;
    }

    public void setNotifiedType(Integer notifiedType) {
        this.notifiedType = notifiedType;
    }

    public Integer getOutmoneyNotifiedType() {
        return outmoneyNotifiedType;
    }

    public void setOutmoneyNotifiedType(Integer outmoneyNotifiedType) {
        this.outmoneyNotifiedType = outmoneyNotifiedType;
    }

    public Integer getResetpasswordNotifiedType() {
        return resetpasswordNotifiedType;
    }

    public void setResetpasswordNotifiedType(Integer resetpasswordNotifiedType) {
        this.resetpasswordNotifiedType = resetpasswordNotifiedType;
    }

    public String getValue() {
        return value;
    }
}
