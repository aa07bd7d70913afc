/*
 * A serializable data holder for an account-type entry with four string fields. The getters and
 * setters only assign and return; nothing is checked or derived.
 */
package com.ixsaren.jcstock.deposit.bean.security;

import java.io.Serializable;

/**账户类型Bean，包含银行卡号,银证编码、证书标识
 */
public class BankAccountTypeInfo implements Serializable {

    private String bankCardNum;//银行卡号
    private String certificateFlag;// 证书标识
    private String openAccountCode;//银证编码
    private String openAccountName;// 银证名称

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getCertificateFlag() {
        return certificateFlag;
    }

    public String getOpenAccountCode() {
        return openAccountCode;
    }

    public String getOpenAccountName() {
        return openAccountName;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setCertificateFlag(String certificateFlag) {
        this.certificateFlag = certificateFlag;
    }

    public void setOpenAccountCode(String openAccountCode) {
        this.openAccountCode = openAccountCode;
    }

    public void setOpenAccountName(String openAccountName) {
        this.openAccountName = openAccountName;
    }

}
