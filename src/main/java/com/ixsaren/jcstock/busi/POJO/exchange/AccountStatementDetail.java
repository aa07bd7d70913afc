/*
 * Holds one account statement line: a digest name, order time, instrument name and code, matched
 * quantity and price, and the amount, fund effect and fee as strings. All fields are read-only
 * here.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class AccountStatementDetail implements Serializable {
    private String digestname;
    private String orderdatetime;
    private String name;
    private String code;
    /**
     * Only matchqty and matchprice are numeric. matchamt and fee stay strings, so totals need
     * parsing, and a null Integer or Double must be checked before unboxing.
     */
    private Integer matchqty;
    private String fundeffect;
    private String matchamt;
    private Double matchprice;
    private String fee;

    public String getCode() {
        return code;
    }

    public String getDigestname() {
        return digestname;
    }

    public String getFee() {
        return fee;
    }

    public String getFundeffect() {
        return fundeffect;
    }

    public String getMatchamt() {
        return matchamt;
    }

    public Double getMatchprice() {
        return matchprice;
    }

    public Integer getMatchqty() {
        return matchqty;
    }

    public String getName() {
        return name;
    }

    public String getOrderdatetime() {
        return orderdatetime;
    }
}
