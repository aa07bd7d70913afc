/*
 * Read-only holder of a token String, filled only through reflection.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class H5Token implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
