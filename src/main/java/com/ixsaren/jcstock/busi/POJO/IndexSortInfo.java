/*
 * Holds a code and exchange pair, both settable, plus a named list subclass for several of them.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class IndexSortInfo implements Serializable {
    private String code;
    private String exchange;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * A concrete list type whose class signature keeps IndexSortInfo as the element type, which
     * reflection can recover.
     */
    public static class IndexSortInfoList extends ArrayList<IndexSortInfo> {
    }
}
