/*
 * Read-only holder of one value string, with no setter.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;

public class RepurchaseProfitValue implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
