/*
 * A read-only serializable holder with no setters: six strings, one Integer type code and a nested
 * ConditionExt. Numeric-looking values such as target_price_str and offset_value stay strings, so
 * callers must parse them.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Condition implements Serializable {
    private String target_price_str;
    private String offset_value;
    private String relational_operator;
    private String cond_order_type_text;
    /**
     * May be null, so readers of getExt_params must check it before using its values.
     */
    private ConditionExt ext_params;
    /**
     * The type exists both as this Integer code and as cond_order_type_text; nothing here keeps
     * the two in step.
     */
    private Integer cond_order_type;
    private String enddate_new;
    private String updatedate_new;

    public Integer getCond_order_type() {
        return cond_order_type;
    }

    public String getCond_order_type_text() {
        return cond_order_type_text;
    }

    public String getEnddate_new() {
        return enddate_new;
    }

    public ConditionExt getExt_params() {
        return ext_params;
    }

    public String getOffset_value() {
        return offset_value;
    }

    public String getRelational_operator() {
        return relational_operator;
    }

    public String getTarget_price_str() {
        return target_price_str;
    }

    public String getUpdatedate_new() {
        return updatedate_new;
    }
}
