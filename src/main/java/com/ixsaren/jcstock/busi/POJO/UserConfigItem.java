/*
 * Holds one configuration entry as three strings (key, type and value), together with a list type
 * that UserConfig scans by key.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class UserConfigItem implements Serializable {
    private String paramKey;
    private String paramType;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    /**
     * A concrete ArrayList subtype that gives a named, non-generic class for the list. UserConfig
     * iterates over it and picks settings by paramKey.
     */
    public static class UserConfigItemList extends ArrayList<UserConfigItem> {
    }
}
