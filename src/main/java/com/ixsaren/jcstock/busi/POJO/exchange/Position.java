/*
 * Describes one held position: code, name and exchange; quantities held, available, bought and
 * sold as Integer; cost and last price; total asset; daily and overall change values with their
 * rates as strings; a position share; a progress status; and an embedded StockInfo. Every field is
 * read-only through methods. The nested PositionList wraps an ArrayList of positions with a getter
 * and a setter.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import com.ixsaren.jcstock.busi.POJO.StockInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class Position implements Serializable {
    private String code;
    private String name;
    /**
     * debtCount is a String while the other counts are Integer, so it must be parsed before any
     * arithmetic.
     */
    private String debtCount;
    private Integer stkavl;
    private String exchange;
    private Double costPrice;
    private Double lastPrice;
    private Double tasset;
    private Integer positionsType;
    private Integer stkqty;
    private Double riseAndFallValue;
    /**
     * Rates are kept as String and values as Double, so nothing here derives a rate from its value
     * or checks that the two agree.
     */
    private String riseAndFallRate;
    private String positionsRate;
    private StockInfo stockInfo;
    private Double dailyValue;
    private String dailyRate;
    private String progressStatus;
    private Integer stkbuy;
    private Integer stksale;

    public String getCode() {
        return code;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public String getDailyRate() {
        return dailyRate;
    }

    public Double getDailyValue() {
        return dailyValue;
    }

    public String getDebtCount() {
        return debtCount;
    }

    public String getExchange() {
        return exchange;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public String getName() {
        return name;
    }

    public String getPositionsRate() {
        return positionsRate;
    }

    public Integer getPositionsType() {
        return positionsType;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public Double getRiseAndFallValue() {
        return riseAndFallValue;
    }

    public Integer getStkavl() {
        return stkavl;
    }

    public Integer getStkbuy() {
        return stkbuy;
    }

    public Integer getStkqty() {
        return stkqty;
    }

    public Integer getStksale() {
        return stksale;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public Double getTasset() {
        return tasset;
    }

    public static class PositionList implements Serializable {
        /**
         * The setter stores the caller's list without copying it, so later changes to that list
         * appear in this wrapper.
         */
        private ArrayList<Position> positions;

        public ArrayList<Position> getPositions() {
            return positions;
        }

        public void setPositions(ArrayList<Position> positions) {
            this.positions = positions;
        }
    }
}
