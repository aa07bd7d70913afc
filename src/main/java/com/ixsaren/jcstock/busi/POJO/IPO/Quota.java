/*
 * Pairs an exchange string with a quantity string. Because quantity is text, callers must parse it
 * before using it as a number.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class Quota implements Serializable {
    private String exchange;
    private String quantity;

    public String getExchange() {
        return exchange;
    }

    public String getQuantity() {
        return quantity;
    }
}
