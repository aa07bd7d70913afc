/*
 * Models transfer history: each TransferDetail is one entry of four Strings, and the nested
 * TransferDetailList groups entries together with two totals. Neither class has setters, so fields
 * are filled only through reflection such as deserialization.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.ArrayList;

public class TransferDetail implements Serializable {
    private String dateTime;
    private String opt;
    private String fundeffect;
    private String status;

    public String getDateTime() {
        return dateTime;
    }

    public String getFundeffect() {
        return fundeffect;
    }

    public String getOpt() {
        return opt;
    }

    public String getStatus() {
        return status;
    }

    /**
     * totalin and totalout are stored beside details, not computed from them, so nothing here
     * keeps them consistent with the list.
     */
    public static class TransferDetailList implements Serializable {
        private ArrayList<TransferDetail> details;
        private Double totalin;
        private Double totalout;

        public ArrayList<TransferDetail> getDetails() {
            return details;
        }

        public Double getTotalin() {
            return totalin;
        }

        public Double getTotalout() {
            return totalout;
        }
    }
}
