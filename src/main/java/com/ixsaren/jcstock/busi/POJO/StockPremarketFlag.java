/*
 * Two flag values and a hint text, all strings, so callers compare text values rather than
 * booleans.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class StockPremarketFlag implements Serializable {
    private String canPreTrade;
    private String preTradeDefault;
    private String hintText;

    public String getCanPreTrade() {
        return canPreTrade;
    }

    public String getHintText() {
        return hintText;
    }

    public String getPreTradeDefault() {
        return preTradeDefault;
    }
}
