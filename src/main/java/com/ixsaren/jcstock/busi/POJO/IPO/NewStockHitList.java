/*
 * Holds a list of NewStockHitInfo records with a lastDate. recordList and lastDate have setters,
 * but hit_list has only a getter, so it stays null unless reflection or deserialization fills it.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class NewStockHitList implements Serializable {
    private List<NewStockHitInfo> recordList;
    private Date lastDate;
    private List<NewStockHitInfo> hit_list;

    public List<NewStockHitInfo> getHit_list() {
        return hit_list;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    public List<NewStockHitInfo> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<NewStockHitInfo> recordList) {
        this.recordList = recordList;
    }
}
