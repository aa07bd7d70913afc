/*
 * Read-only account status: a list of Step entries with result, notice, subNotice and fundsAccount
 * Strings. getSteps returns the stored list itself, so a caller's edits change this object.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class AccountStatus implements Serializable {
    private List<Step> steps;
    private String result;
    private String notice;
    private String subNotice;
    private String fundsAccount;

    public String getFundsAccount() {
        return fundsAccount;
    }

    public String getNotice() {
        return notice;
    }

    public String getResult() {
        return result;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public String getSubNotice() {
        return subNotice;
    }
}
