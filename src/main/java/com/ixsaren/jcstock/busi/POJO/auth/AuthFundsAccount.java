/*
 * Holds funds-account details as seven Strings with plain getters and setters. Setters store input
 * unchanged, with no validation, and unset fields stay null.
 */
package com.ixsaren.jcstock.busi.POJO.auth;

import java.io.Serializable;

public class AuthFundsAccount implements Serializable {
    private String accountVersion;
    /**
     * The amount is a String, so callers must parse it before any arithmetic. A malformed or null
     * value fails at that parse, not here.
     */
    private String depositAmount;
    private String funds_account;
    /**
     * The verification flag is also a String. Comparisons must match the exact text sent, and not
     * a boolean.
     */
    private String isVerify;
    private String msgId;
    private String phone_number;
    private String type;


    public String getAccountVersion() {
        return accountVersion;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    /**
     * The accessor keeps the underscore, so the derived property key is "funds_account". The same
     * holds for phone_number.
     */
    public String getFunds_account() {
        return funds_account;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getType() {
        return type;
    }

    public void setAccountVersion(String accountVersion) {
        this.accountVersion = accountVersion;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFunds_account(String funds_account) {
        this.funds_account = funds_account;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
