/*
 * A serializable row of an account-detail list, with BosBeanList as a named list type for such
 * rows. Only itemType and sign can be set, through the two-argument constructor or the setters;
 * the other fields have getters only.
 */
package com.ixsaren.jcstock.trade.accountdetail;

import java.io.Serializable;
import java.util.ArrayList;

public class BosBean implements Serializable {
    private String msgTypeStr;
    /**
     * A boxed Long, so it reads as null when absent.
     */
    private Long time;
    private String moneyType;
    private String money;
    private String sign;
    private String url;
    private Integer itemType;
    private String tableStr;
    private String tabId;

    /**
     * Builds a row with only itemType and sign set; every other field is null.
     */
    public BosBean(Integer itemType, String sign) {
        this.itemType = itemType;
        this.sign = sign;
    }

    public BosBean() {
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getMsgTypeStr() {
        return msgTypeStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTableStr() {
        return tableStr;
    }

    public Long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A non-generic subclass, so the element type BosBean is kept in the class's superclass
     * signature at runtime.
     */
    public static class BosBeanList extends ArrayList<BosBean> {
    }
}
