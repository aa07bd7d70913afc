/*
 * Describes receiving-account details and related messages for a subaccount: open, subaccount and
 * effective flags as Integer; account code and status; receiver name and addresses; bank names,
 * codes and swift code; effect and expiry dates as strings; several message, guide and URL texts;
 * and an add-available flag. Bank names, codes, receiver details, guides, the tip and the
 * availability fields have setters. The open, subaccount and effective flags, the dates, the
 * status and most messages are read-only through methods.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class Subaccount implements Serializable {
    /**
     * Flags are boxed Integer, so a null flag unboxed in a condition throws NullPointerException;
     * check for null first.
     */
    private Integer is_open_account;
    private Integer is_subaccount;
    private String hkBankUrl;
    /**
     * isAutomatCash is a String, not an Integer like the other flags, so it is compared as text.
     */
    private String isAutomatCash;
    private String account_code;
    private String receiver_account_name;
    private String receiver_address;
    private String bank_code;
    private String bank_namecn;
    private String bank_name;
    private String swift_code;
    private String receiver_bank_addr;
    private Integer is_effective;
    /**
     * Dates are strings, so this class does no parsing, and comparing two of them as strings
     * orders them by characters, not by time.
     */
    private String expire_date;
    private String effect_date;
    private String account_status;
    private String tip_info;
    private String receiveMessage;
    private Integer cn_info;
    private String net_remit_guide;
    private String bank_branch_code;
    private String depositMessage;
    private String message;
    /**
     * addAvailable, availableMessage and availableUrl each have their own setter and are set
     * independently; this class does not keep them consistent.
     */
    private Integer addAvailable;
    private String availableMessage;
    private String availableUrl;
    private String past_due_str;
    private String bar_remit_guide;

    public String getAccount_code() {
        return account_code;
    }

    public String getAccount_status() {
        return account_status;
    }

    public Integer getAddAvailable() {
        return addAvailable;
    }

    public String getAvailableMessage() {
        return availableMessage;
    }

    public String getAvailableUrl() {
        return availableUrl;
    }

    public String getBank_branch_code() {
        return bank_branch_code;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_namecn() {
        return bank_namecn;
    }

    public Integer getCn_info() {
        return cn_info;
    }

    public String getDepositMessage() {
        return depositMessage;
    }

    public String getEffect_date() {
        return effect_date;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getHkBankUrl() {
        return hkBankUrl;
    }

    public String getIsAutomatCash() {
        return isAutomatCash;
    }

    public Integer getIs_effective() {
        return is_effective;
    }

    public Integer getIs_open_account() {
        return is_open_account;
    }

    public Integer getIs_subaccount() {
        return is_subaccount;
    }

    public String getMessage() {
        return message;
    }

    public String getNet_remit_guide() {
        return net_remit_guide;
    }

    public String getPast_due_str() {
        return past_due_str;
    }

    public String getReceiveMessage() {
        return receiveMessage;
    }

    public String getReceiver_account_name() {
        return receiver_account_name;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_bank_addr() {
        return receiver_bank_addr;
    }

    public String getSwift_code() {
        return swift_code;
    }

    public String getTip_info() {
        return tip_info;
    }

    public String getBar_remit_guide() {
        return bar_remit_guide;
    }

    /**
     * Setters store values as given, with no trimming or null check, so passing null replaces any
     * earlier value.
     */
    public void setBar_remit_guide(String bar_remit_guide) {
        this.bar_remit_guide = bar_remit_guide;
    }

    public void setAvailableMessage(String availableMessage) {
        this.availableMessage = availableMessage;
    }

    public void setAvailableUrl(String availableUrl) {
        this.availableUrl = availableUrl;
    }

    public void setAddAvailable(Integer addAvailable) {
        this.addAvailable = addAvailable;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setNet_remit_guide(String net_remit_guide) {
        this.net_remit_guide = net_remit_guide;
    }

    public void setReceiver_account_name(String receiver_account_name) {
        this.receiver_account_name = receiver_account_name;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public void setReceiver_bank_addr(String receiver_bank_addr) {
        this.receiver_bank_addr = receiver_bank_addr;
    }

    public void setSwift_code(String swift_code) {
        this.swift_code = swift_code;
    }

    public void setTip_info(String tip_info) {
        this.tip_info = tip_info;
    }

    public void setBank_branch_code(String bank_branch_code) {
        this.bank_branch_code = bank_branch_code;
    }

    public void setBank_namecn(String bank_namecn) {
        this.bank_namecn = bank_namecn;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }
}
