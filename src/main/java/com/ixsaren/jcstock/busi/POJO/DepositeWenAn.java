/*
 * Carries one read-only String value, subaccountDate, which no Java code here can set.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class DepositeWenAn implements Serializable {
    private String subaccountDate;

    public String getSubaccountDate() {
        return subaccountDate;
    }
}
