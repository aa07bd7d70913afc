/*
 * One US bank record that covers both transfer and binding data. The transfer fields, the bind
 * fields and the shared account fields are all nullable. Submission time, deposit time, transfer
 * status, response message and bind failure reason have getters only, so this code never sets
 * them; the other fields can also be filled by the caller.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

public class DepositUSBankBean implements Serializable {
    private String submittedTime;
    private String depositTime;
    private String bankAccountNo;
    /**
     * A boxed Double, null when absent; unboxing a null value into a double throws
     * NullPointerException.
     */
    private Double transferAmount;
    private String transferStatus;
    private String transferReponseMsg;
    private String fundsAccount;
    private String bankAccountType;
    private String bankAbaNo;
    private String bankAccountName;
    private String bindSeq;
    private String bindStatus;
    private String bindFailReason;
    /**
     * Held as text, apart from the numeric transferAmount; nothing here keeps the two in
     * agreement.
     */
    private String amounts;
    private String transferType;

    public String getAmounts() {
        return amounts;
    }

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public String getBankAbaNo() {
        return bankAbaNo;
    }

    public void setBankAbaNo(String bankAbaNo) {
        this.bankAbaNo = bankAbaNo;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    /**
     * Getter only, like submittedTime, depositTime, transferStatus and the response message.
     */
    public String getBindFailReason() {
        return bindFailReason;
    }

    public String getBindSeq() {
        return bindSeq;
    }

    public void setBindSeq(String bindSeq) {
        this.bindSeq = bindSeq;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getDepositTime() {
        return depositTime;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public String getSubmittedTime() {
        return submittedTime;
    }

    public Double getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(Double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getTransferReponseMsg() {
        return transferReponseMsg;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }
}
