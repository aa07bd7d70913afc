/*
 * Mutable holder for a bank transfer request: the broker login, a transfer type, a currency, an
 * amount, a bank code, and two password strings.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class ExchangeTransferInfo implements Serializable {
    private BrokerAccount login;
    private String banktrantype;
    private String bankpwd;
    private String moneytype;
    /**
     * Boxed Double, so null means unset, and unboxing it throws NullPointerException.
     */
    private Double tranamt;
    private String fundpwd;
    private String bankcode;

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getBankpwd() {
        return bankpwd;
    }

    public void setBankpwd(String bankpwd) {
        this.bankpwd = bankpwd;
    }

    public String getBanktrantype() {
        return banktrantype;
    }

    public void setBanktrantype(String banktrantype) {
        this.banktrantype = banktrantype;
    }

    public String getFundpwd() {
        return fundpwd;
    }

    public void setFundpwd(String fundpwd) {
        this.fundpwd = fundpwd;
    }

    public String getMoneytype() {
        return moneytype;
    }

    public void setMoneytype(String moneytype) {
        this.moneytype = moneytype;
    }

    public Double getTranamt() {
        return tranamt;
    }

    public void setTranamt(Double tranamt) {
        this.tranamt = tranamt;
    }
}
