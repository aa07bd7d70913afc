/*
 * Settable pair of an Integer amount and a String prefix. Neither is checked, so a null or
 * negative amount passes through as given.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class GetSubScribeTagParam implements Serializable {
    private Integer amount;
    private String prefix;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
