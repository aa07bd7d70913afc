/*
 * Holds a numeric type and a message; the class declares no setters, so both stay null unless
 * filled by reflection-based means such as deserialization.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class UserBindBankStatusBean implements Serializable {
    private Integer type;
    private String message;

    public String getMessage() {
        return message;
    }

    public Integer getType() {
        return type;
    }
}
