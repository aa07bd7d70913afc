/*
 * Holds issuerAbbr and issuerSn strings behind getters only, so they stay null unless filled
 * reflectively.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class IssuerInfo implements Serializable {
    private String issuerAbbr;
    private String issuerSn;

    public String getIssuerAbbr() {
        return issuerAbbr;
    }

    public String getIssuerSn() {
        return issuerSn;
    }
}
