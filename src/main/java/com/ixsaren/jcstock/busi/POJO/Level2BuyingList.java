/*
 * Bundles a list of Level2Buying with an introduceUrl string and a displayBuylv2 number.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class Level2BuyingList implements Serializable {
    private String introduceUrl;
    private List<Level2Buying> buying;
    private Integer displayBuylv2;

    public List<Level2Buying> getBuying() {
        return buying;
    }

    /**
     * displayBuylv2 is a boxed Integer, so unboxing it when it is null throws
     * NullPointerException.
     */
    public Integer getDisplayBuylv2() {
        return displayBuylv2;
    }

    public String getIntroduceUrl() {
        return introduceUrl;
    }
}
