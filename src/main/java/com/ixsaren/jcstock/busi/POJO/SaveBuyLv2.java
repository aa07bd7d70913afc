/*
 * Mutable holder whose eight fields each have a getter and setter; values are stored exactly as
 * given, with no validation, defaults or cross-field checks.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class SaveBuyLv2 implements Serializable {
    /**
     * effectiveDate and buyCycle are plain strings; no format is enforced here.
     */
    private String effectiveDate;
    /**
     * Double is binary floating point, so a fee such as 0.1 is not stored exactly; round before
     * display or equality checks.
     */
    private Double buyFee;
    private String buyCycle;
    /**
     * feeType, marketType and quantity are boxed Integers: unset means null, and unboxing null
     * into an int throws NullPointerException.
     */
    private Integer feeType;
    private String market;
    private Integer marketType;
    private Integer quantity;
    private String proType;

    public String getBuyCycle() {
        return buyCycle;
    }

    public void setBuyCycle(String buyCycle) {
        this.buyCycle = buyCycle;
    }

    public Double getBuyFee() {
        return buyFee;
    }

    public void setBuyFee(Double buyFee) {
        this.buyFee = buyFee;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getFeeType() {
        return feeType;
    }

    public void setFeeType(Integer feeType) {
        this.feeType = feeType;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public Integer getMarketType() {
        return marketType;
    }

    public void setMarketType(Integer marketType) {
        this.marketType = marketType;
    }

    public String getProType() {
        return proType;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
