/*
 * Holds tag, category and related-stock data: the string lists show_tags and rec_types,
 * NewsTagBean lists and collections, a RelatedStock list, and the strings category, tagStruct and
 * hotDegree. Every field is read through a getter only, and the getters return the stored
 * collections themselves rather than copies.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class NewsOtherInfo implements Serializable {
    private List<String> show_tags;
    private String category;
    private String tagStruct;
    private String hotDegree;
    private List<RelatedStock> rep_stock_struct;
    private List<NewsTagBean> stock_tags;
    private List<String> rec_types;
    /**
     * notinterest_tags and rec_tags are typed as Collection, not List, so callers cannot index
     * them by position without copying them into a list first.
     */
    private Collection<NewsTagBean> notinterest_tags;
    private Collection<NewsTagBean> rec_tags;

    public String getCategory() {
        return category;
    }

    public String getHotDegree() {
        return hotDegree;
    }

    public Collection<NewsTagBean> getNotinterest_tags() {
        return notinterest_tags;
    }

    public Collection<NewsTagBean> getRec_tags() {
        return rec_tags;
    }

    public List<String> getRec_types() {
        return rec_types;
    }

    public List<RelatedStock> getRep_stock_struct() {
        return rep_stock_struct;
    }

    public List<String> getShow_tags() {
        return show_tags;
    }

    public List<NewsTagBean> getStock_tags() {
        return stock_tags;
    }

    public String getTagStruct() {
        return tagStruct;
    }
}
