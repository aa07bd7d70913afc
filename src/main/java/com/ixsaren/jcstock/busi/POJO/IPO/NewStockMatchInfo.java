/*
 * Holds five string values for one match entry, read only through getters. matchqty and bizdate
 * are strings and no number or date format is checked here, so a caller parses them itself.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class NewStockMatchInfo implements Serializable {
    private String name;
    private String code;
    private String mateno;
    private String matchqty;
    private String bizdate;

    public String getBizdate() {
        return bizdate;
    }

    public String getCode() {
        return code;
    }

    public String getMatchqty() {
        return matchqty;
    }

    public String getMateno() {
        return mateno;
    }

    public String getName() {
        return name;
    }
}
