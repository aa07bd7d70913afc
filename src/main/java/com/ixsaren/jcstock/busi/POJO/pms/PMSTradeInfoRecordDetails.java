/*
 * Read-only trade detail: date, dir, match price and match quantity as strings, and matchamt as a
 * Double.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;

public class PMSTradeInfoRecordDetails implements Serializable {
    private String exchangeDate;
    private String dir;
    private String matchPrice;
    private String matchQty;
    /**
     * A boxed Double, unlike the string fields beside it, so null must be checked before unboxing.
     */
    private Double matchamt;

    public String getDir() {
        return dir;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public String getMatchPrice() {
        return matchPrice;
    }

    public String getMatchQty() {
        return matchQty;
    }

    public Double getMatchamt() {
        return matchamt;
    }
}
