/*
 * Read-only summary of one message category: its type as both an Integer and text, a date string,
 * an Integer amount, content and an image URL. Fields are filled only by reflection such as
 * deserialization.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;

public class MyMessageClassificationInfo implements Serializable {
    private String typeStr;
    private String date;
    private Integer amount;
    private String content;
    private String imgUrl;
    private Integer type;

    public Integer getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }
}
