package com.ixsaren.jcstock.deposit.bean.security;

import java.io.Serializable;

public class BindBankRequestParam implements Serializable {
    // Named like the fields of BindBankInfo, the bound card the server returns.
    private String bankCode;
    private String bankAccount;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
