/*
 * Read-only list of account types, each an id, a title and an Integer isSupport.
 */
package com.ixsaren.jcstock.busi.POJO.openaccount;

import java.io.Serializable;
import java.util.List;

public class Accounts implements Serializable {
    private List<AccountType> accounts;

    public List<AccountType> getAccounts() {
        return accounts;
    }

    /**
     * Static nested, so an AccountType holds no reference to its Accounts and serializes on its
     * own. isSupport is boxed and may be null.
     */
    public static class AccountType implements Serializable {
        private String accountTypeId;
        private String title;
        private Integer isSupport;

        public String getAccountTypeId() {
            return accountTypeId;
        }

        public Integer getIsSupport() {
            return isSupport;
        }

        public String getTitle() {
            return title;
        }
    }
}
