/*
 * Describes one saved bank entry: bank name, short and full type names, type id, bank id and code,
 * payee name, card number, funds account, currency, aba and swift_code values, bank_address and
 * address. Only the bank name, short type name, code, payee, card number and funds account have
 * setters; the rest are read-only through methods.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class FrenquentlyBank implements Serializable {
    private String bank_name;
    private String short_bank_type_name;
    private String bank_code;
    private String payee_name;
    private String bank_card_num;
    /**
     * bank_type_id and bank_id are boxed Integer, so null means absent, and unboxing it throws
     * NullPointerException; every other field is a String.
     */
    private Integer bank_type_id;
    private String funds_account;
    private String currency;
    private String bank_type_name;
    private Integer bank_id;
    private String aba;
    private String swift_code;
    private String bank_address;
    private String address;

    public String getAba() {
        return aba;
    }

    public String getAddress() {
        return address;
    }

    public String getBank_address() {
        return bank_address;
    }

    public String getBank_card_num() {
        return bank_card_num;
    }

    /**
     * Setters store the value exactly as given, with no trimming or format check, so a card number
     * keeps any spaces the caller passes.
     */
    public void setBank_card_num(String bank_card_num) {
        this.bank_card_num = bank_card_num;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public Integer getBank_id() {
        return bank_id;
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

    public String getBank_type_name() {
        return bank_type_name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFunds_account() {
        return funds_account;
    }

    public void setFunds_account(String funds_account) {
        this.funds_account = funds_account;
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
}
