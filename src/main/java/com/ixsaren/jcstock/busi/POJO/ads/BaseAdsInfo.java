/*
 * Holds one advertisement's display data: picture and CDN URLs, link target, page, type, content
 * text, a checksum string, display and interval times, and start and end values as Longs. All
 * thirteen fields are read through getters only.
 */
package com.ixsaren.jcstock.busi.POJO.ads;

import java.io.Serializable;

public class BaseAdsInfo implements Serializable {
    private Integer displayTime;
    private String picUrl;
    private String type;
    private String href;
    private String page;
    private String aid;
    private Integer id;
    /**
     * sdate and edate are boxed Longs and either can be null. This class fixes no unit for them.
     */
    private Long sdate;
    private Long edate;
    /**
     * md5 is stored as text; nothing in this class computes or checks it.
     */
    private String md5;
    private String cdnUrl;
    private Integer intervalTime;
    private String content;

    public String getAid() {
        return aid;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getContent() {
        return content;
    }

    public Integer getDisplayTime() {
        return displayTime;
    }

    public Long getEdate() {
        return edate;
    }

    public String getHref() {
        return href;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public String getMd5() {
        return md5;
    }

    public String getPage() {
        return page;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Long getSdate() {
        return sdate;
    }

    public String getType() {
        return type;
    }
}
