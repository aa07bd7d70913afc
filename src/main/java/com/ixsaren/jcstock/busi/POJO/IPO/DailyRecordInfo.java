/*
 * Mutable record of three String values, toBuy, fundsAccount and stepTime, each with a getter and
 * setter. stepTime is plain text, so no time format is checked.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class DailyRecordInfo implements Serializable {
    private String toBuy;
    private String fundsAccount;
    private String stepTime;

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public String getStepTime() {
        return stepTime;
    }

    public void setStepTime(String stepTime) {
        this.stepTime = stepTime;
    }

    public String getToBuy() {
        return toBuy;
    }

    public void setToBuy(String toBuy) {
        this.toBuy = toBuy;
    }
}
