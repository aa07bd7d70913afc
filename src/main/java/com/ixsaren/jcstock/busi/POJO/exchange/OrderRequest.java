/*
 * Bundles a list of order-sequence wrappers with an order type and the broker login into one
 * mutable request object.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderRequest implements Serializable {
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type. The setter
     * stores the list itself, so later changes the caller makes to it show through here.
     */
    private ArrayList<OrderInfo> seqs;
    private Integer orderType;
    private BrokerAccount login;

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public ArrayList<OrderInfo> getSeqs() {
        return seqs;
    }

    public void setSeqs(ArrayList<OrderInfo> seqs) {
        this.seqs = seqs;
    }
}
