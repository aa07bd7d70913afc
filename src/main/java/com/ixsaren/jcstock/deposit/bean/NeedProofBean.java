/*
 * Read-only proof-requirement data in which only id has a setter. The Integer and Long fields are
 * boxed and null when absent, so unboxing them into primitives throws NullPointerException.
 */
package com.ixsaren.jcstock.deposit.bean;

import java.io.Serializable;
import java.util.List;

public class NeedProofBean implements Serializable {
    private Integer isShowAgreement;
    private List<String> advanceMessage;
    private Long id;
    private Integer status;
    private String message;
    private String isNeedDom;

    public List<String> getAdvanceMessage() {
        return advanceMessage;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIsNeedDom() {
        return isNeedDom;
    }

    public Integer getIsShowAgreement() {
        return isShowAgreement;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
