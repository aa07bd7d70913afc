// Stand-in for the SZCA certificate SDK's com.szca.cert.collection.DetailInfo (vendor SDK, not served): the identity details and card images collected for a certificate application.
package com.szca.cert.collection;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class DetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String sex;
    private String nation;
    private String birthday;
    private String address;
    private String idNumber;
    private String issueAuthority;
    private String validPeriod;
    private String headImage;
    private String frontImage;
    private String backImage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Takes the address read from the card. The province/city table and the ID number come with it
     * from the caller; only the address itself is kept, and the table stream is closed here.
     */
    public void setAddress(String address, InputStream provinceCityTable, String idNumber) {
        this.address = address;
        if (provinceCityTable != null) {
            try {
                provinceCityTable.close();
            } catch (IOException ignored) {
                // nothing was read from it
            }
        }
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }
}
