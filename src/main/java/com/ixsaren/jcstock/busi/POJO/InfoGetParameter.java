/*
 * Serializable parameter object for fetching information items, holding an offset and item limit,
 * first and last viewpoint ids, label ids, user and account data and trade address fields. It is
 * filled either field by field through setters or in one step through the nine-argument
 * constructor. That constructor sets a fixed subset and leaves the rest at their defaults.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class InfoGetParameter implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer offset;
    private Integer firstViewpointId;
    private Integer infoType;
    private String account;
    private Integer intelligent_sort;
    private Integer lastViewpointId;
    private String by_position;
    private Integer maxItems;
    private Integer userId;
    private String label;
    /**
     * Primitive, so it reads false until setUseTradeUrl is called and can never be null like its
     * boxed neighbours.
     */
    private boolean useTradeUrl;
    private String trade_adapter;
    private String trade_uri;
    /**
     * Stored by reference in both the setter and the constructor, so later changes to the caller's
     * list show here, and getLabelIds hands out that same list.
     */
    private List<Integer> labelIds;
    /**
     * Primitive int that reads 0 when never set.
     */
    private int refreshType;

    public String getAccount() {
        return account;
    }

    public String getBy_position() {
        return by_position;
    }

    public Integer getFirstViewpointId() {
        return firstViewpointId;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public Integer getIntelligent_sort() {
        return intelligent_sort;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getLabelIds() {
        return labelIds;
    }

    public Integer getLastViewpointId() {
        return lastViewpointId;
    }

    public Integer getMaxItems() {
        return maxItems;
    }

    public Integer getOffset() {
        return offset;
    }

    public int getRefreshType() {
        return refreshType;
    }

    public String getTrade_adapter() {
        return trade_adapter;
    }

    public String getTrade_uri() {
        return trade_uri;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isUseTradeUrl() {
        return useTradeUrl;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBy_position(String by_position) {
        this.by_position = by_position;
    }

    public void setFirstViewpointId(Integer firstViewpointId) {
        this.firstViewpointId = firstViewpointId;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public void setIntelligent_sort(Integer intelligent_sort) {
        this.intelligent_sort = intelligent_sort;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelIds(List<Integer> labelIds) {
        this.labelIds = labelIds;
    }

    public void setLastViewpointId(Integer lastViewpointId) {
        this.lastViewpointId = lastViewpointId;
    }

    public void setMaxItems(Integer maxItems) {
        this.maxItems = maxItems;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }

    public void setTrade_adapter(String trade_adapter) {
        this.trade_adapter = trade_adapter;
    }

    public void setTrade_uri(String trade_uri) {
        this.trade_uri = trade_uri;
    }

    public void setUseTradeUrl(boolean useTradeUrl) {
        this.useTradeUrl = useTradeUrl;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Sets offset, labelIds, maxItems, infoType, userId, intelligent_sort, both viewpoint ids and trade_uri.
     * useTradeUrl stays false, refreshType stays 0, and every other field stays null.
     */
    public InfoGetParameter(
            Integer offset,
            List<Integer> labelIds,
            Integer maxItems,
            Integer infoType,
            Integer userId,
            Integer intelligent_sort,
            Integer firstViewpointId,
            Integer lastViewpointId,
            String trade_uri) {
        // Delegates to the empty constructor, which sets nothing beyond field defaults.
        this();
        // Seven of the nine parameters are Integer, so passing offset and maxItems, or the two
        // viewpoint ids, in swapped order still compiles; callers must follow the declared order.
        this.offset = offset;
        this.labelIds = labelIds;
        this.maxItems = maxItems;
        this.infoType = infoType;
        this.userId = userId;
        this.intelligent_sort = intelligent_sort;
        this.firstViewpointId = firstViewpointId;
        this.lastViewpointId = lastViewpointId;
        // Goes through setTrade_uri, which only assigns, so the effect equals a direct assignment;
        // any change to that setter also changes this constructor.
        this.setTrade_uri(trade_uri);
    }

    /**
     * Leaves every object field null, useTradeUrl false and refreshType 0; the nine-argument
     * constructor starts from this state.
     */
    public InfoGetParameter() {
    }

}
