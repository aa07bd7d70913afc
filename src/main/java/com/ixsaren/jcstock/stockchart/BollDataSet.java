/*
 * Holds Bollinger entries alongside a KLineSeries and works out the price range to draw over a
 * span of bars. Both are read by the same index, so bollList entry i pairs with
 * calculator.getItem(i). high and low start at sentinel values that mean the range is not yet
 * computed. The getters call ensureRange, which scans every entry only while both fields still
 * hold those sentinels.
 */
package com.ixsaren.jcstock.stockchart;

import com.ixsaren.jcstock.busi.POJO.klineindex.BOLL;

import java.util.ArrayList;
import java.util.List;

public class BollDataSet {

    protected List<BOLL> bollList;
    private KLineSeries calculator;

    /**
     * The sentinels are high at Float.MAX_VALUE and low at 0.
     */
    private double initialHigh = Float.MAX_VALUE;
    private double initialLow = 0f;
    private double high = Float.MAX_VALUE;
    private double low = 0f;
    int dataCount = 0;

    public void ensureRange() {
        if (Double.compare(high, initialHigh) == 0 && Double.compare(low, initialLow) == 0) {
            computeRange(0, dataCount - 1);
        }
    }

    public void computeRange(int start, int end) {
        if (bollList == null||calculator==null) return;
        // The running values start swapped, high from the low sentinel and low from the high one,
        // so the first usable bar replaces both. With no usable bar, high ends at 0 and low at
        // Float.MAX_VALUE.
        double rangeHigh = initialLow;
        double rangeLow = initialHigh;
        // A reversed span collapses to its end, so start 5 and end 3 scan only index 3. Indexes
        // below 0, or at or past the list size, are skipped.
        if (start >= end) start = end;
        int length = bollList.size();
        for (int i = start; i <= end && i < length; i++) if (i >= 0) {
            BOLL boll = bollList.get(i);
            KLineEntity entity = calculator.getItem(i);
            if (boll == null || entity == null) continue;

            // When all three bands are present, the high covers close, upper band and bar high,
            // and the low covers open, lower band and bar low. Otherwise only the bar high and low
            // count.
            if (boll.getUpper() != null && boll.getLower() != null && boll.getMd() != null) {
                rangeHigh = Math.max(Math.max(entity.getClose(), Math.max(boll.getUpper().doubleValue(), entity.getHigh())), rangeHigh);
                rangeLow = Math.min(Math.min(entity.getOpen(), Math.min(boll.getLower().doubleValue(), entity.getLow())), rangeLow);
            } else {
                rangeLow = Math.min(entity.getLow(), rangeLow);
                rangeHigh = Math.max(entity.getHigh(), rangeHigh);
            }
        }

        high = rangeHigh;
        low = rangeLow;
    }

    public void clear() {
        if (bollList != null) bollList.clear();
        dataCount = 0;
        high = initialHigh;
        low = initialLow;
    }

    BOLL getBollAt(int index) {
        if (bollList == null || index < 0 || index > bollList.size() - 1) return null;
        return bollList.get(index);
    }

    public int getCount() {
        if (bollList == null) return 0;
        return bollList.size();
    }

    public double getHigh() {
        if (Double.compare(high, initialHigh) == 0) ensureRange();
        // A negative high is reported as 0.
        return high < 0 ? 0 : high;
    }

    public double getLow() {
        if (Double.compare(low, initialLow) == 0) ensureRange();
        return low;
    }

    public void setData(ArrayList<BOLL> bollList,KLineSeries calculator) {
        this.bollList = bollList;
        this.calculator = calculator;
        this.dataCount = getCount();
    }

    public void prependData(List<BOLL> bollList, boolean clear) {
        // With a stored list and clear true, the new entries go in front; otherwise the given list
        // replaces the stored one.
        if (this.bollList != null && clear) this.bollList.addAll(0, bollList);
        else this.bollList = bollList;
        this.dataCount = getCount();
    }

    public void setCalculator(KLineSeries calculator)
    {
        this.calculator=calculator;
    }
    public void appendData(List<BOLL> bollList) {
        // The last stored entry is dropped first, so the first new entry takes its place: 100
        // stored plus 3 appended gives 102.
        if (this.bollList != null && this.bollList.size() > 0) {
            this.bollList.remove(this.bollList.size() - 1);
            this.bollList.addAll(bollList);
        } else this.bollList = bollList;
        this.dataCount = getCount();
    }



}
