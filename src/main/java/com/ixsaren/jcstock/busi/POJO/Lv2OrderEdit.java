/*
 * Bundles a list of Level2Order options with a goldCoin count and an agreementUrl, all read
 * through getters. goldCoin is boxed and may be null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class Lv2OrderEdit implements Serializable {
    private List<Level2Order> orderList;
    private Integer goldCoin;
    private String agreementUrl;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public Integer getGoldCoin() {
        return goldCoin;
    }

    public List<Level2Order> getOrderList() {
        return orderList;
    }
}
