/*
 * Groups a show_menu string with two NewStockToBuy values, to_buy and buying, which share one
 * type. Each getter returns null when its field was never filled.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class NewStockLists implements Serializable {
    private String show_menu;
    private NewStockToBuy to_buy;
    private NewStockToBuy buying;

    public NewStockToBuy getBuying() {
        return buying;
    }

    public String getShow_menu() {
        return show_menu;
    }

    public NewStockToBuy getTo_buy() {
        return to_buy;
    }
}
