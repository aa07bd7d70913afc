/*
 * Pairs a target id with a Short status. Both can be set and both are null until assigned.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class ViewpointAgree implements Serializable {
    /**
     * status is a Short rather than an Integer, so values must fit in -32768..32767, and unboxing
     * a null throws.
     */
    private Short status;
    private Integer targetId;

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }
}
