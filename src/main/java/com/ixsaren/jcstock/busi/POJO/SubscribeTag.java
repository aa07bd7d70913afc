/*
 * Tag record with key and name plus read-only flag, thumbnail, id, title and subscribed count;
 * only tagKey has a setter.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class SubscribeTag implements Serializable {
    private String tagKey;
    private String tagName;
    private Integer flag;
    private String thumbnailUrl;
    private String id;
    private String title;
    private String subscribedCount;

    /**
     * Sets only tagKey and tagName, leaving the other five fields null.
     */
    public SubscribeTag(String tagKey, String tagName) {
        this.tagKey = tagKey;
        this.tagName = tagName;
    }

    /**
     * Needed because declaring the two-argument constructor removes the implicit default; it
     * leaves every field null.
     */
    public SubscribeTag() {
    }

    public Integer getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getSubscribedCount() {
        return subscribedCount;
    }

    public String getTagKey() {
        return tagKey;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public String getTagName() {
        return tagName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }
}
