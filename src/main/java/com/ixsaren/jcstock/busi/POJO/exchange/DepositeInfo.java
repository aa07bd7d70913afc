/*
 * Models a tree of regions: the top-level list holds Region nodes, and each node may hold its own
 * child list of Region nodes, along with region and subregion names, a status and a code.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.List;

public class DepositeInfo implements Serializable {
    private List<Region> list;

    public List<Region> getList() {
        return list;
    }

    public static class Region implements Serializable {
        private String region;
        private String subr_rgion;
        /**
         * This self-referencing list makes the structure recursive, so code that walks it must
         * handle a null or empty list at each level.
         */
        private List<Region> list;
        private Integer status;
        private String code;

        public String getCode() {
            return code;
        }

        public List<Region> getList() {
            return list;
        }

        public String getRegion() {
            return region;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSubr_rgion() {
            return subr_rgion;
        }
    }
}
