/*
 * Read-only set of five strings: occupyDays, sellDate, usableDate, withdrawDate and charge. None
 * is parsed here, so date comparison or fee arithmetic must parse them first.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class RepurchaseSellDesc implements Serializable {
    private String occupyDays;
    private String sellDate;
    private String usableDate;
    private String withdrawDate;
    private String charge;

    public String getCharge() {
        return charge;
    }

    public String getOccupyDays() {
        return occupyDays;
    }

    public String getSellDate() {
        return sellDate;
    }

    public String getUsableDate() {
        return usableDate;
    }

    public String getWithdrawDate() {
        return withdrawDate;
    }
}
