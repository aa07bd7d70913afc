/*
 * Holds a list of position header strings, with a getter and setter and no other logic.
 */
package com.ixsaren.jcstock.busi.POJO.trade;

import java.io.Serializable;
import java.util.List;

public class TradePositionHeader implements Serializable {
    private List<String> positionList;

    public List<String> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<String> positionList) {
        this.positionList = positionList;
    }
}
