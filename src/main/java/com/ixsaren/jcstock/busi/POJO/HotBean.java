/*
 * Bean for one hot topic. Its key, name, rise rate and subscription status can be set, while
 * relatedStock and heatDegree can only be read. A nested HotList names a list of such beans.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotBean implements Serializable {
    private String hotKey;
    private String hotName;
    private String riseRate;
    /**
     * getRelatedStock returns this list itself, so a caller that changes it changes the bean.
     */
    private List<RelatedStock> relatedStock;
    /**
     * Boxed Integer, so compare values with equals: == on Integers compares references once a
     * value falls outside the cached range of -128 to 127.
     */
    private Integer subscribeStatus;
    private Integer heatDegree;

    public Integer getHeatDegree() {
        return heatDegree;
    }

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }

    public String getHotName() {
        return hotName;
    }

    public void setHotName(String hotName) {
        this.hotName = hotName;
    }

    public List<RelatedStock> getRelatedStock() {
        return relatedStock;
    }

    public String getRiseRate() {
        return riseRate;
    }

    public void setRiseRate(String riseRate) {
        this.riseRate = riseRate;
    }

    public Integer getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(Integer subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public static class HotList extends ArrayList<HotBean> {
    }
}
