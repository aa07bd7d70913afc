/*
 * Exposes its four values as public fields with no accessors. Sort is a named list subclass whose
 * signature keeps MarketSort as its element type.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarketSort implements Serializable {
    public String add_info;
    public List<OptionalStockBasicInfo> content;
    public String sort_name;
    public String sort_type;

    public static class Sort extends ArrayList<MarketSort> implements Serializable {
    }
}
