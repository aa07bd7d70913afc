/*
 * Combines a TimeBean.StockTimeList with an ExtInfo; both are read-only and null unless assigned
 * externally.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class StockTimeInfo implements Serializable {
    private TimeBean.StockTimeList time;
    private ExtInfo extInfo;

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    public TimeBean.StockTimeList getTime() {
        return time;
    }
}
