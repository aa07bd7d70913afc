/*
 * Read-only wrapper for a List of Area, distinct from the Area.Areas subclass.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class DictionaryList implements Serializable {
    private List<Area> areas;

    public List<Area> getAreas() {
        return areas;
    }
}
