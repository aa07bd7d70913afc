/*
 * Option record with content and id strings that have only getters, and a selected string that
 * callers may change through setSelected.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class OAOption implements Serializable {
    private String optionContent;
    private String selected;
    private String optionId;

    public String getOptionContent() {
        return optionContent;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
