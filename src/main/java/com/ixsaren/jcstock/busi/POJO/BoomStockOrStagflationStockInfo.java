/*
 * Holds a list named sort of OptionalStockBasicInfo entries, read through a getter and null until
 * filled.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class BoomStockOrStagflationStockInfo implements Serializable {
    private List<OptionalStockBasicInfo> sort;

    public List<OptionalStockBasicInfo> getSort() {
        return sort;
    }
}
