/*
 * Read-only schedule step with a title, date and content, an Integer isArrived marker and an
 * Integer hitQty. The Integers are null when unset.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class HKIPOScheduleInfo implements Serializable {
    private Integer isArrived;
    private String content;
    private Integer hitQty;
    private String date;
    private String title;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public Integer getHitQty() {
        return hitQty;
    }

    public Integer getIsArrived() {
        return isArrived;
    }

    public String getTitle() {
        return title;
    }
}
