/*
 * Mutable holder of a list of OAAnswer and a phone number string.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class OAAnswers implements Serializable {
    private List<OAAnswer> answer;
    private String phoneNumber;

    public List<OAAnswer> getAnswer() {
        return answer;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getAnswer.
     */
    public void setAnswer(List<OAAnswer> answer) {
        this.answer = answer;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
