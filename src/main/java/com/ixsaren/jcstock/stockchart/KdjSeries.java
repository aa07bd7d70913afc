/*
 * Holds KDJ rows and the lowest and highest K, D or J value among them, worked out lazily.
 * computeRange scans an index window, and ensureRange rescans the whole list while either bound
 * still equals 0. The getters call ensureRange before returning. The size field that ensureRange
 * relies on is refreshed by setItems, addItems and mergeTail and reset by clear.
 */
package com.ixsaren.jcstock.stockchart;

import com.ixsaren.jcstock.busi.POJO.klineindex.KDJ;

import java.util.List;

public class KdjSeries {

    public KdjSeries() {
    }

    protected List<KDJ> items;
    private double highTracker = 0;
    private double lowTracker = 0;
    private double maxValue = 0;
    private double minValue = 0;
    private boolean rangeComputed = false;
    int size = 0;

    public void ensureRange() {
        // A computed bound that really is 0 looks the same as an unset one, so such a range is
        // rescanned on each call.
        if (Double.compare(maxValue, lowTracker) == 0 || Double.compare(minValue, highTracker) == 0)
            computeRange(0, size - 1);
    }

    public void computeRange(int min, int max) {
        if (items == null) return;
        // Both scan seeds are 0, so the range always includes 0: K, D and J of 20, 30 and 110 give
        // max 110 and min 0.
        double dMax = highTracker;
        double dMin = lowTracker;
        if (min >= max) min = max;
        while (min <= max) {
            if (min < items.size() && min >= 0) {
                KDJ kdj = items.get(min);
                // Rows with any null component are skipped entirely.
                if (kdj != null && kdj.getK() != null && kdj.getD() != null && kdj.getJ() != null) {
                    double cur = Math.max(kdj.getK(), kdj.getD());
                    cur = Math.max(kdj.getJ(), cur);
                    dMax = Math.max(cur, dMax);
                    cur = Math.min(kdj.getK(), kdj.getD());
                    cur = Math.min(kdj.getJ(), cur);
                    dMin = Math.min(cur, dMin);
                }
            }
            min++;
        }
        this.maxValue = dMax;
        this.minValue = dMin;
        this.rangeComputed = true;
    }


    public void clear() {
        if (items != null) {
            // The list is emptied in place rather than dropped.
            items.clear();
        }
        size = 0;
        maxValue = highTracker;
        minValue = lowTracker;
        rangeComputed = false;
    }

    KDJ getKdj(int pos) {
        if (items == null || pos < 0 || pos > items.size() - 1) {
            return null;
        }
        return items.get(pos);
    }

    public int getSize() {
        if (items ==null){
            return 0;
        }
        return items.size();
    }

    public double getMaxValue() {
        if (Double.compare(maxValue, lowTracker)== 0)
            ensureRange();
        return maxValue;
    }

    public double getMinValue() {
        // The minimum is checked with the rangeComputed flag, while getMaxValue checks for a max
        // of 0. After clear both trigger a rescan, which on an empty list gives 0 and 0.
        if (!rangeComputed)
            ensureRange();
        return minValue;
    }

    public void setItems(List<KDJ> items) {
        this.items = items;
        size = getSize();
    }

    public void addItems(List<KDJ> items, boolean toHead) {
        if (this.items != null && toHead) {
            this.items.addAll(0, items);
        } else {
            this.items = items;
        }
        size = getSize();
    }

    public void mergeTail(List<KDJ> pointList) {
        if (items != null && items.size() > 0) {
            items.remove(items.size() - 1);
            items.addAll(pointList);
        } else
            items = pointList;
        size = getSize();
    }


}
