/*
 * Mutable request parameters for a financing query: market, code, a paging cursor minOrderSeq and
 * a boxed queryNum count. Each is set and read on its own, with no validation.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class GetFinancingParam implements Serializable {
    private String market;
    /**
     * Boxed Integer that stays null when never set, so a caller that unboxes it must set it first.
     */
    private Integer queryNum;
    private String minOrderSeq;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMinOrderSeq() {
        return minOrderSeq;
    }

    public void setMinOrderSeq(String minOrderSeq) {
        this.minOrderSeq = minOrderSeq;
    }

    public Integer getQueryNum() {
        return queryNum;
    }

    public void setQueryNum(Integer queryNum) {
        this.queryNum = queryNum;
    }
}
