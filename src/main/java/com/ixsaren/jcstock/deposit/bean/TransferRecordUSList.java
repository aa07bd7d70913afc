/*
 * Wraps one list of transfer records; the getter returns the stored list itself, which is null
 * when absent.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;
import java.util.List;

public class TransferRecordUSList implements Serializable {
    private List<TransferRecordUSBean> riaTransferlist;

    public List<TransferRecordUSBean> getRiaTransferlist() {
        return riaTransferlist;
    }
}
