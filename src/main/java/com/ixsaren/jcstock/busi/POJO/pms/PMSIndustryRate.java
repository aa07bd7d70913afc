/*
 * Read-only wrapper for one list of IndustryBean, which its getter returns by reference.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import java.io.Serializable;
import java.util.List;

public class PMSIndustryRate implements Serializable {
    private List<IndustryBean> stockValueRate;

    public List<IndustryBean> getStockValueRate() {
        return stockValueRate;
    }
}
