/*
 * Serializable response read through getters only: an Integer code that may be null and a string
 * data.
 */
package com.ixsaren.jcstock.module.account.bean;

import java.io.Serializable;

public class QrCodeResp implements Serializable {
    private Integer code;
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
