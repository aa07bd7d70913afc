package com.ixsaren.jcstock.busi.network.myfavorite;

/**
 * Page of kept news to fetch: the page size and the id of the last news already shown (0 for
 * the first page).
 */
public class KeepNewsListRequest {

    private int pageSize;
    private int lastNewsId;

    public KeepNewsListRequest(int pageSize, int lastNewsId) {
        this.pageSize = pageSize;
        this.lastNewsId = lastNewsId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getLastNewsId() {
        return lastNewsId;
    }

    public void setLastNewsId(int lastNewsId) {
        this.lastNewsId = lastNewsId;
    }
}
