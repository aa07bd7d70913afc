/*
 * Holds seven strings of conversion and repayment text (messages, rate explanation, time message,
 * control and confirm values), read through getters only.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class ConversionMessageInfo implements Serializable {
    private String conversion_message;
    private String conversion_all;
    private String repay_all;
    private String rate_explain;
    private String timeMessage;
    /**
     * conversion_control and conversion_confirm are strings too, so any on/off reading of them
     * compares text.
     */
    private String conversion_control;
    private String conversion_confirm;

    public String getConversion_all() {
        return conversion_all;
    }

    public String getConversion_confirm() {
        return conversion_confirm;
    }

    public String getConversion_control() {
        return conversion_control;
    }

    public String getConversion_message() {
        return conversion_message;
    }

    public String getRate_explain() {
        return rate_explain;
    }

    public String getRepay_all() {
        return repay_all;
    }

    public String getTimeMessage() {
        return timeMessage;
    }
}
