/*
 * Wraps new_list of NowNewStockInfo. getNew_list returns the list as stored, or null.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;
import java.util.List;

public class NowNewStockList implements Serializable {
    private List<NowNewStockInfo> new_list;

    public List<NowNewStockInfo> getNew_list() {
        return new_list;
    }
}
