/*
 * Three read-only strings with no setters, left null unless the fields are written directly.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

public class DepositUSLoadingDataResponseBean implements Serializable {
    private String name;
    private String tipstext;
    private String saving;

    public String getName() {
        return name;
    }

    public String getSaving() {
        return saving;
    }

    public String getTipstext() {
        return tipstext;
    }
}
