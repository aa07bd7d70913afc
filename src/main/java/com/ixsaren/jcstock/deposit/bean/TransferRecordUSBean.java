package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

/**
 * A transfer record whose boxed id is the only field with a setter. The time, amount and status
 * are getter-only and null when absent.
 */
public class TransferRecordUSBean implements Serializable {
    private Integer transferId;
    private String submittedTime;
    private Double transferAmount;
    private String transferStatus;

    public String getSubmittedTime() {
        return submittedTime;
    }

    public Double getTransferAmount() {
        return transferAmount;
    }

    public Integer getTransferId() {
        return transferId;
    }

    public void setTransferId(Integer transferId) {
        this.transferId = transferId;
    }

    public String getTransferStatus() {
        return transferStatus;
    }
}
