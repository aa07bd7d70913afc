/*
 * Pairs a text content with an Integer selection marker, and both can be set. isSelected is boxed,
 * so it is null until set, and unboxing it before then throws NullPointerException.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class FrequencyInfo implements Serializable {
    private String content;
    private Integer isSelected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }
}
