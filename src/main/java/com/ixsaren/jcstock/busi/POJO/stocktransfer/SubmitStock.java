/*
 * Mutable submission holder of ten strings, a list of StockListBean entries and a list of picture
 * strings, each with a plain getter and setter. Both list setters store the caller's reference,
 * and the getters return these lists without copying, so later changes to either list show up
 * here. Most fields use underscore names while dtcNo, contactPhone and statementPics use camel
 * case, so each accessor name follows its field as declared.
 */
package com.ixsaren.jcstock.busi.POJO.stocktransfer;

import java.io.Serializable;
import java.util.List;

public class SubmitStock implements Serializable {
    private String receive_email;
    private String trader_code;
    private String account_number;
    private String account_name;
    private String trader_name;
    private String market;
    /**
     * Each entry is a StockListBean, nested below. A null or empty list is stored as given, with
     * no check.
     */
    private List<StockListBean> stock_list;
    private String dtcNo;
    private String contactPhone;
    /**
     * Holds plain strings; nothing here checks their form or their count.
     */
    private List<String> statementPics;
    private String phone_number;
    private String area_code;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDtcNo() {
        return dtcNo;
    }

    public void setDtcNo(String dtcNo) {
        this.dtcNo = dtcNo;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getReceive_email() {
        return receive_email;
    }

    public void setReceive_email(String receive_email) {
        this.receive_email = receive_email;
    }

    public List<String> getStatementPics() {
        return statementPics;
    }

    /**
     * Keeps the passed list itself, not a copy.
     */
    public void setStatementPics(List<String> statementPics) {
        this.statementPics = statementPics;
    }

    public List<StockListBean> getStock_list() {
        return stock_list;
    }

    public void setStock_list(List<StockListBean> stock_list) {
        this.stock_list = stock_list;
    }

    public String getTrader_code() {
        return trader_code;
    }

    public void setTrader_code(String trader_code) {
        this.trader_code = trader_code;
    }

    public String getTrader_name() {
        return trader_name;
    }

    public void setTrader_name(String trader_name) {
        this.trader_name = trader_name;
    }

    /**
     * Nested static entry type with name, amount, code and exchange strings. It holds no reference
     * to an enclosing SubmitStock, so entries can be built on their own.
     */
    public static class StockListBean implements Serializable {
        private String name;
        /**
         * amount is a String, so any numeric use requires parsing, which can fail on text that is
         * not a number.
         */
        private String amount;
        private String code;
        private String exchange;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
