/*
 * Holds a buyType number with buyName and buyRate strings. buyRate is text, so callers parse it
 * before doing arithmetic.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Level2Buying implements Serializable {
    private Integer buyType;
    private String buyName;
    private String buyRate;

    public String getBuyName() {
        return buyName;
    }

    public String getBuyRate() {
        return buyRate;
    }

    public Integer getBuyType() {
        return buyType;
    }
}
