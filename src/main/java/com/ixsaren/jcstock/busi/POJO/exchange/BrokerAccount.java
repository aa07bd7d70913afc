/*
 * Holds a broker account login: account, password, trade adapter, type, ID info, account version,
 * trade name and icon URL. All eight are strings with getters and setters, and each is null until
 * set.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class BrokerAccount implements Serializable {
    private String account;
    private String tradeAdapter;
    private String type;
    /**
     * The password is an ordinary field, so it is serialized with the rest of this object whenever
     * this object is.
     */
    private String password;
    private String idInfo;
    /**
     * accountVersion is a string, so version comparisons are textual unless it is parsed first.
     */
    private String accountVersion;
    private String tradeName;
    private String iconUrl;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountVersion() {
        return accountVersion;
    }

    public void setAccountVersion(String accountVersion) {
        this.accountVersion = accountVersion;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIdInfo() {
        return idInfo;
    }

    public void setIdInfo(String idInfo) {
        this.idInfo = idInfo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTradeAdapter() {
        return tradeAdapter;
    }

    public void setTradeAdapter(String tradeAdapter) {
        this.tradeAdapter = tradeAdapter;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    /**
     * This type is separate from BrokerLoginInfo.type; the two fields are never synchronized.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
