/*
 * Groups RepurchaseCategory lists under two Market fields, sesh and sesz; either may be null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class RepurchaseList implements Serializable {
    private Market sesh;
    private Market sesz;

    public Market getSesh() {
        return sesh;
    }

    public Market getSesz() {
        return sesz;
    }

    /**
     * Static nested, so a Market can be built and serialized without a RepurchaseList.
     */
    public static class Market implements Serializable {
        private List<RepurchaseCategory> category;

        public List<RepurchaseCategory> getCategory() {
            return category;
        }
    }
}
