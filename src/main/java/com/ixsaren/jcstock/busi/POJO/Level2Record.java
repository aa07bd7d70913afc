/*
 * Holds one record's lv2Type, market string, area, period, mode and three date-like strings, all
 * read-only through getters.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Level2Record implements Serializable {
    private String lv2Type;
    private String marketString;
    private Integer area;
    /**
     * The period and the date strings are not checked against any format here, so comparing
     * effectiveSdate to effectiveEdate needs parsing first. area is the only numeric field.
     */
    private String period;
    private String effectiveEdate;
    private String effectiveSdate;
    private String mode;
    private String subscribedDate;

    public Integer getArea() {
        return area;
    }

    public String getEffectiveEdate() {
        return effectiveEdate;
    }

    public String getEffectiveSdate() {
        return effectiveSdate;
    }

    public String getLv2Type() {
        return lv2Type;
    }

    public String getMarketString() {
        return marketString;
    }

    public String getMode() {
        return mode;
    }

    public String getPeriod() {
        return period;
    }

    public String getSubscribedDate() {
        return subscribedDate;
    }
}
