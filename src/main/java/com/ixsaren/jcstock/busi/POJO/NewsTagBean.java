/*
 * Holds a tag's key, name, code and ex strings. key and name can be set; code and ex cannot.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class NewsTagBean implements Serializable {
    private String key;
    private String name;
    private String code;
    private String ex;

    /**
     * Copies all four field references from other. Strings are immutable, so the copy can be
     * changed through its setters without touching other. Passing a null other throws
     * NullPointerException.
     */
    public NewsTagBean(NewsTagBean other) {
        this.key = other.key;
        this.name = other.name;
        this.code = other.code;
        this.ex = other.ex;
    }

    public NewsTagBean() {
    }

    public String getCode() {
        return code;
    }

    public String getEx() {
        return ex;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
