/*
 * Mutable holder with three public strings read and assigned directly, plus sync and labelName
 * behind getter and setter pairs; every field starts null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class OptionalComponetInfo implements Serializable {
    public String account;
    public String list_name;
    public String trade_adapter;
    private String sync;
    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }
}
