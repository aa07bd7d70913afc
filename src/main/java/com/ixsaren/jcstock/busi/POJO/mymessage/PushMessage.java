/*
 * Read-only holder of one url String, null unless set by reflection.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;

public class PushMessage implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
