/*
 * Holds the account names a transfer can use, each with a switchable flag, plus one email address;
 * it is read-only, with getters and no setters.
 */
package com.ixsaren.jcstock.busi.POJO.stocktransfer;

import java.io.Serializable;
import java.util.List;

public class TransferAccount implements Serializable {
    private List<AccountNameListBean> account_name_list;
    private String email;

    public List<AccountNameListBean> getAccount_name_list() {
        return account_name_list;
    }

    public String getEmail() {
        return email;
    }

    public static class AccountNameListBean implements Serializable {
        private String account_name;
        /**
         * A boxed Integer that is null when no value was set, so check it before comparing it as
         * an int.
         */
        private Integer switchable;

        public String getAccount_name() {
            return account_name;
        }

        public Integer getSwitchable() {
            return switchable;
        }
    }
}
