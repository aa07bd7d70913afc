/*
 * One dated entry holding CompareBean name and value pairs; both the date and the values stay
 * strings and nothing here parses them.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class ReceiptsBean implements Serializable {
    private String date;
    private List<CompareBean> compare;

    public List<CompareBean> getCompare() {
        return compare;
    }

    public String getDate() {
        return date;
    }

    /**
     * Static nested and Serializable itself, so it needs no enclosing ReceiptsBean and serializes
     * with the list.
     */
    public static class CompareBean implements Serializable {
        private String value;
        private String hotName;

        public String getHotName() {
            return hotName;
        }

        public String getValue() {
            return value;
        }
    }
}
