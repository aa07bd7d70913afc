/*
 * Read-only pair of status and result Strings; both stay null unless set by reflection, such as
 * deserialization.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class UpgradeResult implements Serializable {
    private String status;
    private String result;

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
