/*
 * Wraps an ArrayList of account statement details; the getter returns the stored list, not a copy.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.ArrayList;

public class StatementDetailList implements Serializable {
    private ArrayList<AccountStatementDetail> details;

    public ArrayList<AccountStatementDetail> getDetails() {
        return details;
    }
}
