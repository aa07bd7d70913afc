/*
 * Holds one position: instrument and exchange, share counts, prices, profit, value and margin
 * figures, and several flags. PositionList wraps an ArrayList of these positions. Most figures are
 * strings, and tasset is the only field that can be changed after filling, through setTasset.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;
import java.util.ArrayList;

public class AppPosition implements Serializable {
    private String exchange;
    private String instrument;
    /**
     * isMonetaryFund, is_option, positionsType and status are boxed Integers, so a missing flag
     * reads as null rather than 0.
     */
    private Integer isMonetaryFund;
    private String today_profit;
    private String floatValue;
    private String tasset;
    private String lastPrice;
    private String tassetRate;
    private Integer is_option;
    /**
     * canCloseShare and share are Doubles, so fractional share counts are kept as they are, and
     * either may be null.
     */
    private Double canCloseShare;
    private String currencyId;
    private String name;
    private String floatRate;
    private String openPrice;
    private Double share;
    private String marginValue;
    private String loanRate;
    private Integer positionsType;
    /**
     * is_covered_option is a String, unlike the Integer is_option, so checks on it compare text.
     */
    private String is_covered_option;
    private Integer status;

    public Double getCanCloseShare() {
        return canCloseShare;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFloatRate() {
        return floatRate;
    }

    public String getFloatValue() {
        return floatValue;
    }

    public String getInstrument() {
        return instrument;
    }

    public Integer getIsMonetaryFund() {
        return isMonetaryFund;
    }

    public String getIs_covered_option() {
        return is_covered_option;
    }

    public Integer getIs_option() {
        return is_option;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public String getMarginValue() {
        return marginValue;
    }

    public String getName() {
        return name;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public Integer getPositionsType() {
        return positionsType;
    }

    public Double getShare() {
        return share;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTasset() {
        return tasset;
    }

    /**
     * The only setter in this class, so tasset is the one field that can be rewritten after the
     * object is filled.
     */
    public void setTasset(String tasset) {
        this.tasset = tasset;
    }

    public String getTassetRate() {
        return tassetRate;
    }

    public String getToday_profit() {
        return today_profit;
    }

    /**
     * Holds the list in a field named positions rather than extending ArrayList like the other
     * list types here, so the list sits one level down and is null until set.
     */
    public static class PositionList implements Serializable {
        private ArrayList<AppPosition> positions;

        public ArrayList<AppPosition> getPositions() {
            return positions;
        }

        /**
         * Stores the given list reference itself, so later changes to that list are seen through
         * getPositions.
         */
        public void setPositions(ArrayList<AppPosition> positions) {
            this.positions = positions;
        }
    }
}
