/*
 * Serializable request parameters for an account-detail query: the broker login, a message type, a
 * start and end date, a page size, an order type, and tableStr, tabId, time and orderCount as they
 * stand. Each field is set and read through plain accessors with no checks, and each starts null,
 * so a caller sets only what its query needs.
 */
package com.ixsaren.jcstock.trade.accountdetail;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class BosParam implements Serializable {
    /**
     * The account the query runs for, kept as the whole BrokerAccount object.
     */
    private BrokerAccount login;
    private String msgtype;
    /**
     * sdate and edate are Strings, so their format is whatever the caller passes, and no range
     * check is made.
     */
    private String sdate;
    private String edate;
    /**
     * pageSize is a String, while orderType and orderCount are boxed Integers that stay null until
     * set.
     */
    private String pageSize;
    private Integer orderType;
    private String tableStr;
    private String tabId;
    private String time;
    private Integer orderCount;

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getTableStr() {
        return tableStr;
    }

    public void setTableStr(String tableStr) {
        this.tableStr = tableStr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
