/*
 * Read-only row of a history series with a date, net value, daily value and daily rate, plus a
 * named list type for those rows.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoricRecordItem implements Serializable {
    private String date;
    private String netValue;
    private Integer dailyValue;
    private String dailyRate;

    public String getDailyRate() {
        return dailyRate;
    }

    public Integer getDailyValue() {
        return dailyValue;
    }

    public String getDate() {
        return date;
    }

    public String getNetValue() {
        return netValue;
    }

    /**
     * ArrayList is already Serializable, so this list type is too without declaring it.
     */
    public static class HistoricRecordList extends ArrayList<HistoricRecordItem> {
    }
}
