/*
 * Pairs the deposit bank list with the bound bank list, each with a getter and setter, both null
 * until set; getters return the stored objects.
 */
package com.ixsaren.jcstock.deposit.bean.security;

import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;

import java.io.Serializable;

public class DepositSupportInfo implements Serializable {
    private DepositBankDetail.DepositBankList depositBankList;
    /**
     * BindBankInfo comes from this same package, so it needs no import.
     */
    private BindBankInfo.BindBankList bindBankList;

    public BindBankInfo.BindBankList getBindBankList() {
        return bindBankList;
    }

    public void setBindBankList(BindBankInfo.BindBankList bindBankList) {
        this.bindBankList = bindBankList;
    }

    public DepositBankDetail.DepositBankList getDepositBankList() {
        return depositBankList;
    }

    public void setDepositBankList(DepositBankDetail.DepositBankList depositBankList) {
        this.depositBankList = depositBankList;
    }
}
