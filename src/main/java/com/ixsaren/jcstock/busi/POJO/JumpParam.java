/*
 * Carries four strings (page, aid, ex and code) with getters only. Any of them may be null, so
 * callers check before use.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class JumpParam implements Serializable {
    private String page;
    private String aid;
    private String ex;
    private String code;

    public String getAid() {
        return aid;
    }

    public String getCode() {
        return code;
    }

    public String getEx() {
        return ex;
    }

    public String getPage() {
        return page;
    }
}
