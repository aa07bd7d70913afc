/*
 * Read-only record of one match: time, date, price, quantity, amount, a dir code and success_flag;
 * TradingRecordList is a concrete ArrayList of these.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class TradingRecordItem implements Serializable {
    private Integer dir;
    private String match_time;
    private String tdate;
    private Double match_price;
    /**
     * match_qty is a String while match_price and matchamt are Doubles, so combining it with them
     * requires parsing first.
     */
    private String match_qty;
    private Double matchamt;
    private Integer success_flag;

    public Integer getDir() {
        return dir;
    }

    public Double getMatch_price() {
        return match_price;
    }

    public String getMatch_qty() {
        return match_qty;
    }

    public String getMatch_time() {
        return match_time;
    }

    public Double getMatchamt() {
        return matchamt;
    }

    public Integer getSuccess_flag() {
        return success_flag;
    }

    public String getTdate() {
        return tdate;
    }

    public static class TradingRecordList extends ArrayList<TradingRecordItem> {
    }
}
