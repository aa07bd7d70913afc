/*
 * Read-only pair of a name string and a url string, with no setters.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class Statement implements Serializable {
    private String url;
    private String name;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
