/*
 * Pairs an account string with an Integer agreement flag, both settable. The flag is boxed, so it
 * can be null, and unboxing it then throws NullPointerException.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class FundAgreement implements Serializable {
    private String account;
    private Integer is_option_agreement;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Integer getIs_option_agreement() {
        return is_option_agreement;
    }

    public void setIs_option_agreement(Integer is_option_agreement) {
        this.is_option_agreement = is_option_agreement;
    }
}
