/*
 * Holds a bank's name, code and a needBankPass string, with getters only.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class BankDetail implements Serializable {
    private String bankname;
    /**
     * needBankPass is text, not a boolean, so any check on it compares strings.
     */
    private String needBankPass;
    private String bankcode;

    public String getBankcode() {
        return bankcode;
    }

    public String getBankname() {
        return bankname;
    }

    public String getNeedBankPass() {
        return needBankPass;
    }
}
