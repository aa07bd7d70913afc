/*
 * Wraps a single order sequence string; OrderRequest holds a list of these.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private String orderSeq;

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }
}
