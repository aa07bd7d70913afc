/*
 * Read-only holder of a hotLine String, filled only through reflection.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class Hotline implements Serializable {
    private String hotLine;

    public String getHotLine() {
        return hotLine;
    }
}
