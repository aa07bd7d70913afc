/*
 * Holds one history record as a flat serializable bean, with amounts, bank and receiver details,
 * deposit progress and audit text. Every field is set and read through a plain getter and setter
 * pair with no checks or conversion, so values leave exactly as they arrived. Amounts are boxed
 * Doubles and dates are plain Strings, left unparsed for callers to format. Only depositStep has
 * an explicit Jackson name. The rest bind under the default bean property names taken from their
 * accessors.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DeOutHistoryDetail implements Serializable {

    /**
     * code and currency are primitive ints, so a record built without them reads 0 rather than
     * null. The boxed Integer and Double fields below stay null when unset, and callers that unbox
     * them must check for null first.
     */
    private int code;
    /**
     * amountReal, amount, transferAmount and depositAmount are independent values. Nothing in this
     * class computes one from another or enforces any relation between them.
     */
    private Double amountReal;
    private int currency;
    private String bankName;
    private String bankCardNum;
    /**
     * insertDate, historyTime and applyDate are raw Strings, so their format is whatever the
     * setter received, and it is never validated here.
     */
    private String insertDate;
    private String auditReson;
    /**
     * certificate is an opaque String that is stored and returned unchanged.
     */
    private String certificate;
    private String region;
    private Integer id;
    private String depositFailReason;
    private String fundsAccount;
    /**
     * Boxed, so an absent step stays null and can be told apart from step 0.
     */
    private Integer depositStep;
    private Double transferAmount;
    private Double amount;
    private String bankTypeName;
    private Integer bankId;

    /**
     * The shortBankTypeName accessors sit above the field's declaration. Java resolves fields
     * regardless of declaration order, so this placement has no effect, and the same holds for
     * payeeName, depositType, remarks and applyDate.
     */
    public String getShortBankTypeName() {
        return shortBankTypeName;
    }

    public void setShortBankTypeName(String shortBankTypeName) {
        this.shortBankTypeName = shortBankTypeName;
    }

    private String comment;
    private String historyTime;
    private String ver;
    private String shortBankTypeName;
    private Integer bankTypeId;
    private Double depositAmount;
    private String depositBankCard;
    private String depositBankCode;
    private String depositBankName;
    private String depositAccountName;
    private String receiverAccount;
    private String receiverAccountName;
    private String receiveBankCode;

    /**
     * With the explicit name, Jackson reads and writes this property as deposit_step instead of
     * the default depositStep. Both the getter and the setter carry it, so serialization and
     * deserialization use the same key.
     */
    @JsonProperty("deposit_step")
    public Integer getDepositStep() {
        return depositStep;
    }

    @JsonProperty("deposit_step")
    public void setDepositStep(Integer depositStep) {
        this.depositStep = depositStep;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public void setHistoryTime(String historyTime) {
        this.historyTime = historyTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * A primitive boolean, false until set. Because its getter is named isHistoryDetailButton,
     * bean tools expose it as the property historyDetailButton.
     */
    private boolean historyDetailButton;

    public boolean isHistoryDetailButton() {
        return historyDetailButton;
    }

    public void setHistoryDetailButton(boolean historyDetailButton) {
        this.historyDetailButton = historyDetailButton;
    }


    public Integer getDepositType() {
        return depositType;
    }

    public void setDepositType(Integer depositType) {
        this.depositType = depositType;
    }

    private Integer depositType;


    public String getReceiverAccount() {
        return receiverAccount;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public String getReceiverAccountName() {
        return receiverAccountName;
    }

    public void setReceiverAccountName(String receiverAccountName) {
        this.receiverAccountName = receiverAccountName;
    }

    public String getReceiveBankCode() {
        return receiveBankCode;
    }

    public void setReceiveBankCode(String receiveBankCode) {
        this.receiveBankCode = receiveBankCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * payeeName is kept apart from receiverAccountName and depositAccountName. No accessor here
     * falls back from one to another.
     */
    private String payeeName;

    public String getDepositFailReason() {
        return depositFailReason;
    }

    public void setDepositFailReason(String depositFailReason) {
        this.depositFailReason = depositFailReason;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public Double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }


    public String getDepositBankCard() {
        return depositBankCard;
    }

    public void setDepositBankCard(String depositBankCard) {
        this.depositBankCard = depositBankCard;
    }

    public String getDepositBankCode() {
        return depositBankCode;
    }

    public void setDepositBankCode(String depositBankCode) {
        this.depositBankCode = depositBankCode;
    }

    public String getDepositBankName() {
        return depositBankName;
    }

    public void setDepositBankName(String depositBankName) {
        this.depositBankName = depositBankName;
    }

    public String getDepositAccountName() {
        return depositAccountName;
    }

    public void setDepositAccountName(String depositAccountName) {
        this.depositAccountName = depositAccountName;
    }

    public Integer getBankTypeId() {
        return bankTypeId;
    }

    public void setBankTypeId(Integer bankTypeId) {
        this.bankTypeId = bankTypeId;
    }

    public Integer getBankId() {
        return bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getAmountReal() {
        return amountReal;
    }

    public void setAmountReal(Double amountReal) {
        this.amountReal = amountReal;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }


    public Double getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(Double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }


    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    /**
     * The property name keeps the spelling auditReson, so serialized output and any JSON input
     * must use that exact key.
     */
    public String getAuditReson() {
        return auditReson;
    }

    public void setAuditReson(String auditReson) {
        this.auditReson = auditReson;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * A boxed id, so a record that was never assigned one returns null here rather than 0.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * remarks and applyDate bind under their default bean names. applyDate is returned exactly as
     * stored, with no date handling.
     */
    private String remarks;
    private String applyDate;
}
