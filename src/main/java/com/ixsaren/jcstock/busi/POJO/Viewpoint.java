/*
 * Represents a posted viewpoint with its text, post time, comment and agree/disagree counts,
 * author and images. Only the scalar fields are saved, to the Viewpoint table through ORMLite. The
 * author and the image list carry no column annotation, so they exist only in memory and come back
 * null when a row is read back. The full constructor fills everything except the isLocal and
 * isRefresh flags, which only their setters assign.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "Viewpoint")
public class Viewpoint implements Serializable {
    private List<ViewpointImage> viewpointImages;
    /**
     * agreed is an Integer rather than a Boolean, so any value may be stored, and a null must be
     * checked before unboxing.
     */
    @DatabaseField
    private Integer agreed;
    @DatabaseField
    private Integer disagreeCount;
    @DatabaseField
    private Integer agreeCount;
    @DatabaseField
    private Integer commentsCount;
    @DatabaseField
    private Long postTime;
    @DatabaseField
    private String content;
    private User user;
    /**
     * viewpointId is an ordinary column and is not marked as the table's id.
     */
    @DatabaseField
    private Integer viewpointId;
    @DatabaseField
    private Boolean isLocal;
    @DatabaseField
    private Boolean isRefresh;

    /**
     * Stores the given image list reference itself, not a copy, so later changes to that list show
     * through here. isLocal and isRefresh stay null.
     */
    public Viewpoint(Integer viewpointId, User user, String content, Long postTime, Integer commentsCount, Integer agreeCount,
            Integer disagreeCount, Integer agreed, List<ViewpointImage> viewpointImages) {
        this.viewpointId = viewpointId;
        this.user = user;
        this.content = content;
        this.postTime = postTime;
        this.commentsCount = commentsCount;
        this.agreeCount = agreeCount;
        this.disagreeCount = disagreeCount;
        this.agreed = agreed;
        this.viewpointImages = viewpointImages;
    }

    /**
     * ORMLite needs a no-argument constructor to build objects from rows it reads. Every field
     * starts as null here.
     */
    public Viewpoint() {
    }

    public Integer getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(Integer agreeCount) {
        this.agreeCount = agreeCount;
    }

    public Integer getAgreed() {
        return agreed;
    }

    public void setAgreed(Integer agreed) {
        this.agreed = agreed;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getDisagreeCount() {
        return disagreeCount;
    }

    public void setDisagreeCount(Integer disagreeCount) {
        this.disagreeCount = disagreeCount;
    }

    public Boolean getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(Boolean isLocal) {
        this.isLocal = isLocal;
    }

    public Boolean getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(Boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public Long getPostTime() {
        return postTime;
    }

    public void setPostTime(Long postTime) {
        this.postTime = postTime;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Integer getViewpointId() {
        return viewpointId;
    }

    public void setViewpointId(Integer viewpointId) {
        this.viewpointId = viewpointId;
    }

    public List<ViewpointImage> getViewpointImages() {
        return viewpointImages;
    }

    public void setViewpointImages(List<ViewpointImage> viewpointImages) {
        this.viewpointImages = viewpointImages;
    }
}
