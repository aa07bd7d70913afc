/*
 * Mutable record of code, exchange, name and amount strings, with plain getters and setters. It
 * has the same four fields as SubmitStock.StockListBean, but the two types are unrelated, so
 * converting between them needs a field-by-field copy.
 */
package com.ixsaren.jcstock.busi.POJO.stocktransfer;

import java.io.Serializable;

public class StockItem implements Serializable {
    private String code;
    private String exchange;
    private String name;
    private String amount;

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
