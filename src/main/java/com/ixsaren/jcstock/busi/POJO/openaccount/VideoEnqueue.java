/*
 * Holds a phone number with a getter and a setter, plus an Integer userLen that has only a getter
 * and may be null.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class VideoEnqueue implements Serializable {
    private Integer userLen;
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getUserLen() {
        return userLen;
    }
}
