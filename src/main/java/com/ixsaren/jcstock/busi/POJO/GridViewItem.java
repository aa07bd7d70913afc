/*
 * Grid cell holding an Integer image, a description and a new-message flag, all set only through
 * the three-argument constructor.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class GridViewItem implements Serializable {
    private Integer image;
    private String describe;
    private Boolean newMsg;

    public GridViewItem(Integer image, String describe, Boolean newMsg) {
        this.image = image;
        this.describe = describe;
        this.newMsg = newMsg;
    }

    /**
     * Leaves all three fields null, and with no setters they stay null unless written through
     * reflection.
     */
    public GridViewItem() {
    }

    public String getDescribe() {
        return describe;
    }

    public Integer getImage() {
        return image;
    }

    public Boolean getNewMsg() {
        return newMsg;
    }
}
