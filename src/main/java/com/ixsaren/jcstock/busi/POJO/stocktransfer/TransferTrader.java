/*
 * Holds the trader list as code and name pairs, a smaller counterpart of the trader entries in
 * TrancsferResult.
 */
package com.ixsaren.jcstock.busi.POJO.stocktransfer;

import java.io.Serializable;
import java.util.List;

public class TransferTrader implements Serializable {
    private List<TraderListBean> trader_list;

    public List<TraderListBean> getTrader_list() {
        return trader_list;
    }

    /**
     * Serializable, like its outer class, so a TransferTrader with its list can be serialized
     * whole.
     */
    public static class TraderListBean implements Serializable {
        private String trader_name_ch;
        private String trader_code;

        public String getTrader_code() {
            return trader_code;
        }

        public String getTrader_name_ch() {
            return trader_name_ch;
        }
    }
}
