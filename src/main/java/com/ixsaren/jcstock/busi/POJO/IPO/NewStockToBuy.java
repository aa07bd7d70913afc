/*
 * Holds four NewStockBuyInfo lists (to_buy_list, usableBuyList, toBeListed and buying_list), a
 * greyMarketSize count and two strings. There are getters only, so each field stays null until
 * reflection or deserialization sets it. Each list getter hands back the stored list itself, so a
 * caller that changes it changes this object.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;
import java.util.List;

public class NewStockToBuy implements Serializable {
    private List<NewStockBuyInfo> to_buy_list;
    private Integer greyMarketSize;
    private List<NewStockBuyInfo> usableBuyList;
    private List<NewStockBuyInfo> toBeListed;
    private String noti;
    private List<NewStockBuyInfo> buying_list;
    private String confirmationInformation;

    public List<NewStockBuyInfo> getBuying_list() {
        return buying_list;
    }

    public String getConfirmationInformation() {
        return confirmationInformation;
    }

    /**
     * greyMarketSize is a boxed Integer, so assigning a null result to an int throws
     * NullPointerException.
     */
    public Integer getGreyMarketSize() {
        return greyMarketSize;
    }

    public String getNoti() {
        return noti;
    }

    public List<NewStockBuyInfo> getToBeListed() {
        return toBeListed;
    }

    public List<NewStockBuyInfo> getTo_buy_list() {
        return to_buy_list;
    }

    public List<NewStockBuyInfo> getUsableBuyList() {
        return usableBuyList;
    }
}
