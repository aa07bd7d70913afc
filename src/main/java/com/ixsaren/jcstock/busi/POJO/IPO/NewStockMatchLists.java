/*
 * Wraps match_list of NewStockMatchInfo. getMatch_list returns the stored list itself, or null if
 * it is unset.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;
import java.util.List;

public class NewStockMatchLists implements Serializable {
    private List<NewStockMatchInfo> match_list;

    public List<NewStockMatchInfo> getMatch_list() {
        return match_list;
    }
}
