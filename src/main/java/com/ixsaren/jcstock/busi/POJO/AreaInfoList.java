/*
 * Wraps a list of AreaInfo behind a getter only; the list is null until filled.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class AreaInfoList implements Serializable {
    private List<AreaInfo> areaInfo;

    public List<AreaInfo> getAreaInfo() {
        return areaInfo;
    }
}
