/*
 * A read-only serializable set of eight price and quantity values, all strings and with no
 * setters. Any arithmetic needs parsing first, and null or empty values must be handled before
 * that.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class ConditionExt implements Serializable {
    /**
     * base_price and last_base_price are separate fields; the shown code never derives one from
     * the other.
     */
    private String base_price;
    private String buy_price_offset;
    private String sell_price_offset;
    private String buy_qty;
    private String sell_qty;
    private String min_price;
    private String max_price;
    private String last_base_price;

    public String getBase_price() {
        return base_price;
    }

    public String getBuy_price_offset() {
        return buy_price_offset;
    }

    public String getBuy_qty() {
        return buy_qty;
    }

    public String getLast_base_price() {
        return last_base_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getSell_price_offset() {
        return sell_price_offset;
    }

    public String getSell_qty() {
        return sell_qty;
    }
}
