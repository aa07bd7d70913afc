/*
 * Pairs a module type string with a MarketSort.Sort value; both are set and read directly with no
 * defaults, so either may be null.
 */
package com.ixsaren.jcstock.busi.POJO;

public class MarketSortInfo {
    private String module_type;
    private MarketSort.Sort sort;

    public String getModule_type() {
        return module_type;
    }

    public MarketSort.Sort getSort() {
        return sort;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public void setSort(MarketSort.Sort sort) {
        this.sort = sort;
    }
}
