/*
 * A serializable holder of three URL strings with getters only; each is null unless filled.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Bill implements Serializable {
    private String billuri;
    private String profitlossurl;
    private String assetsurl;

    public String getAssetsurl() {
        return assetsurl;
    }

    public String getBilluri() {
        return billuri;
    }

    public String getProfitlossurl() {
        return profitlossurl;
    }
}
