/*
 * Groups a list of ad items with a position sequence string. Only the sequence has a setter.
 */
package com.ixsaren.jcstock.busi.POJO.ads;

import java.io.Serializable;
import java.util.List;

public class AdvertisementBean implements Serializable {
    /**
     * The item list has no setter and stays null until filled from outside.
     */
    private List<BaseAdsInfo> item;
    private String adPositionSeq;

    public String getAdPositionSeq() {
        return adPositionSeq;
    }

    public void setAdPositionSeq(String adPositionSeq) {
        this.adPositionSeq = adPositionSeq;
    }

    public List<BaseAdsInfo> getItem() {
        return item;
    }
}
