/*
 * Holds the currency and the outgoing and incoming accounts of a transfer as plain strings with no
 * checks; every field is null until it is set.
 */
package com.ixsaren.jcstock.transfer;

/**
 *
 * @brief 账户信息
 */
public class TransferArgs {
    private String currency;
    private String outAccount;
    private String inAccount;

    public String getCurrency() {
        return currency;
    }

    public String getOutAccount() {
        return outAccount;
    }

    public String getInAccount() {
        return inAccount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOutAccount(String outAccount) {
        this.outAccount = outAccount;
    }

    public void setInAccount(String inAccount) {
        this.inAccount = inAccount;
    }

}
