/*
 * Mutable bean for a phone number with its area code, plus an optional funds account and an
 * Integer ca_page_entrance; the accessors store and return values unchanged.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class UserPhone implements Serializable {
    private Integer ca_page_entrance;
    private String fundsAccount;
    private String phone_number;
    private String area_code;

    /**
     * Takes the number first and the area code second. Both are Strings, so swapped arguments
     * compile silently, and the other two fields stay null.
     */
    public UserPhone(String phone_number, String area_code) {
        this.phone_number = phone_number;
        this.area_code = area_code;
    }

    /**
     * Leaves every field null for the setters to fill afterwards.
     */
    public UserPhone() {
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public Integer getCa_page_entrance() {
        return ca_page_entrance;
    }

    public void setCa_page_entrance(Integer ca_page_entrance) {
        this.ca_page_entrance = ca_page_entrance;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
