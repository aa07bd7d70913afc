/*
 * Describes one deposit bank entry: receiving account details, bank codes, fees, arrival times,
 * remittance guides and availability links. It extends Subaccount and overrides many of its
 * accessors, so those values are stored in this class's own fields and read back from them even
 * when the object is used through a Subaccount reference. Most properties use snake_case accessor
 * names, which makes their bean names match snake_case JSON keys directly. The camelCase ones get
 * explicit Jackson names. Two empty ArrayList subclasses give a concrete type for whole lists of
 * entries.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class DepositBankDetail extends Subaccount implements Serializable {
    /**
     * currency is kept as a String and never parsed in this class.
     */
    private String currency;
    /**
     * The fields ending in _en are separate properties from their unsuffixed partners, such as
     * arrival_time and cost. Nothing here chooses between the two, so callers decide which one to
     * show.
     */
    private String arrival_time_en;
    private String chn;
    private String cost;
    private String deposit_account_name;
    private String cost_en;
    private String deposit_bank_name_cn;
    private String bank_namecn;
    private String arrival_time;
    private String deposit_bank_card;
    private String receiver_account_code;

    /**
     * The name fps_url is declared on the field and on both accessors, so Jackson uses that key in
     * both directions.
     */
    @JsonProperty("fps_url")
    public String getFpsUrl() {
        return fpsUrl;
    }

    @JsonProperty("fps_url")
    public void setFpsUrl(String fpsUrl) {
        this.fpsUrl = fpsUrl;
    }

    @JsonProperty("fps_url")
    private String fpsUrl;
    /**
     * availableMessage, availableUrl and addAvailable carry their JSON names on the field. Jackson
     * groups a field with the getter and setter of the same property, so the name also applies to
     * accessors that lack the annotation, such as getAvailableMessage and both addAvailable
     * accessors.
     */
    @JsonProperty("available_message")
    private String availableMessage;
    @JsonProperty("available_url")
    private String availableUrl;
    @JsonProperty("add_available")
    private Integer addAvailable;
    @Override
    public String getAvailableMessage() {
        return availableMessage;
    }

    @Override
    @JsonProperty("available_message")
    public void setAvailableMessage(String availableMessage) {
        this.availableMessage = availableMessage;
    }

    @Override
    @JsonProperty("available_url")
    public String getAvailableUrl() {
        return availableUrl;
    }

    @Override
    @JsonProperty("available_url")
    public void setAvailableUrl(String availableUrl) {
        this.availableUrl = availableUrl;
    }

    @Override
    public Integer getAddAvailable() {
        return addAvailable;
    }

    @Override
    public void setAddAvailable(Integer addAvailable) {
        this.addAvailable = addAvailable;
    }

    /**
     * show_order, id and use_type are primitive ints, so an entry without them reads 0 and cannot
     * be told apart from an explicit 0.
     */
    private int show_order;
    private String msg_id;
    private String region;
    private int id;
    private String deposit_type;

    private String bank_code;

    /**
     * Because the accessor is named getBank_name, the bean property name is bank_name, which
     * matches a snake_case JSON key without any annotation.
     */
    @Override
    public String getBank_name() {
        return bank_name;
    }

    @Override
    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    private String bank_name;


    /**
     * The property name keeps the spelling aba_ruting_no, so JSON must use that exact key.
     */
    private String aba_ruting_no;

    public String getAba_ruting_no() {
        return aba_ruting_no;
    }

    public void setAba_ruting_no(String aba_ruting_no) {
        this.aba_ruting_no = aba_ruting_no;

    }

    /**
     * isOthers is a boxed Integer behind getIsOthers, so the property name is isOthers with the
     * prefix kept. An unset value reads null.
     */
    private Integer isOthers;

    public Integer getIsOthers() {
        return isOthers;
    }

    public void setIsOthers(Integer isOthers) {
        this.isOthers = isOthers;
    }

    private String bar_remit_guide;
    private String logo;
    private String net_remit_guide;
    private String receiver_account_name;
    private String receiver_address;
    private String receiver_bank_addr;
    private String swift_code;
    private String tip_info;
    /**
     * use_type is a plain int and is not checked against any set of allowed values here.
     */
    private int use_type;

    @Override
    public String getBar_remit_guide() {
        return bar_remit_guide;
    }

    @Override
    public void setBar_remit_guide(String bar_remit_guide) {
        this.bar_remit_guide = bar_remit_guide;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String getNet_remit_guide() {
        return net_remit_guide;
    }

    @Override
    public void setNet_remit_guide(String net_remit_guide) {
        this.net_remit_guide = net_remit_guide;
    }

    @Override
    public String getReceiver_account_name() {
        return receiver_account_name;
    }

    @Override
    public void setReceiver_account_name(String receiver_account_name) {
        this.receiver_account_name = receiver_account_name;
    }

    @Override
    public String getReceiver_address() {
        return receiver_address;
    }

    @Override
    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    @Override
    public String getReceiver_bank_addr() {
        return receiver_bank_addr;
    }

    @Override
    public void setReceiver_bank_addr(String receiver_bank_addr) {
        this.receiver_bank_addr = receiver_bank_addr;
    }

    @Override
    public String getSwift_code() {
        return swift_code;
    }

    @Override
    public void setSwift_code(String swift_code) {
        this.swift_code = swift_code;
    }

    @Override
    public String getTip_info() {
        return tip_info;
    }

    @Override
    public void setTip_info(String tip_info) {
        this.tip_info = tip_info;
    }

    public int getUse_type() {
        return use_type;
    }

    public void setUse_type(int use_type) {
        this.use_type = use_type;
    }

    @Override
    public String getBank_branch_code() {
        return bank_branch_code;
    }

    @Override
    public void setBank_branch_code(String bank_branch_code) {
        this.bank_branch_code = bank_branch_code;
    }

    private String bank_branch_code;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getShow_order() {
        return show_order;
    }

    public void setShow_order(int show_order) {
        this.show_order = show_order;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getArrival_time_en() {
        return arrival_time_en;
    }

    public void setArrival_time_en(String arrival_time_en) {
        this.arrival_time_en = arrival_time_en;
    }

    public String getChn() {
        return chn;
    }

    public void setChn(String chn) {
        this.chn = chn;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost_en() {
        return cost_en;
    }

    public void setCost_en(String cost_en) {
        this.cost_en = cost_en;
    }

    public String getDeposit_bank_name_cn() {
        return deposit_bank_name_cn;
    }

    public void setDeposit_bank_name_cn(String deposit_bank_name_cn) {
        this.deposit_bank_name_cn = deposit_bank_name_cn;
    }

    @Override
    public String getBank_namecn() {
        return bank_namecn;
    }

    @Override
    public void setBank_namecn(String bank_namecn) {
        this.bank_namecn = bank_namecn;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getDeposit_bank_card() {
        return deposit_bank_card;
    }

    public void setDeposit_bank_card(String deposit_bank_card) {
        this.deposit_bank_card = deposit_bank_card;
    }

    public String getReceiver_account_code() {
        return receiver_account_code;
    }

    public void setReceiver_account_code(String receiver_account_code) {
        this.receiver_account_code = receiver_account_code;
    }

    public String getDeposit_account_name() {
        return deposit_account_name;
    }

    public void setDeposit_account_name(String deposit_account_name) {
        this.deposit_account_name = deposit_account_name;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeposit_type() {
        return deposit_type;
    }

    public void setDeposit_type(String deposit_type) {
        this.deposit_type = deposit_type;
    }


    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    @Override
    public String getBank_code() {
        return bank_code;
    }

    @Override
    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }


    /**
     * Both list classes are empty ArrayList subclasses whose elements are DepositBankDetail. Being
     * concrete subclasses, they keep that element type available at runtime despite generic
     * erasure, so they can be passed as a plain class token where a generic list type could not.
     * The two behave identically and differ only in name.
     */
    public static class DepositBankList extends ArrayList<com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail> {
    }
    public static class DepositBankDetailList extends ArrayList<com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail> {
    }




}
