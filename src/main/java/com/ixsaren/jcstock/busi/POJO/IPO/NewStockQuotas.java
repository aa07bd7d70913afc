/*
 * Wraps a list of Quota entries, returned as stored or as null.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;
import java.util.List;

public class NewStockQuotas implements Serializable {
    private List<Quota> quota;

    public List<Quota> getQuota() {
        return quota;
    }
}
