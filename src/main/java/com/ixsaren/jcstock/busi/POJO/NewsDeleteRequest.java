/*
 * Bundles a list of tags with a rowkey, an infoType number and a channel, all settable and all
 * null until set.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class NewsDeleteRequest implements Serializable {
    private List<NewsTagBean> tags;
    private String rowkey;
    private Integer infoType;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public String getRowkey() {
        return rowkey;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public List<NewsTagBean> getTags() {
        return tags;
    }

    /**
     * Keeps the given list itself rather than a copy, so changing that list afterwards also
     * changes this request's tags.
     */
    public void setTags(List<NewsTagBean> tags) {
        this.tags = tags;
    }
}
