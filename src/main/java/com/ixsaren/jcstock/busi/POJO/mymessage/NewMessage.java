/*
 * Read-only holder for a message's fields plus a nested list of MyMessage records. There are no
 * setters, so values arrive only through reflection such as deserialization.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;
import java.util.List;

public class NewMessage implements Serializable {
    private String type;
    private String msgUrl;
    /**
     * msgId, insertTime and msgTime are boxed Longs, null until filled. dateStr is a separate
     * String that nothing here derives from them.
     */
    private Long msgId;
    private Long insertTime;
    private String page;
    private String aid;
    private String dateStr;
    private String title;
    private Long msgTime;
    private String content;
    private String picUrl;
    private List<MyMessage> msg;

    public String getAid() {
        return aid;
    }

    public String getContent() {
        return content;
    }

    public String getDateStr() {
        return dateStr;
    }

    public Long getInsertTime() {
        return insertTime;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<MyMessage> getMsg() {
        return msg;
    }

    public Long getMsgId() {
        return msgId;
    }

    public Long getMsgTime() {
        return msgTime;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getPage() {
        return page;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
