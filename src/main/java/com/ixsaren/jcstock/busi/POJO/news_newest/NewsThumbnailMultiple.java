/*
 * Groups four lists for one screen: special topics, tags to subscribe, new stock buy entries and
 * news thumbnails. Two of the lists have setters, while toSubscribe and newStockResponseData have
 * only getters.
 */
package com.ixsaren.jcstock.busi.POJO.news_newest;

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;

import java.io.Serializable;
import java.util.List;

public class NewsThumbnailMultiple implements Serializable {
    private List<SpecialTopicNew> specialTopicNews;
    private List<SubscribeTag> toSubscribe;
    private List<NewStockBuyInfo> newStockResponseData;
    private List<NewsThumbnail> newsListResponseData;

    public List<NewStockBuyInfo> getNewStockResponseData() {
        return newStockResponseData;
    }

    public List<NewsThumbnail> getNewsListResponseData() {
        return newsListResponseData;
    }

    /**
     * Stores the caller's list reference, so later edits to it show through
     * getNewsListResponseData.
     */
    public void setNewsListResponseData(List<NewsThumbnail> newsListResponseData) {
        this.newsListResponseData = newsListResponseData;
    }

    public List<SpecialTopicNew> getSpecialTopicNews() {
        return specialTopicNews;
    }

    /**
     * Keeps the given list itself, null included; nothing copies or checks it.
     */
    public void setSpecialTopicNews(List<SpecialTopicNew> specialTopicNews) {
        this.specialTopicNews = specialTopicNews;
    }

    public List<SubscribeTag> getToSubscribe() {
        return toSubscribe;
    }
}
