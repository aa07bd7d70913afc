/*
 * Holder for code, exchange, name, volume and frozen_fee strings, an Integer avail_vol and a
 * BrokerAccount login. code, exchange, login, name and volume have setters, while avail_vol and
 * frozen_fee have only getters.
 */
package com.ixsaren.jcstock.busi.POJO.shorttrading;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class ApplyForShortDetails implements Serializable {
    private String code;
    /**
     * A boxed Integer with no setter here, so null must be handled, and the value cannot be set
     * through this class.
     */
    private Integer avail_vol;
    private String exchange;
    private BrokerAccount login;
    private String name;
    private String volume;
    private String frozen_fee;

    public Integer getAvail_vol() {
        return avail_vol;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getFrozen_fee() {
        return frozen_fee;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public String getVolume() {
        return volume;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
