/*
 * Holds ShareProfitBean, a serializable set of fields for one profit share card, written through
 * setters and read through getters. The price, cost and change are boxed Doubles, so an unset one
 * reads as null; profitRate, code and currencyId are plain Strings with no checks.
 */
package com.ixsaren.jcstock.trade;

import java.io.Serializable;

/**
 * 分享盈亏: the data of a position or account profit share card, passed to SocialShareActivity.
 */
public class ShareUtilHK {

    /**
     * Serializable so it can travel in an Intent extra; every field must stay a serializable type
     * for that to work.
     */
    public static class ShareProfitBean implements Serializable {
        private String code;
        private String name;
        private String exchange;
        private String profitRate;
        private boolean stock;
        /**
         * price, cost and riseAndFallValue stay null until set, so a caller that unboxes them must
         * check for null first.
         */
        private Double price;
        private Double cost;
        private Double riseAndFallValue;
        private String currencyId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getProfitRate() {
            return profitRate;
        }

        public void setProfitRate(String profitRate) {
            this.profitRate = profitRate;
        }

        public void setStock(boolean stock) {
            this.stock = stock;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getCost() {
            return cost;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }

        public Double getRiseAndFallValue() {
            return riseAndFallValue;
        }

        public void setRiseAndFallValue(Double riseAndFallValue) {
            this.riseAndFallValue = riseAndFallValue;
        }

        public String getCurrencyId() {
            return currencyId;
        }

        public void setCurrencyId(String currencyId) {
            this.currencyId = currencyId;
        }
    }
}
