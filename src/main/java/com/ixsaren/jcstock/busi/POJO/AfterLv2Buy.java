/*
 * A serializable holder of one signParam string, with a getter only.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class AfterLv2Buy implements Serializable {
    private String signParam;

    public String getSignParam() {
        return signParam;
    }
}
