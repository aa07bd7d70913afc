/*
 * Record of a coupon held for a stock, with a user, code, type, id and status. A nested
 * CouponProduct gives the coupon's number, classify and unit values. Only code, type and user_id
 * can be set.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class NewStockCouponInfo implements Serializable {
    private Integer user_id;
    private String code;
    private Integer type;
    private CouponProduct opt_coupon_product;
    private String id;
    private Integer status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public CouponProduct getOpt_coupon_product() {
        return opt_coupon_product;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Must stay Serializable: the outer class is Serializable and holds this type as a field, so a
     * non-serializable product would make serializing the outer object throw
     * NotSerializableException.
     */
    public static class CouponProduct implements Serializable {
        private Double number;
        private String classify;
        private String unit;

        public String getClassify() {
            return classify;
        }

        public Double getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }
    }
}
