/*
 * Carries one entry's name, code, hitqty and hitmoney as strings. There are getters only, so each
 * field stays null unless reflection or deserialization fills it, and hitqty and hitmoney must be
 * parsed before any arithmetic.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class NewStockHitTipInfo implements Serializable {
    private String name;
    private String code;
    private String hitqty;
    private String hitmoney;

    public String getCode() {
        return code;
    }

    public String getHitmoney() {
        return hitmoney;
    }

    public String getHitqty() {
        return hitqty;
    }

    public String getName() {
        return name;
    }
}
