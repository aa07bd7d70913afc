/*
 * Four read-only values: three boxed Integers and a remarks string, all null when absent;
 * comparing a null Integer against an int unboxes it and throws.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;

public class PageJump implements Serializable {
    private Integer updatestep;
    private Integer popup;
    private Integer jumptype;
    private String remarks;

    public Integer getJumptype() {
        return jumptype;
    }

    public Integer getPopup() {
        return popup;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getUpdatestep() {
        return updatestep;
    }
}
