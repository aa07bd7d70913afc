/*
 * Holds the stock-transfer result: a save flag, a label string, a guide URL and a list of traders
 * with their codes, contact details and names. The class has getters only, and nothing in it
 * assigns the fields. Values must therefore be written in from outside these methods, and each
 * field stays null until that happens.
 */
package com.ixsaren.jcstock.busi.POJO.stocktransfer;

import java.io.Serializable;
import java.util.List;

public class TrancsferResult implements Serializable {
    /**
     * Boxed Integer, so an absent value stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer is_save_stock_transfer;
    private String label_string;
    /**
     * Every class reachable from this field is Serializable, so the whole result can go through
     * Java serialization as long as the list it holds can too.
     */
    private List<TraderListBean> trader_list;
    private String rollover_guide_url;

    public Integer getIs_save_stock_transfer() {
        return is_save_stock_transfer;
    }

    public String getLabel_string() {
        return label_string;
    }

    public String getRollover_guide_url() {
        return rollover_guide_url;
    }

    public List<TraderListBean> getTrader_list() {
        return trader_list;
    }

    /**
     * This is a separate class from TransferTrader.TraderListBean, which has only the name and
     * code fields, so instances of one cannot be used as the other.
     */
    public static class TraderListBean implements Serializable {
        private String trader_name_ch;
        private String trader_code;
        private String ccass;
        private String contact;
        private String traderAccountNumber;
        private String trader_email;
        private String trader_name_en;
        private String trader_phone_number_ch;
        private String trader_phone_number_hk;

        public String getCcass() {
            return ccass;
        }

        public String getContact() {
            return contact;
        }

        public String getTraderAccountNumber() {
            return traderAccountNumber;
        }

        public String getTrader_code() {
            return trader_code;
        }

        public String getTrader_email() {
            return trader_email;
        }

        public String getTrader_name_ch() {
            return trader_name_ch;
        }

        public String getTrader_name_en() {
            return trader_name_en;
        }

        public String getTrader_phone_number_ch() {
            return trader_phone_number_ch;
        }

        public String getTrader_phone_number_hk() {
            return trader_phone_number_hk;
        }
    }
}
