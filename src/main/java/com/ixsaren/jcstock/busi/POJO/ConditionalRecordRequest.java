/*
 * Serializable holder for a conditional order record request, carrying date and time strings,
 * filter values, the broker login and a list of OrderStatus entries. Every field is an independent
 * slot read and written only through its own getter and setter. Nothing is checked, defaulted or
 * derived, so unset fields stay null.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;

import java.io.Serializable;
import java.util.List;

public class ConditionalRecordRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Dates and times are plain Strings, so their format is whatever the caller supplies; nothing
     * here parses them.
     */
    private String begintime;
    private String begindate;
    /**
     * enddate and endDate are separate fields with near-identical accessors, getEnddate and
     * getEndDate; setting one leaves the other null, so a caller must fill the one the receiving
     * side reads.
     */
    private String enddate;
    private Integer cond_order_type;
    private String condition_order_seq;
    private String condition_status;
    private Integer dir;
    private String endDate;
    private String poststr;
    private String query_num;
    /**
     * startDate is likewise independent of begindate.
     */
    private String startDate;
    private String status;
    private String symbol;
    private String type;
    /**
     * Serializing an instance also serializes login and every element of seqs, so both types must
     * be Serializable for that to succeed.
     */
    private BrokerAccount login;
    private List<OrderStatus> seqs;
    /**
     * Boxed Integer like dir and cond_order_type, so an unset value stays null instead of 0.
     */
    private Integer operation_flag;

    public String getBegindate() {
        return begindate;
    }

    public String getBegintime() {
        return begintime;
    }

    public Integer getCond_order_type() {
        return cond_order_type;
    }

    public String getCondition_order_seq() {
        return condition_order_seq;
    }

    public String getCondition_status() {
        return condition_status;
    }

    public Integer getDir() {
        return dir;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEnddate() {
        return enddate;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    public Integer getOperation_flag() {
        return operation_flag;
    }

    public String getPoststr() {
        return poststr;
    }

    public String getQuery_num() {
        return query_num;
    }

    public List<OrderStatus> getSeqs() {
        return seqs;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getType() {
        return type;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setCond_order_type(Integer cond_order_type) {
        this.cond_order_type = cond_order_type;
    }

    public void setCondition_order_seq(String condition_order_seq) {
        this.condition_order_seq = condition_order_seq;
    }

    public void setCondition_status(String condition_status) {
        this.condition_status = condition_status;
    }

    public void setDir(Integer dir) {
        this.dir = dir;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public void setOperation_flag(Integer operation_flag) {
        this.operation_flag = operation_flag;
    }

    public void setPoststr(String poststr) {
        this.poststr = poststr;
    }

    public void setQuery_num(String query_num) {
        this.query_num = query_num;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are seen through
     * this object.
     */
    public void setSeqs(List<OrderStatus> seqs) {
        this.seqs = seqs;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setType(String type) {
        this.type = type;
    }

}
