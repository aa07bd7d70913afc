/*
 * Read-only area entry: an id, a name, a tax name and an Integer phone number count.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.ArrayList;

public class Area implements Serializable {
    private Integer phoneNumberCount;
    private String areaId;
    private String areaName;
    private String taxName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getPhoneNumberCount() {
        return phoneNumberCount;
    }

    public String getTaxName() {
        return taxName;
    }

    /**
     * A concrete subclass keeps ArrayList<Area> readable at runtime through getGenericSuperclass,
     * whereas a plain ArrayList<Area> loses its element type to erasure.
     */
    public static class Areas extends ArrayList<Area> {
    }
}
