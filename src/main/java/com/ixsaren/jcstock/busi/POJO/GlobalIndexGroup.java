/*
 * Named group in a GlobalIndex. getContent returns the stored list of GlobalIndexContent entries
 * itself, which is null until filled.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class GlobalIndexGroup implements Serializable {
    private String itemName;
    private List<GlobalIndexContent> content;

    public List<GlobalIndexContent> getContent() {
        return content;
    }

    public String getItemName() {
        return itemName;
    }
}
