/*
 * Holds a pop-up flag as Integer and the pop-up text, both read-only through methods.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class PromptDialogBox implements Serializable {
    private Integer pop_up;
    private String pop_up_content;

    public Integer getPop_up() {
        return pop_up;
    }

    public String getPop_up_content() {
        return pop_up_content;
    }
}
