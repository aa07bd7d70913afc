/*
 * Holds a bank list, a boxed button type and an explanation, all read-only and null when absent;
 * unboxing a null buttontype into an int throws.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;
import java.util.List;

public class DepositUSBindList implements Serializable {
    private List<DepositUSBankBean> riaBindBandlist;
    private Integer buttontype;
    private String explain;

    public Integer getButtontype() {
        return buttontype;
    }

    public String getExplain() {
        return explain;
    }

    public List<DepositUSBankBean> getRiaBindBandlist() {
        return riaBindBandlist;
    }
}
