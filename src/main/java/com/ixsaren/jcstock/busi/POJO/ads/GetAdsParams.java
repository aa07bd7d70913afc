/*
 * Carries one ad position key as a serializable value. The no-argument constructor leaves that key
 * null until setAdPositionSeq is called.
 */
package com.ixsaren.jcstock.busi.POJO.ads;

import java.io.Serializable;

public class GetAdsParams implements Serializable {

    public GetAdsParams() {
    }

    public String getAdPositionSeq() {
        return adPositionSeq;
    }

    public void setAdPositionSeq(String adPositionSeq) {
        this.adPositionSeq = adPositionSeq;
    }

    public GetAdsParams(String adPositionSeq) {
        this.adPositionSeq = adPositionSeq;
    }

    private String adPositionSeq;
}
