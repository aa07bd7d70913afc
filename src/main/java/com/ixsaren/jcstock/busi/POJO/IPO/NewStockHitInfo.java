/*
 * Holds one new-stock order record and its outcome: prices, quantities, fees, dates, status codes
 * and a list of HKIPOScheduleInfo entries. Each field has one plain getter and setter, with no
 * logic between them. Nothing is computed, checked or kept in step here, so a value such as
 * totalAmount is only whatever its setter last received. Jackson names each property after its
 * accessor. The exceptions are priceCeiling and priceFloor, which are renamed by annotation.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class NewStockHitInfo implements Serializable {
    /**
     * Boxed fields like this one stay null when no value was set, so unboxing the getter result
     * (for example double d = getApplyFee()) throws NullPointerException on an unset record.
     */
    private Double applyFee;
    /**
     * Float, like handlingFeeRate and ipoInterest, keeps about seven significant digits.
     * Arithmetic with the Double fields widens it but does not restore lost precision.
     */
    private Float billHandlingFee;
    /**
     * Dates are kept as raw Strings and are never parsed here, so their format is whatever the
     * producer sent.
     */
    private String cancelDate;
    private Double cashPart;
    private Double cashSubscriptionAmount;
    private Double cashSubscriptionFee;
    /**
     * Quantities are boxed Integer here, while giveupqty and hitqty are primitive int. A missing
     * value reads as null for the first kind and as 0 for the second.
     */
    private Integer cashqty;
    private String code;
    private Integer currency;
    private String exchange;
    private Double financialHandlingFee;
    private Double financialRate;
    private Double financialSubscriptionAmount;
    private Double financialSubscriptionFee;
    private Integer financialqty;
    /**
     * As a primitive int this defaults to 0, so an absent value and a real zero look the same, and
     * the setter cannot take null.
     */
    private int giveupqty;
    private Double handlingFee;
    private Float handlingFeeRate;
    private Double hitPrice;
    /**
     * hitQty and hitqty are two separate fields that differ only in case. getHitQty and getHitqty
     * give Jackson the distinct keys "hitQty" and "hitqty". Each setter writes only its own field,
     * so setting one leaves the other untouched.
     */
    private Integer hitQty;
    private int hitqty;
    private Float ipoInterest;
    private Integer isCancel;
    private Integer isPlacing;
    private String issueEndDate;
    private String issueResultPublDate;
    private Double jkamt;
    private Double marginPart;
    /**
     * The underscore is kept in the accessor names, so the derived property key is exactly
     * "margin_cancel_end_time". Renaming the accessors would change the key.
     */
    private String margin_cancel_end_time;
    /**
     * Unlike the String dates, matchdate and orderdate are ints that default to 0 when not set.
     */
    private int matchdate;
    /**
     * A primitive double defaults to 0.0, so an unset match price cannot be told apart from zero.
     * It is independent of the boxed hitPrice.
     */
    private double matchprice;
    private Integer max_apply_amount;
    private String name;
    private String orderSeq;
    private Integer orderStatus;
    private Integer order_type;
    private int orderdate;
    private Integer placing_min_qty;
    /**
     * The annotation binds the JSON key "price_ceiling" to this field. Renaming the Java field or
     * its accessors therefore keeps that key.
     */
    @JsonProperty("price_ceiling")
    private Double priceCeiling;
    /**
     * Works the same way as priceCeiling, binding the key "price_floor".
     */
    @JsonProperty("price_floor")
    private Double priceFloor;
    private Integer qty;
    private Double refundAmt;
    /**
     * The list reference is stored and returned as-is, with no copy. Changes made through the
     * getter's result show up in this object. For Java serialization to succeed, each element must
     * itself be serializable.
     */
    private List<HKIPOScheduleInfo> schedule;
    private Double share;
    private Double totalAmount;
    private String type;
    private String update_date;

    public Double getApplyFee() {
        return applyFee;
    }

    public Float getBillHandlingFee() {
        return billHandlingFee;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public Double getCashPart() {
        return cashPart;
    }

    public Double getCashSubscriptionAmount() {
        return cashSubscriptionAmount;
    }

    public Double getCashSubscriptionFee() {
        return cashSubscriptionFee;
    }

    public Integer getCashqty() {
        return cashqty;
    }

    public String getCode() {
        return code;
    }

    public Integer getCurrency() {
        return currency;
    }

    public String getExchange() {
        return exchange;
    }

    public Double getFinancialHandlingFee() {
        return financialHandlingFee;
    }

    public Double getFinancialRate() {
        return financialRate;
    }

    public Double getFinancialSubscriptionAmount() {
        return financialSubscriptionAmount;
    }

    public Double getFinancialSubscriptionFee() {
        return financialSubscriptionFee;
    }

    public Integer getFinancialqty() {
        return financialqty;
    }

    public int getGiveupqty() {
        return giveupqty;
    }

    public Double getHandlingFee() {
        return handlingFee;
    }

    public Float getHandlingFeeRate() {
        return handlingFeeRate;
    }

    public Double getHitPrice() {
        return hitPrice;
    }

    public Integer getHitQty() {
        return hitQty;
    }

    /**
     * Returns the primitive hitqty field, not hitQty from getHitQty. Only the letter case
     * separates the two accessors.
     */
    public int getHitqty() {
        return hitqty;
    }

    public Float getIpoInterest() {
        return ipoInterest;
    }

    public Integer getIsCancel() {
        return isCancel;
    }

    public Integer getIsPlacing() {
        return isPlacing;
    }

    public String getIssueEndDate() {
        return issueEndDate;
    }

    public String getIssueResultPublDate() {
        return issueResultPublDate;
    }

    public Double getJkamt() {
        return jkamt;
    }

    public Double getMarginPart() {
        return marginPart;
    }

    public String getMargin_cancel_end_time() {
        return margin_cancel_end_time;
    }

    public int getMatchdate() {
        return matchdate;
    }

    /**
     * Never returns null. It yields 0.0 until setMatchprice is called.
     */
    public double getMatchprice() {
        return matchprice;
    }

    public Integer getMax_apply_amount() {
        return max_apply_amount;
    }

    public String getName() {
        return name;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrder_type() {
        return order_type;
    }

    public int getOrderdate() {
        return orderdate;
    }

    public Integer getPlacing_min_qty() {
        return placing_min_qty;
    }

    public Double getPriceCeiling() {
        return priceCeiling;
    }

    public Double getPriceFloor() {
        return priceFloor;
    }

    public Integer getQty() {
        return qty;
    }

    public Double getRefundAmt() {
        return refundAmt;
    }

    public List<HKIPOScheduleInfo> getSchedule() {
        return schedule;
    }

    public Double getShare() {
        return share;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setApplyFee(Double applyFee) {
        this.applyFee = applyFee;
    }

    public void setBillHandlingFee(Float billHandlingFee) {
        this.billHandlingFee = billHandlingFee;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCashPart(Double cashPart) {
        this.cashPart = cashPart;
    }

    public void setCashSubscriptionAmount(Double cashSubscriptionAmount) {
        this.cashSubscriptionAmount = cashSubscriptionAmount;
    }

    public void setCashSubscriptionFee(Double cashSubscriptionFee) {
        this.cashSubscriptionFee = cashSubscriptionFee;
    }

    public void setCashqty(Integer cashqty) {
        this.cashqty = cashqty;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFinancialHandlingFee(Double financialHandlingFee) {
        this.financialHandlingFee = financialHandlingFee;
    }

    public void setFinancialRate(Double financialRate) {
        this.financialRate = financialRate;
    }

    public void setFinancialSubscriptionAmount(Double financialSubscriptionAmount) {
        this.financialSubscriptionAmount = financialSubscriptionAmount;
    }

    public void setFinancialSubscriptionFee(Double financialSubscriptionFee) {
        this.financialSubscriptionFee = financialSubscriptionFee;
    }

    public void setFinancialqty(Integer financialqty) {
        this.financialqty = financialqty;
    }

    public void setGiveupqty(int giveupqty) {
        this.giveupqty = giveupqty;
    }

    public void setHandlingFee(Double handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setHandlingFeeRate(Float handlingFeeRate) {
        this.handlingFeeRate = handlingFeeRate;
    }

    public void setHitPrice(Double hitPrice) {
        this.hitPrice = hitPrice;
    }

    public void setHitQty(Integer hitQty) {
        this.hitQty = hitQty;
    }

    public void setHitqty(int hitqty) {
        this.hitqty = hitqty;
    }

    public void setIpoInterest(Float ipoInterest) {
        this.ipoInterest = ipoInterest;
    }

    public void setIsCancel(Integer isCancel) {
        this.isCancel = isCancel;
    }

    public void setIsPlacing(Integer isPlacing) {
        this.isPlacing = isPlacing;
    }

    public void setIssueEndDate(String issueEndDate) {
        this.issueEndDate = issueEndDate;
    }

    public void setIssueResultPublDate(String issueResultPublDate) {
        this.issueResultPublDate = issueResultPublDate;
    }

    public void setJkamt(Double jkamt) {
        this.jkamt = jkamt;
    }

    public void setMarginPart(Double marginPart) {
        this.marginPart = marginPart;
    }

    public void setMargin_cancel_end_time(String margin_cancel_end_time) {
        this.margin_cancel_end_time = margin_cancel_end_time;
    }

    public void setMatchdate(int matchdate) {
        this.matchdate = matchdate;
    }

    public void setMatchprice(double matchprice) {
        this.matchprice = matchprice;
    }

    public void setMax_apply_amount(Integer max_apply_amount) {
        this.max_apply_amount = max_apply_amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrder_type(Integer order_type) {
        this.order_type = order_type;
    }

    public void setOrderdate(int orderdate) {
        this.orderdate = orderdate;
    }

    public void setPlacing_min_qty(Integer placing_min_qty) {
        this.placing_min_qty = placing_min_qty;
    }

    public void setPriceCeiling(Double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

    public void setPriceFloor(Double priceFloor) {
        this.priceFloor = priceFloor;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setRefundAmt(Double refundAmt) {
        this.refundAmt = refundAmt;
    }

    /**
     * Keeps the caller's list reference. Passing null clears the schedule, and later edits to the
     * passed list stay visible here.
     */
    public void setSchedule(List<HKIPOScheduleInfo> schedule) {
        this.schedule = schedule;
    }

    public void setShare(Double share) {
        this.share = share;
    }

    /**
     * No other field is recalculated when this is set, so totalAmount, cashPart and marginPart can
     * disagree.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }
}
