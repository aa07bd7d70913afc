/*
 * Carries a showType number and an IndexSortInfo array, both settable.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class IndexInfoParam implements Serializable {
    private Integer showType;
    private IndexSortInfo[] index;

    public IndexSortInfo[] getIndex() {
        return index;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later edits to that array show up
     * here too.
     */
    public void setIndex(IndexSortInfo[] index) {
        this.index = index;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }
}
