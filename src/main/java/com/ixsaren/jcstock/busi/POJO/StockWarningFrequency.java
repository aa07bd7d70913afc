/*
 * Read-only name and description pair, listed by StockWarningFrequencyList.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class StockWarningFrequency implements Serializable {
    private String frequencyDesc;
    private String frequencyName;

    public String getFrequencyDesc() {
        return frequencyDesc;
    }

    public String getFrequencyName() {
        return frequencyName;
    }
}
