/*
 * Bundles a broker request: the nested BrokerAccount login plus fields for positions type,
 * transfers, phone verification, password change, payment, exchange and code, display options, a
 * fingerprint key and cost price. Every one of the nineteen fields has a getter and a setter. All
 * are boxed numbers, strings or objects, so each is null until it is set. Callers fill only the
 * fields their request needs and leave the rest null.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class BrokerLoginInfo implements Serializable {
    /**
     * setLogin stores the given BrokerAccount reference, so later changes to that account show
     * through getLogin. A null login leaves no account details here.
     */
    private BrokerAccount login;
    /**
     * positionsType, transferType and transferCount are boxed Integers, so an unset value is null
     * rather than 0 and must be checked before unboxing.
     */
    private Integer positionsType;
    private Integer transferType;
    private String phoneNumber;
    /**
     * verifyCode is kept as text, so leading zeros in a code survive.
     */
    private String verifyCode;
    private String code;
    private Integer transferCount;
    private String tradeLoginType;
    /**
     * payment and costPrice are Doubles, which are binary floating point, so an amount such as 0.1
     * is not stored exactly.
     */
    private Double payment;
    private String exchange;
    /**
     * The old and new passwords are separate fields held as given; nothing in this class compares
     * them or checks them.
     */
    private String oldPassword;
    private String newPassword;
    /**
     * includingPosi and showClearedStocksToday are strings, not booleans, so any check on them
     * compares text.
     */
    private String includingPosi;
    private String showClearedStocksToday;
    /**
     * intelligentSort and is_withdrawal_page are boxed Integers used as plain values; this class
     * gives no meaning to any particular number.
     */
    private Integer intelligentSort;
    /**
     * The fingerprint key is an ordinary field, so it is serialized along with the rest of this
     * object.
     */
    private String fingerprintSecretKey;
    /**
     * This type is separate from the type inside login; setting one never changes the other.
     */
    private String type;
    private Integer is_withdrawal_page;
    private Double costPrice;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getFingerprintSecretKey() {
        return fingerprintSecretKey;
    }

    public void setFingerprintSecretKey(String fingerprintSecretKey) {
        this.fingerprintSecretKey = fingerprintSecretKey;
    }

    public String getIncludingPosi() {
        return includingPosi;
    }

    public void setIncludingPosi(String includingPosi) {
        this.includingPosi = includingPosi;
    }

    public Integer getIntelligentSort() {
        return intelligentSort;
    }

    public void setIntelligentSort(Integer intelligentSort) {
        this.intelligentSort = intelligentSort;
    }

    public Integer getIs_withdrawal_page() {
        return is_withdrawal_page;
    }

    public void setIs_withdrawal_page(Integer is_withdrawal_page) {
        this.is_withdrawal_page = is_withdrawal_page;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    /**
     * Replacing the login swaps the whole account object; the other fields here are left as they
     * were.
     */
    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public Double getPayment() {
        return payment;
    }

    /**
     * Stores the Double as given. A null is allowed, and a null payment must be checked before
     * unboxing.
     */
    public void setPayment(Double payment) {
        this.payment = payment;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getPositionsType() {
        return positionsType;
    }

    public void setPositionsType(Integer positionsType) {
        this.positionsType = positionsType;
    }

    public String getShowClearedStocksToday() {
        return showClearedStocksToday;
    }

    public void setShowClearedStocksToday(String showClearedStocksToday) {
        this.showClearedStocksToday = showClearedStocksToday;
    }

    public String getTradeLoginType() {
        return tradeLoginType;
    }

    public void setTradeLoginType(String tradeLoginType) {
        this.tradeLoginType = tradeLoginType;
    }

    public Integer getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(Integer transferCount) {
        this.transferCount = transferCount;
    }

    public Integer getTransferType() {
        return transferType;
    }

    /**
     * Stores the value as given, with no range check, so any Integer, null included, is accepted.
     */
    public void setTransferType(Integer transferType) {
        this.transferType = transferType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
