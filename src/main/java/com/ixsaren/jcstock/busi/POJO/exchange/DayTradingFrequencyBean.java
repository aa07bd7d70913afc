/*
 * Holds a list of Integer frequency values; the getter returns the stored list, not a copy.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.List;

public class DayTradingFrequencyBean implements Serializable {
    private List<Integer> frequency;

    public List<Integer> getFrequency() {
        return frequency;
    }
}
