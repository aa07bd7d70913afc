/*
 * Holds one currency conversion record: source and target currencies, requested and real amounts
 * on each side, a rate as text, a status and an apply time. Only applyTime has a setter, so the
 * other fields stay null unless something fills them without methods, such as reflection.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class ConversionRecordInfo implements Serializable {
    private String outCcy;
    private String inCcy;
    private Integer status;
    private Double inMoneyReal;
    private Double inMoney;
    private Double outMoneyReal;
    private Double outMoney;
    private String side;
    private String rate;
    /**
     * Boxed Long, so a missing time is null, and unboxing that null throws NullPointerException.
     */
    private Long applyTime;
    private String comment;
    private Integer id;

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public String getComment() {
        return comment;
    }

    public Integer getId() {
        return id;
    }

    public String getInCcy() {
        return inCcy;
    }

    public Double getInMoney() {
        return inMoney;
    }

    public Double getInMoneyReal() {
        return inMoneyReal;
    }

    public String getOutCcy() {
        return outCcy;
    }

    public Double getOutMoney() {
        return outMoney;
    }

    public Double getOutMoneyReal() {
        return outMoneyReal;
    }

    public String getRate() {
        return rate;
    }

    public String getSide() {
        return side;
    }

    public Integer getStatus() {
        return status;
    }
}
