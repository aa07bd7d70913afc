/*
 * Top of a read-only tree: a list of GlobalIndexGroup, each holding GlobalIndexContent entries.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class GlobalIndex implements Serializable {
    private List<GlobalIndexGroup> group;

    public List<GlobalIndexGroup> getGroup() {
        return group;
    }
}
