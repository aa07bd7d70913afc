/*
 * Read-only holder of an industry name, an industry_rate string and a list of StockInfo. getPart
 * returns the stored list itself, not a copy.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import com.ixsaren.jcstock.busi.POJO.StockInfo;

import java.io.Serializable;
import java.util.List;

public class IndustryBean implements Serializable {
    private String industry;
    private String industry_rate;
    private List<StockInfo> part;

    public String getIndustry() {
        return industry;
    }

    public String getIndustry_rate() {
        return industry_rate;
    }

    public List<StockInfo> getPart() {
        return part;
    }
}
