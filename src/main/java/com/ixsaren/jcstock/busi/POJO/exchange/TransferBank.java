/*
 * Wraps a list of bank entries, each a name and a bank code. The fields are private and have no
 * setters, so only reflection, such as deserialization, fills them.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.List;

public class TransferBank implements Serializable {
    private List<BankInfoListBean> bank_info_list;

    public List<BankInfoListBean> getBank_info_list() {
        return bank_info_list;
    }

    public static class BankInfoListBean implements Serializable {
        private String name;
        private String bank_code;

        public String getBank_code() {
            return bank_code;
        }

        public String getName() {
            return name;
        }
    }
}
