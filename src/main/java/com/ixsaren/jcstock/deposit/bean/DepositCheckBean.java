/*
 * Holds two read-only strings with no setters or constructor, so they stay null unless the fields
 * are written directly.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

public class DepositCheckBean implements Serializable {
    private String isExceeds50w;
    private String isExceeds50wMsg;

    public String getIsExceeds50w() {
        return isExceeds50w;
    }

    public String getIsExceeds50wMsg() {
        return isExceeds50wMsg;
    }
}
