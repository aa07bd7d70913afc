/*
 * Describes one status with marketTab and marketString labels, lv2Type, area, info, isBuylv2,
 * overplus and an effectiveEdate. lv2MarketType is the only field with a setter, so it alone can
 * be changed after the rest is filled.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Level2Status implements Serializable {
    private String marketTab;
    private String lv2Type;
    private Integer lv2MarketType;
    private Integer area;
    private String info;
    private String marketString;
    private Integer isBuylv2;
    private String overplus;
    private String effectiveEdate;

    public Integer getArea() {
        return area;
    }

    public String getEffectiveEdate() {
        return effectiveEdate;
    }

    public String getInfo() {
        return info;
    }

    /**
     * isBuylv2 is a boxed Integer, not a boolean, so unboxing a null one throws
     * NullPointerException.
     */
    public Integer getIsBuylv2() {
        return isBuylv2;
    }

    public Integer getLv2MarketType() {
        return lv2MarketType;
    }

    public void setLv2MarketType(Integer lv2MarketType) {
        this.lv2MarketType = lv2MarketType;
    }

    public String getLv2Type() {
        return lv2Type;
    }

    public String getMarketString() {
        return marketString;
    }

    public String getMarketTab() {
        return marketTab;
    }

    public String getOverplus() {
        return overplus;
    }
}
