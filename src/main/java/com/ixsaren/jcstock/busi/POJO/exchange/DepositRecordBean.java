/*
 * Wraps a list of deposit entries, each with an apply date as text, a currency as an integer,
 * deposit and transfer amounts, a code, an id and a version string.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.List;

public class DepositRecordBean implements Serializable {
    private List<DepositListBean> deposit_list;

    public List<DepositListBean> getDeposit_list() {
        return deposit_list;
    }

    /**
     * Static nested, so an entry needs no outer instance and serializes on its own. Like the outer
     * class it has only getters, so its fields change only by means that bypass methods.
     */
    public static class DepositListBean implements Serializable {
        private String apply_date;
        private Integer currency;
        private Double deposit_amount;
        private Double transfer_amount;
        private Integer code;
        private Integer id;
        private String ver;

        public String getApply_date() {
            return apply_date;
        }

        public Integer getCode() {
            return code;
        }

        public Integer getCurrency() {
            return currency;
        }

        public Double getDeposit_amount() {
            return deposit_amount;
        }

        public Integer getId() {
            return id;
        }

        public Double getTransfer_amount() {
            return transfer_amount;
        }

        public String getVer() {
            return ver;
        }
    }
}
