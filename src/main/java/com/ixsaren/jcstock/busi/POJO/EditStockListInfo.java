/*
 * Serializable pairing of a StockInfo.StockInfoList with an edit page status integer, both set and
 * read only through plain accessors.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class EditStockListInfo implements Serializable {
    /**
     * Typed as StockInfo's nested list class rather than a generic List.
     */
    private StockInfo.StockInfoList stockInfo;
    private Integer sub_market_edit_page_status;

    public StockInfo.StockInfoList getStockInfo() {
        return stockInfo;
    }

    public Integer getSub_market_edit_page_status() {
        return sub_market_edit_page_status;
    }

    public void setStockInfo(StockInfo.StockInfoList stockInfo) {
        this.stockInfo = stockInfo;
    }

    public void setSub_market_edit_page_status(Integer sub_market_edit_page_status) {
        this.sub_market_edit_page_status = sub_market_edit_page_status;
    }

}
