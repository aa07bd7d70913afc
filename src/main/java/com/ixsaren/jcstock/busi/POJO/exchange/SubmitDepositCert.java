/*
 * Holds the values of one deposit submission as a mutable bean of twenty-six private fields. Each
 * field has a public getter and setter that store or return the value unchanged. Nothing
 * validates, converts or links the fields, so any combination, including all null, is a valid
 * state, and checks such as a positive deposit_amount belong to the caller. It is Serializable
 * with no serialVersionUID, so Java derives one from the class members, and adding, removing or
 * retyping a field breaks reading copies serialized before the change.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class SubmitDepositCert implements Serializable {
    /**
     * currency is a boxed Integer, so it is null until set, and unboxing it into an int throws
     * NullPointerException. TransferApply keeps its currency as a String, so values moving between
     * the two need conversion.
     */
    private Integer currency;
    private String region;
    private String button_code;
    private String deposit_bank_card;
    private String deposit_account_name;
    private String deposit_bank_name;
    private String deposit_type;
    /**
     * isOther and addAvailable are Integer flags, while isAtm is a String. Comparisons must match
     * each field's type, since an Integer never equals a String.
     */
    private Integer isOther;
    private Integer addAvailable;
    private String availableMessage;
    private String availableUrl;
    private String receive_bank_code;
    private String receive_account_code;
    private String dom1;
    private String dom2;
    private String dom3;
    private String dom4;
    /**
     * deposit_amount is the only amount here and is a boxed Double, null until a caller sets it.
     */
    private Double deposit_amount;
    private String deposit_bank_code;
    private String remarks;
    private String funds_account;
    private String ver;
    /**
     * id and depositId are separate Strings; nothing here ties one to the other.
     */
    private String id;
    private Integer user_type;
    private String isAtm;
    private String depositId;

    /**
     * Returns the stored Integer as is; a caller reading it as an int must handle null first.
     */
    public Integer getAddAvailable() {
        return addAvailable;
    }

    public void setAddAvailable(Integer addAvailable) {
        this.addAvailable = addAvailable;
    }

    public String getAvailableMessage() {
        return availableMessage;
    }

    public void setAvailableMessage(String availableMessage) {
        this.availableMessage = availableMessage;
    }

    public String getAvailableUrl() {
        return availableUrl;
    }

    public void setAvailableUrl(String availableUrl) {
        this.availableUrl = availableUrl;
    }

    public String getButton_code() {
        return button_code;
    }

    public void setButton_code(String button_code) {
        this.button_code = button_code;
    }

    public Integer getCurrency() {
        return currency;
    }

    /**
     * Stores the value with no range check, so any Integer is accepted, including null or a
     * negative value.
     */
    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public String getDeposit_account_name() {
        return deposit_account_name;
    }

    public void setDeposit_account_name(String deposit_account_name) {
        this.deposit_account_name = deposit_account_name;
    }

    /**
     * Returns null when no amount has been set, and an unboxing read such as double d =
     * getDeposit_amount() then throws.
     */
    public Double getDeposit_amount() {
        return deposit_amount;
    }

    /**
     * Performs no check for null, zero, negative, NaN or infinite values; the amount is stored
     * exactly as given.
     */
    public void setDeposit_amount(Double deposit_amount) {
        this.deposit_amount = deposit_amount;
    }

    public String getDeposit_bank_card() {
        return deposit_bank_card;
    }

    public void setDeposit_bank_card(String deposit_bank_card) {
        this.deposit_bank_card = deposit_bank_card;
    }

    public String getDeposit_bank_code() {
        return deposit_bank_code;
    }

    public void setDeposit_bank_code(String deposit_bank_code) {
        this.deposit_bank_code = deposit_bank_code;
    }

    public String getDeposit_bank_name() {
        return deposit_bank_name;
    }

    public void setDeposit_bank_name(String deposit_bank_name) {
        this.deposit_bank_name = deposit_bank_name;
    }

    public String getDeposit_type() {
        return deposit_type;
    }

    public void setDeposit_type(String deposit_type) {
        this.deposit_type = deposit_type;
    }

    /**
     * dom1 to dom4 are four independent String slots with identical accessors, and none reads
     * another.
     */
    public String getDom1() {
        return dom1;
    }

    public void setDom1(String dom1) {
        this.dom1 = dom1;
    }

    public String getDom2() {
        return dom2;
    }

    public void setDom2(String dom2) {
        this.dom2 = dom2;
    }

    public String getDom3() {
        return dom3;
    }

    public void setDom3(String dom3) {
        this.dom3 = dom3;
    }

    public String getDom4() {
        return dom4;
    }

    public void setDom4(String dom4) {
        this.dom4 = dom4;
    }

    public String getFunds_account() {
        return funds_account;
    }

    public void setFunds_account(String funds_account) {
        this.funds_account = funds_account;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns isAtm as a String without turning it into a boolean, so the caller decides which
     * text counts as set.
     */
    public String getIsAtm() {
        return isAtm;
    }

    public void setIsAtm(String isAtm) {
        this.isAtm = isAtm;
    }

    public Integer getIsOther() {
        return isOther;
    }

    public void setIsOther(Integer isOther) {
        this.isOther = isOther;
    }

    public String getReceive_account_code() {
        return receive_account_code;
    }

    public void setReceive_account_code(String receive_account_code) {
        this.receive_account_code = receive_account_code;
    }

    public String getReceive_bank_code() {
        return receive_bank_code;
    }

    public void setReceive_bank_code(String receive_bank_code) {
        this.receive_bank_code = receive_bank_code;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * user_type is boxed, so check it for null before unboxing.
     */
    public Integer getUser_type() {
        return user_type;
    }

    public void setUser_type(Integer user_type) {
        this.user_type = user_type;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
