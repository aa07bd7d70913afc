/*
 * Read-only result holding three rate strings, two description strings and a list of
 * ExcessEarningsProblems question and answer pairs. None of these fields has a setter.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;
import java.util.List;

public class ExcessEarningsInfo implements Serializable {
    /**
     * The rates are stored as strings, so any arithmetic on them needs parsing by the caller,
     * which can fail on text that is not a number.
     */
    private String selecttimeRate;
    private String selectstockRate;
    private String configureRate;
    private String compriseDesc;
    private List<ExcessEarningsProblems> problems;
    private String earningsDesc;

    public String getCompriseDesc() {
        return compriseDesc;
    }

    public String getConfigureRate() {
        return configureRate;
    }

    public String getEarningsDesc() {
        return earningsDesc;
    }

    public List<ExcessEarningsProblems> getProblems() {
        return problems;
    }

    public String getSelectstockRate() {
        return selectstockRate;
    }

    public String getSelecttimeRate() {
        return selecttimeRate;
    }
}
