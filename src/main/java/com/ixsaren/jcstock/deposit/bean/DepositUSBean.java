/*
 * Four read-only fields with no setters; getListbankcard returns the stored array itself, so
 * changes a caller makes to it show in this object.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

public class DepositUSBean implements Serializable {
    private String name;
    private String depositlist;
    private String[] listbankcard;
    private String withdrawlist;

    public String getDepositlist() {
        return depositlist;
    }

    public String[] getListbankcard() {
        return listbankcard;
    }

    public String getName() {
        return name;
    }

    public String getWithdrawlist() {
        return withdrawlist;
    }
}
