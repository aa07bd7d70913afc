/*
 * A serializable data holder describing one bank: code, name, image URL, a list of numbers, a
 * service telephone string and a guide message. Each field is set and read directly, with no
 * validation or defaults. The list is stored by reference and stays null until set.
 */
package com.ixsaren.jcstock.deposit.bean.security;

import java.io.Serializable;
import java.util.List;

public class BankInfo implements Serializable {

    private String bankCode;
    private String bankImgUrl;
    private String bankName;
    private List<String> bankNumList;
    private String customerServiceTelephoneNumbers;
    private String guideMessage;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankImgUrl() {
        return bankImgUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public List<String> getBankNumList() {
        return bankNumList;
    }

    public String getCustomerServiceTelephoneNumbers() {
        return customerServiceTelephoneNumbers;
    }

    public String getGuideMessage() {
        return guideMessage;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankImgUrl(String bankImgUrl) {
        this.bankImgUrl = bankImgUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumList(List<String> bankNumList) {
        this.bankNumList = bankNumList;
    }

    public void setCustomerServiceTelephoneNumbers(String customerServiceTelephoneNumbers) {
        this.customerServiceTelephoneNumbers = customerServiceTelephoneNumbers;
    }

    public void setGuideMessage(String guideMessage) {
        this.guideMessage = guideMessage;
    }

}
