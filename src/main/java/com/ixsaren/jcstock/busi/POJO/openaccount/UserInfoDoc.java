/*
 * Read-only pair of strings, pdfPath and pdfBase64, both without setters.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class UserInfoDoc implements Serializable {
    private String pdfPath;
    private String pdfBase64;

    public String getPdfBase64() {
        return pdfBase64;
    }

    public String getPdfPath() {
        return pdfPath;
    }
}
