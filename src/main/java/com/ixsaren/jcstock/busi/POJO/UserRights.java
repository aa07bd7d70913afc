/*
 * Holds ten Integer fields, read through getters only. With no setters, they are filled only from
 * outside, such as by deserialization.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class UserRights implements Serializable {
    /**
     * Field names mix camel case and underscores, and each getter follows its field's spelling as
     * written, underscores included.
     */
    private Integer isBuylv2;
    private Integer isBuylv2Hk;
    private Integer isBuylv2Us;
    private Integer is_buy_option_us;
    /**
     * All ten fields are boxed, so an absent value reads as null, and unboxing it throws
     * NullPointerException.
     */
    private Integer due_hk;
    private Integer due_us;
    private Integer due_us_option;
    private Integer user_lv2_right_hk;
    private Integer user_lv2_right_us;
    private Integer user_option_right_us;

    public Integer getDue_hk() {
        return due_hk;
    }

    public Integer getDue_us() {
        return due_us;
    }

    public Integer getDue_us_option() {
        return due_us_option;
    }

    public Integer getIsBuylv2() {
        return isBuylv2;
    }

    public Integer getIsBuylv2Hk() {
        return isBuylv2Hk;
    }

    public Integer getIsBuylv2Us() {
        return isBuylv2Us;
    }

    public Integer getIs_buy_option_us() {
        return is_buy_option_us;
    }

    public Integer getUser_lv2_right_hk() {
        return user_lv2_right_hk;
    }

    public Integer getUser_lv2_right_us() {
        return user_lv2_right_us;
    }

    public Integer getUser_option_right_us() {
        return user_option_right_us;
    }
}
