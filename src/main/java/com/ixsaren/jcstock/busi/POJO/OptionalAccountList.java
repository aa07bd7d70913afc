/*
 * Carries a list of OptionalAccountInfo entries; with no setter, the field stays null unless
 * assigned externally.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class OptionalAccountList implements Serializable {
    private List<OptionalAccountInfo> optional;

    public List<OptionalAccountInfo> getOptional() {
        return optional;
    }
}
