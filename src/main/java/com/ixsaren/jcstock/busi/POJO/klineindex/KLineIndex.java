/*
 * Groups four indicator series as lists of MACD, KDJ, RSI and BOLL entries. There are only
 * getters, so each list is null unless filled by reflection such as deserialization.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;
import java.util.List;

public class KLineIndex implements Serializable {
    private List<MACD> macd;
    private List<KDJ> kdj;
    private List<RSI> rsi;
    private List<BOLL> boll;

    public List<BOLL> getBoll() {
        return boll;
    }

    public List<KDJ> getKdj() {
        return kdj;
    }

    public List<MACD> getMacd() {
        return macd;
    }

    public List<RSI> getRsi() {
        return rsi;
    }
}
