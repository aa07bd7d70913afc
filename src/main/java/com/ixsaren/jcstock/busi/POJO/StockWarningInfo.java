/*
 * Read-only counterpart of StockWarningSet without code or exchange: a frequencyId, a
 * breakingNewsIsremind flag and a StockWarningAlert list, each nullable.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class StockWarningInfo implements Serializable {
    private Integer frequencyId;
    private Integer breakingNewsIsremind;
    private List<StockWarningAlert> alertlist;

    public List<StockWarningAlert> getAlertlist() {
        return alertlist;
    }

    public Integer getBreakingNewsIsremind() {
        return breakingNewsIsremind;
    }

    public Integer getFrequencyId() {
        return frequencyId;
    }
}
