/*
 * Read-only settings: a work time string, a boolean flag read through isWorkTimeIs, and an Integer
 * manager count that may be null.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class OpenAccountConfig implements Serializable {
    private String workTime;
    private boolean workTimeIs;
    private Integer managerCount;

    public Integer getManagerCount() {
        return managerCount;
    }

    public String getWorkTime() {
        return workTime;
    }

    public boolean isWorkTimeIs() {
        return workTimeIs;
    }
}
