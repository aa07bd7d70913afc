/*
 * Holds a buyCycle, a buyFee and an effectiveDate. buyFee is a boxed Double, so it can be null,
 * and unboxing a null one throws.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Level2Order implements Serializable {
    private String buyCycle;
    private Double buyFee;
    private String effectiveDate;

    public String getBuyCycle() {
        return buyCycle;
    }

    public Double getBuyFee() {
        return buyFee;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }
}
