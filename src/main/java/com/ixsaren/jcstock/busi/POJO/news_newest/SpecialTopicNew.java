/*
 * Read-only topic entry of six Strings: id, thumbnail and details URLs, title, rowkey and channel.
 * The fields are private with no setters, so only reflection such as deserialization fills them.
 */
package com.ixsaren.jcstock.busi.POJO.news_newest;

import java.io.Serializable;

public class SpecialTopicNew implements Serializable {
    private String id;
    private String thumbnail_url;
    private String title;
    private String details_url;
    private String rowkey;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getDetails_url() {
        return details_url;
    }

    public String getId() {
        return id;
    }

    public String getRowkey() {
        return rowkey;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getTitle() {
        return title;
    }
}
