/*
 * Pairs a date string with a SentimentInfoList; SentimentDetailList is a concrete ArrayList of
 * these, so reflection can still see the element type.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class SentimentDetail implements Serializable {
    private SentimentInfo.SentimentInfoList sentiInfo;
    private String date;

    public String getDate() {
        return date;
    }

    public SentimentInfo.SentimentInfoList getSentiInfo() {
        return sentiInfo;
    }

    public static class SentimentDetailList extends ArrayList<SentimentDetail> {
    }
}
