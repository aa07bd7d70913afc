/*
 * Holds seven strings for one account entry: the account, trade adapter, trade name and trade url,
 * an optionalSync value, a label and an icon url. There are getters only, so each field stays null
 * unless reflection or deserialization fills it. optionalSync is text, so callers interpret it
 * themselves.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class OptionalAccountInfo implements Serializable {
    private String tradeAdapter;
    private String account;
    private String tradeName;
    private String tradeUrl;
    private String optionalSync;
    private String labelName;
    private String iconUrl;

    public String getAccount() {
        return account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getOptionalSync() {
        return optionalSync;
    }

    public String getTradeAdapter() {
        return tradeAdapter;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getTradeUrl() {
        return tradeUrl;
    }
}
