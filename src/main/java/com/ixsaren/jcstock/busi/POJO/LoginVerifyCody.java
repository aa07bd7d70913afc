/*
 * Holds one verifyCode string, exposed through a getter only.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class LoginVerifyCody implements Serializable {
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }
}
