/*
 * Carries stock_list, a concrete ArrayList of MiniTimeBean.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class MiniTimeReq implements Serializable {
    private ArrayList<MiniTimeBean> stock_list;

    public ArrayList<MiniTimeBean> getStock_list() {
        return stock_list;
    }

    /**
     * Stores the caller's list itself, so items added to it later also appear here.
     */
    public void setStock_list(ArrayList<MiniTimeBean> stock_list) {
        this.stock_list = stock_list;
    }
}
