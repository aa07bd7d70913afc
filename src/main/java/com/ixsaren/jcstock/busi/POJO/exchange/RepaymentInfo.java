/*
 * Holds a usable amount and a repayment amount as Double, both read-only; either may be null.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class RepaymentInfo implements Serializable {
    private Double usable;
    private Double repayment;

    public Double getRepayment() {
        return repayment;
    }

    public Double getUsable() {
        return usable;
    }
}
