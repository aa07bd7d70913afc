/*
 * Message record mapped to the ORMLite table MyMessage. Every field is a column, and only getters
 * are exposed.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * ORMLite builds objects from rows through a no-argument constructor, and the implicit one serves
 * here. Adding a constructor with arguments therefore requires also declaring a no-argument one.
 */
@DatabaseTable(tableName = "MyMessage")
public class MyMessage implements Serializable {
    @DatabaseField
    private Integer msgId;
    @DatabaseField
    private String type;
    @DatabaseField
    private String msgUrl;
    @DatabaseField
    private String page;
    @DatabaseField
    private String aid;
    @DatabaseField
    private Integer subject;
    @DatabaseField
    private String content;
    @DatabaseField
    private Long msgTime;
    /**
     * hasRead is stored as a String column, not a boolean.
     */
    @DatabaseField
    private String hasRead;
    @DatabaseField
    private String title;

    public String getAid() {
        return aid;
    }

    public String getContent() {
        return content;
    }

    public String getHasRead() {
        return hasRead;
    }

    public Integer getMsgId() {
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

    public Integer getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
