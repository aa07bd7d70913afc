/*
 * Wraps a single broker login in a settable field and carries no other data.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class StockHitLogin implements Serializable {
    private BrokerAccount login;

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }
}
