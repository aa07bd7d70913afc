/*
 * Carries a search key with amount and start numbers, all settable.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class NewsSearchSuggestBean implements Serializable {
    private String key;
    private Integer amount;
    private Integer start;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * start and amount are boxed, so unset values read back as null rather than 0.
     */
    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }
}
