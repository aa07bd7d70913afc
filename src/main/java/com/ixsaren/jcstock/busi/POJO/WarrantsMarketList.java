/*
 * Wraps a list of warrant quotes read through a getter only. The list is null until filled from
 * outside.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class WarrantsMarketList implements Serializable {
    private List<WarrantsMarketInfo> market;

    public List<WarrantsMarketInfo> getMarket() {
        return market;
    }
}
