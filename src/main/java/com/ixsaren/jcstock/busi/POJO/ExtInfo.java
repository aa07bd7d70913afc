/*
 * Holds one read-only String flag, isShowAvg, kept as text rather than a boolean.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class ExtInfo implements Serializable {
    private String isShowAvg;

    public String getIsShowAvg() {
        return isShowAvg;
    }
}
