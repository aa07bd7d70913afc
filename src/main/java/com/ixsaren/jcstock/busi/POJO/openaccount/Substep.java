/*
 * Read-only pair of Integer step and sub-step ids. Either may be null, so check before unboxing.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;

public class Substep implements Serializable {
    private Integer stepId;
    private Integer subStepId;

    public Integer getStepId() {
        return stepId;
    }

    public Integer getSubStepId() {
        return subStepId;
    }
}
