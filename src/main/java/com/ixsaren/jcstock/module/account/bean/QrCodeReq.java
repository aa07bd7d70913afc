/*
 * Serializable request holding two plain strings, funds_account and source, with only getters and
 * setters.
 */
package com.ixsaren.jcstock.module.account.bean;

import java.io.Serializable;

public class QrCodeReq implements Serializable {
    private String funds_account;
    private String source;

    public String getFunds_account() {
        return funds_account;
    }

    public void setFunds_account(String funds_account) {
        this.funds_account = funds_account;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
