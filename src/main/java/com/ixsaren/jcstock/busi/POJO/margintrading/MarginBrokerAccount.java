/*
 * Pairs a BrokerAccount login with an Integer tradeType. Both start null, and the setters store
 * them by reference.
 */
package com.ixsaren.jcstock.busi.POJO.margintrading;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class MarginBrokerAccount implements Serializable {
    private BrokerAccount login;
    private Integer tradeType;

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    /**
     * tradeType is boxed, so unboxing it when unset throws NullPointerException.
     */
    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }
}
