/*
 * Mutable alert rule with a flag, a type and a threshold, each boxed and settable; StockWarningSet
 * and StockWarningInfo hold lists of these.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class StockWarningAlert implements Serializable {
    private Integer alertFlag;
    /**
     * Double allows fractional thresholds and null, so an unset threshold reads as null, not 0.0.
     */
    private Double alertData;
    private Integer alertType;

    public Double getAlertData() {
        return alertData;
    }

    public void setAlertData(Double alertData) {
        this.alertData = alertData;
    }

    public Integer getAlertFlag() {
        return alertFlag;
    }

    public void setAlertFlag(Integer alertFlag) {
        this.alertFlag = alertFlag;
    }

    public Integer getAlertType() {
        return alertType;
    }

    public void setAlertType(Integer alertType) {
        this.alertType = alertType;
    }
}
