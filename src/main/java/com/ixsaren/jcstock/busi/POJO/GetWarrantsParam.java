/*
 * Mutable set of filter and paging values for a warrant query. All are kept as Strings with a
 * getter and setter each and no validation.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class GetWarrantsParam implements Serializable {
    /**
     * maxOrderSeq is text, so ordering it as a String differs from numeric order:
     * "9".compareTo("10") is positive even though 9 is less than 10.
     */
    private String maxOrderSeq;
    private String certType;
    private String zhengCode;
    private String warrantCharacter;
    private String issuer;
    /**
     * maturityDay is a plain String, and no date format is parsed or enforced here.
     */
    private String maturityDay;
    private String ordering;

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getMaturityDay() {
        return maturityDay;
    }

    public void setMaturityDay(String maturityDay) {
        this.maturityDay = maturityDay;
    }

    public String getMaxOrderSeq() {
        return maxOrderSeq;
    }

    public void setMaxOrderSeq(String maxOrderSeq) {
        this.maxOrderSeq = maxOrderSeq;
    }

    public String getOrdering() {
        return ordering;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public String getWarrantCharacter() {
        return warrantCharacter;
    }

    public void setWarrantCharacter(String warrantCharacter) {
        this.warrantCharacter = warrantCharacter;
    }

    public String getZhengCode() {
        return zhengCode;
    }

    public void setZhengCode(String zhengCode) {
        this.zhengCode = zhengCode;
    }
}
