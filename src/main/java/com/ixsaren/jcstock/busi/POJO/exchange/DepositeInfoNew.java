/*
 * Flat counterpart to a region node, with a region name and a status, both read-only.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class DepositeInfoNew implements Serializable {
    private Integer status;
    private String region;

    public String getRegion() {
        return region;
    }

    public Integer getStatus() {
        return status;
    }
}
