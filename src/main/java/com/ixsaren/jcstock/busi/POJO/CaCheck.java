/*
 * A mutable serializable bundle of card number, phone number, funds account and video data, each
 * set and read through plain accessors. video_base64 is a plain String, so any encoded video is
 * carried inline and can make the object large when serialized.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class CaCheck implements Serializable {
    private String card_number;
    private String phone_number;
    private String funds_account;
    private String video_base64;

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getFunds_account() {
        return funds_account;
    }

    public void setFunds_account(String funds_account) {
        this.funds_account = funds_account;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getVideo_base64() {
        return video_base64;
    }

    public void setVideo_base64(String video_base64) {
        this.video_base64 = video_base64;
    }
}
