/*
 * Read-only url, title, detail and platform strings; with no setters or constructor, each stays
 * null unless assigned by reflection or deserialization.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class ShareParam implements Serializable {
    private String url;
    private String title;
    private String detail;
    private String platform;

    public String getDetail() {
        return detail;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
