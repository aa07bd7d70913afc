/*
 * Mutable wrapper around a list of strings; the setter keeps the caller's list reference, so later
 * changes to it show through.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class RecommendStock implements Serializable {
    private List<String> optionlAry;

    public List<String> getOptionlAry() {
        return optionlAry;
    }

    public void setOptionlAry(List<String> optionlAry) {
        this.optionlAry = optionlAry;
    }
}
