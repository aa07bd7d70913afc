/*
 * Holds a single count kept as a string, so callers parse it before comparing.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class NewStockNoti implements Serializable {
    private String count;

    public String getCount() {
        return count;
    }
}
