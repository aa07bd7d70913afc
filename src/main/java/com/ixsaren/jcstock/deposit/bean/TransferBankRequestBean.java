/*
 * A mutable request holder with six fields, each with a plain getter and setter and null until
 * set. Nothing validates the phone number, area code or account.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

public class TransferBankRequestBean implements Serializable {
    private String bankName;
    /**
     * Boxed, so a request can carry no bank type at all.
     */
    private Integer bankTypeId;
    private String phoneNumber;
    private String transfer_type;
    private String areaCode;
    private String fundsAccount;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Integer getBankTypeId() {
        return bankTypeId;
    }

    public void setBankTypeId(Integer bankTypeId) {
        this.bankTypeId = bankTypeId;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The getter and setter keep the field's underscore spelling.
     */
    public String getTransfer_type() {
        return transfer_type;
    }

    public void setTransfer_type(String transfer_type) {
        this.transfer_type = transfer_type;
    }
}
