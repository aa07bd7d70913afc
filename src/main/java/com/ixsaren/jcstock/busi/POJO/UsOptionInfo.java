/*
 * Read-only snapshot of an instrument and its underlying: codes, names, exchanges, last price,
 * change rate, cp_ratio and traded volume and value.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class UsOptionInfo implements Serializable {
    /**
     * cp_ratio and rise_and_fall_rate are strings, so numeric use requires parsing.
     */
    private String cp_ratio;
    /**
     * Float last_px keeps about seven significant digits, while total_value_trade uses Double for
     * wider range and precision.
     */
    private Float last_px;
    private String rise_and_fall_rate;
    private String code;
    private String underlying;
    /**
     * Long volume holds counts above the int limit of 2,147,483,647; it is still null when unset.
     */
    private Long total_volume_trade;
    private Double total_value_trade;
    private String exchange;
    private String name;
    private String underly_name;
    private String underlying_exchange;

    public String getCode() {
        return code;
    }

    public String getCp_ratio() {
        return cp_ratio;
    }

    public String getExchange() {
        return exchange;
    }

    public Float getLast_px() {
        return last_px;
    }

    public String getName() {
        return name;
    }

    public String getRise_and_fall_rate() {
        return rise_and_fall_rate;
    }

    public Double getTotal_value_trade() {
        return total_value_trade;
    }

    public Long getTotal_volume_trade() {
        return total_volume_trade;
    }

    public String getUnderly_name() {
        return underly_name;
    }

    public String getUnderlying() {
        return underlying;
    }

    public String getUnderlying_exchange() {
        return underlying_exchange;
    }
}
