/*
 * Wraps one list of BankInfo; the getter returns the stored list itself, which is null when
 * absent.
 */
package com.ixsaren.jcstock.deposit.bean.security;

import java.io.Serializable;
import java.util.List;

public class SupportBankList implements Serializable {
    private List<BankInfo> bankListInfo;

    public List<BankInfo> getBankListInfo() {
        return bankListInfo;
    }
}
