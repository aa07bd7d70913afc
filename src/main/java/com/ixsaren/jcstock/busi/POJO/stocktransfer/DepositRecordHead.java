/*
 * Mutable holder of seven strings and five Integers, each with a plain getter and setter and no
 * validation, so values pass through exactly as set.
 */
package com.ixsaren.jcstock.busi.POJO.stocktransfer;

import java.io.Serializable;

public class DepositRecordHead implements Serializable {
    private String fundsAccount;
    private Integer deOut;
    private Integer id;
    private String ver;
    /**
     * The dates are plain strings. No format is checked here, and startDate is never compared with
     * endDate.
     */
    private String endDate;
    private String startDate;
    /**
     * currentPage and pageSize are boxed Integers with no range checks, so null, zero or negative
     * values are stored unchanged. Unboxing a null throws NullPointerException.
     */
    private Integer currentPage;
    private Integer pageSize;
    /**
     * code is an Integer here, unlike the String code fields in other holders, so values cannot be
     * copied between them without conversion.
     */
    private Integer code;
    private String transferType;
    private String phoneNumber;
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getDeOut() {
        return deOut;
    }

    public void setDeOut(Integer deOut) {
        this.deOut = deOut;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
