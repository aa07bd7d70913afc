/*
 * Carries one transfer application as a mutable bean whose nineteen private fields each have a
 * plain getter and setter that store or return the value untouched. Nothing checks or relates the
 * fields, so bank identifiers, payee details, the amount and verification values can be set in any
 * order, and any of them may stay null. With no serialVersionUID, Java derives one from the class
 * members, so changing them breaks loading copies serialized earlier.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class TransferApply implements Serializable {
    /**
     * bank_type_id and bank_id are boxed Integers, null until set. bank_type_name and
     * short_bank_type_name are separate Strings that nothing keeps in step with the id.
     */
    private Integer bank_type_id;
    private String bank_type_name;
    private String short_bank_type_name;
    private String bank_name;
    private Integer bank_id;
    private String payee_name;
    private String bank_card_num;
    /**
     * currency is a String here, unlike the Integer currency in SubmitDepositCert.
     */
    private String currency;
    private String funds_account;
    /**
     * amount is a boxed Double, so it is null until set, and unboxing it then throws
     * NullPointerException.
     */
    private Double amount;
    private String comment;
    private String verify_code;
    private String ver;
    private String id;
    private String aba;
    private String swift_code;
    private String bank_address;
    private String address;
    /**
     * isVerify is a String, not a boolean, and is independent of verify_code; setting one never
     * changes the other.
     */
    private String isVerify;

    public String getAba() {
        return aba;
    }

    public void setAba(String aba) {
        this.aba = aba;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns null when no amount has been set.
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * Stores any Double unchecked, including null, zero or a negative value.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getBank_card_num() {
        return bank_card_num;
    }

    public void setBank_card_num(String bank_card_num) {
        this.bank_card_num = bank_card_num;
    }

    public Integer getBank_id() {
        return bank_id;
    }

    public void setBank_id(Integer bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public Integer getBank_type_id() {
        return bank_type_id;
    }

    public void setBank_type_id(Integer bank_type_id) {
        this.bank_type_id = bank_type_id;
    }

    public String getBank_type_name() {
        return bank_type_name;
    }

    public void setBank_type_name(String bank_type_name) {
        this.bank_type_name = bank_type_name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public String getPayee_name() {
        return payee_name;
    }

    public void setPayee_name(String payee_name) {
        this.payee_name = payee_name;
    }

    public String getShort_bank_type_name() {
        return short_bank_type_name;
    }

    public void setShort_bank_type_name(String short_bank_type_name) {
        this.short_bank_type_name = short_bank_type_name;
    }

    public String getSwift_code() {
        return swift_code;
    }

    public void setSwift_code(String swift_code) {
        this.swift_code = swift_code;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
