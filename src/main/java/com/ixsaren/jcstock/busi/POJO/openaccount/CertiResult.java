/*
 * Read-only holder of one currentStatus String, null unless set by reflection.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class CertiResult implements Serializable {
    private String currentStatus;

    public String getCurrentStatus() {
        return currentStatus;
    }
}
