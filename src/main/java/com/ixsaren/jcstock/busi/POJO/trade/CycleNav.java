/*
 * Holds one net-value point: a date/week string, balance, currency and profit as strings, plus a
 * flag for today's time chart.
 */
package com.ixsaren.jcstock.busi.POJO.trade;

import java.io.Serializable;

public class CycleNav implements Serializable {
    private String dateweeks;
    private String balance;
    private String currency;
    private String profit;
    private Boolean todayTimeChart;

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateweeks() {
        return dateweeks;
    }

    public String getProfit() {
        return profit;
    }

    /**
     * Returns a boxed Boolean that may be null, so `if (nav.isTodayTimeChart())` throws
     * NullPointerException when it is unset.
     */
    public Boolean isTodayTimeChart() {
        return todayTimeChart;
    }
}
