/*
 * Stores one news list entry both as an object filled from data and as an ORMLite table row.
 * Fields marked @DatabaseField become columns of the NewsThumbnail table. other_info, newsList,
 * thumbnail_url_arrays and relatedStock are not marked, so a row read back from the table leaves
 * them null. local_id is the generated key, and NewsList names a list of these entries.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ORMLite maps the class to this table name and builds instances through the implicit no-argument
 * constructor before setting each column field.
 */
@DatabaseTable(tableName = "NewsThumbnail")
public class NewsThumbnail implements Serializable {
    @DatabaseField
    private String details_url;
    @DatabaseField
    private Boolean isLoopHref = false;  // unset by MyFavoriteActivity and openNewsUrl, which NewsActivity reads as an article
    /**
     * This is a primitive column, so it starts false and can never hold null.
     */
    @DatabaseField
    private boolean forceBackgroundWhite;
    /**
     * Not a column: it lives only on the in-memory object and is lost when the row is saved and
     * reloaded.
     */
    private NewsOtherInfo other_info;
    @DatabaseField
    private String summary;
    /**
     * A boxed Long, so an unset time stays null. Its unit is not fixed by this class.
     */
    @DatabaseField
    private Long news_time;
    @DatabaseField
    private String channel;
    @DatabaseField
    private String title;
    @DatabaseField
    private Integer show_type;
    /**
     * Primitive like forceBackgroundWhite, so it defaults to false.
     */
    @DatabaseField
    private boolean lastRead;
    @DatabaseField
    private Integer news_id;
    @DatabaseField
    private String rowkey;
    @DatabaseField
    private Integer info_type;
    @DatabaseField
    private Integer userPoint;
    @DatabaseField
    private Integer bullish_count = 0;  // a thumbnail that no list filled counts 0
    @DatabaseField
    private Integer bearish_count = 0;
    /**
     * isTradingTips has a getter but no setter, so it is filled only reflectively, for example
     * when ORMLite loads the row.
     */
    @DatabaseField
    private Boolean isTradingTips;
    /**
     * A boxed Boolean, so unset means null, which is distinct from false. Unboxing a null value in
     * an if test throws NullPointerException.
     */
    @DatabaseField
    private Boolean isRead;
    @DatabaseField
    private Integer read_count;
    @DatabaseField
    private String thumbnail_url;
    @DatabaseField
    private String source_name;
    /**
     * Not a column. It holds NewStockBuyInfo entries set through setNewsList and is dropped when
     * the row is stored.
     */
    private List<NewStockBuyInfo> newsList;
    @DatabaseField
    private String show_news_time;
    /**
     * Not a column, so only the single thumbnail_url survives a save and reload.
     */
    private List<String> thumbnail_url_arrays;
    @DatabaseField
    private Integer sourceChannelId;
    @DatabaseField
    private Integer columnId;
    private List<RelatedStock> relatedStock;
    /**
     * Nothing here assigns this column, so it stays null unless code calls setLocalSequence.
     */
    @DatabaseField
    private Integer localSequence;
    /**
     * ORMLite assigns this key when the row is created and writes it back into the object. There
     * is no setter, so it is null before the first create.
     */
    @DatabaseField(generatedId = true)
    private Integer local_id;
    /**
     * Stored as a string, so it needs parsing before any arithmetic with the Integer bullish and
     * bearish counts.
     */
    @DatabaseField
    private String comments_count;

    public Integer getBearish_count() {
        return bearish_count;
    }

    public void setBearish_count(Integer bearish_count) {
        this.bearish_count = bearish_count;
    }

    public Integer getBullish_count() {
        return bullish_count;
    }

    public void setBullish_count(Integer bullish_count) {
        this.bullish_count = bullish_count;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getColumnId() {
        return columnId;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getDetails_url() {
        return details_url;
    }

    public void setDetails_url(String details_url) {
        this.details_url = details_url;
    }

    public boolean isForceBackgroundWhite() {
        return forceBackgroundWhite;
    }

    public void setForceBackgroundWhite(boolean forceBackgroundWhite) {
        this.forceBackgroundWhite = forceBackgroundWhite;
    }

    public Integer getInfo_type() {
        return info_type;
    }

    public void setInfo_type(Integer info_type) {
        this.info_type = info_type;
    }

    /**
     * Returns the boxed value, so a call to setIsLoopHref(null) makes this return null despite the
     * false default.
     */
    public Boolean getIsLoopHref() {
        return isLoopHref;
    }

    public void setIsLoopHref(Boolean isLoopHref) {
        this.isLoopHref = isLoopHref;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Boolean getIsTradingTips() {
        return isTradingTips;
    }

    public boolean isLastRead() {
        return lastRead;
    }

    public void setLastRead(boolean lastRead) {
        this.lastRead = lastRead;
    }

    public Integer getLocalSequence() {
        return localSequence;
    }

    public void setLocalSequence(Integer localSequence) {
        this.localSequence = localSequence;
    }

    /**
     * Null until ORMLite has inserted the row and filled in the generated key.
     */
    public Integer getLocal_id() {
        return local_id;
    }

    public List<NewStockBuyInfo> getNewsList() {
        return newsList;
    }

    /**
     * Stores the given list itself rather than a copy.
     */
    public void setNewsList(List<NewStockBuyInfo> newsList) {
        this.newsList = newsList;
    }

    public Integer getNews_id() {
        return news_id;
    }

    public void setNews_id(Integer news_id) {
        this.news_id = news_id;
    }

    public Long getNews_time() {
        return news_time;
    }

    public void setNews_time(Long news_time) {
        this.news_time = news_time;
    }

    public NewsOtherInfo getOther_info() {
        return other_info;
    }

    public Integer getRead_count() {
        return read_count;
    }

    public void setRead_count(Integer read_count) {
        this.read_count = read_count;
    }

    public List<RelatedStock> getRelatedStock() {
        return relatedStock;
    }

    public String getRowkey() {
        return rowkey;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public String getShow_news_time() {
        return show_news_time;
    }

    public Integer getShow_type() {
        return show_type;
    }

    public void setShow_type(Integer show_type) {
        this.show_type = show_type;
    }

    public Integer getSourceChannelId() {
        return sourceChannelId;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public List<String> getThumbnail_url_arrays() {
        return thumbnail_url_arrays;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(Integer userPoint) {
        this.userPoint = userPoint;
    }

    /**
     * A named list type whose signature keeps NewsThumbnail as the element type, which reflection
     * can recover.
     */
    public static class NewsList extends ArrayList<NewsThumbnail> {
    }
}
