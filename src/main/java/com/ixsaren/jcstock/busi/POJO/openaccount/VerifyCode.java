/*
 * Mutable holder of twelve independent string fields, each with a plain getter and setter and no
 * checks, so any value, including null, is stored as given. No method reads one field to set
 * another, and the order of the setter calls does not matter.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class VerifyCode implements Serializable {
    private String phoneNumber;
    private String transPwd;
    /**
     * verifyCode and the later verifCode field are separate. Setting one leaves the other as it
     * was, so callers must fill the one the reader expects.
     */
    private String verifyCode;
    /**
     * areaId and areaCode are likewise two distinct fields kept apart.
     */
    private String areaId;
    private String category;
    private String front;
    private String idHeadPhoto;
    private String reverse;
    private String photoType;
    private String photo;
    private String verifCode;
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFront() {
        return front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getIdHeadPhoto() {
        return idHeadPhoto;
    }

    public void setIdHeadPhoto(String idHeadPhoto) {
        this.idHeadPhoto = idHeadPhoto;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getReverse() {
        return reverse;
    }

    public void setReverse(String reverse) {
        this.reverse = reverse;
    }

    public String getTransPwd() {
        return transPwd;
    }

    /**
     * The value sits in an ordinary, non-transient String field, so it is part of this object's
     * serialized form.
     */
    public void setTransPwd(String transPwd) {
        this.transPwd = transPwd;
    }

    public String getVerifCode() {
        return verifCode;
    }

    public void setVerifCode(String verifCode) {
        this.verifCode = verifCode;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Changes only verifyCode; the value of verifCode stays as it was.
     */
    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
