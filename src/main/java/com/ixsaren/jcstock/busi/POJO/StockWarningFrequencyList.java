/*
 * Wraps a StockWarningFrequency list; with no setter, it is null unless assigned externally.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class StockWarningFrequencyList implements Serializable {
    private List<StockWarningFrequency> frequencylist;

    public List<StockWarningFrequency> getFrequencylist() {
        return frequencylist;
    }
}
