/*
 * Wraps the newStockHit list of NewStockHitTipInfo. getNewStockHit returns the stored list itself,
 * or null if nothing filled it.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;
import java.util.List;

public class NewStockHitTipInfoList implements Serializable {
    private List<NewStockHitTipInfo> newStockHit;

    public List<NewStockHitTipInfo> getNewStockHit() {
        return newStockHit;
    }
}
