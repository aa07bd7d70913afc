/*
 * Carries the parameters for querying orders (委托): the login, filters for symbol, type and status,
 * date bounds and paging values. It has no logic beyond getters and setters, so any meaning or
 * check on a value belongs to whoever builds or reads the request. It is serializable with a fixed
 * version number.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class DeputeRequestInfo implements Serializable {
    /**
     * 委托申请信息
     */

    private String depute_seq; //委托合同订单号
    /**
     * Snake_case accessors such as getBs_page_entrance and getLast_depute_seq give bean property
     * names identical to the field names.
     */
    private String bs_page_entrance;
    /**
     * last_depute_seq, minOrderSeq and maxOrderSeq are String order numbers. None of them is
     * compared or validated here, so any ordering between them is up to the caller.
     */
    private String last_depute_seq;
    private BrokerAccount login; //登录信息
    /**
     * There are two date pairs: startDate and endDate as Strings, and strdate and enddate as
     * Integers. They are independent, with no conversion between them, so setting one pair leaves
     * the other unchanged.
     */
    private String startDate;
    private String status;
    private String endDate;
    private String symbol; //证券代码
    private String type; //委托类型
    private Integer orderType; //委托类型
    /**
     * Boxed Integer, so an unset value stays null and callers must check before unboxing. The same
     * applies to orderType, queryNum, strdate and enddate.
     */
    private Integer pageSize; //当前页
    private Integer queryNum; //每次查询数据条数
    private String minOrderSeq; //委托合同订单号
    private String maxOrderSeq; //委托合同订单号
    /**
     * time_type is a free String and is not matched against the date fields in this class.
     */
    private String time_type;
    private Integer strdate;
    private Integer enddate;


    public String getDepute_seq() {
        return depute_seq;
    }

    public void setDepute_seq(String depute_seq) {
        this.depute_seq = depute_seq;
    }

    public String getLast_depute_seq() {
        return last_depute_seq;
    }

    public void setLast_depute_seq(String last_depute_seq) {
        this.last_depute_seq = last_depute_seq;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getQueryNum() {
        return queryNum;
    }

    public void setQueryNum(Integer queryNum) {
        this.queryNum = queryNum;
    }

    public String getMinOrderSeq() {
        return minOrderSeq;
    }

    public void setMinOrderSeq(String minOrderSeq) {
        this.minOrderSeq = minOrderSeq;
    }

    public String getMaxOrderSeq() {
        return maxOrderSeq;
    }

    public void setMaxOrderSeq(String maxOrderSeq) {
        this.maxOrderSeq = maxOrderSeq;
    }

    public String getBs_page_entrance() {
        return bs_page_entrance;
    }

    public void setBs_page_entrance(String bs_page_entrance) {
        this.bs_page_entrance = bs_page_entrance;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public Integer getStrdate() {
        return strdate;
    }

    public void setStrdate(Integer strdate) {
        this.strdate = strdate;
    }

    public Integer getEnddate() {
        return enddate;
    }

    public void setEnddate(Integer enddate) {
        this.enddate = enddate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Fixed at 1, so Java serialization treats a stream as compatible for as long as this number
     * stays the same, even after fields are added.
     */
    private  static final long serialVersionUID=1L;


}
