/*
 * Holds the candlestick list and the low and high price range of a chosen index window.
 * computeRange clamps the window, takes the smallest low and the largest high, and stores them for
 * getMinValue and getMaxValue. addItems and mergeTail change the list without touching the stored
 * range, while clear resets both bounds to 0 and drops the list.
 */
package com.ixsaren.jcstock.stockchart;

import java.util.List;

public class KLineSeries {
    private List<KLineEntity> items;
    private float highTracker = Float.MAX_VALUE;
    private float lowTracker = Float.MIN_VALUE;
    private float minValue = 0f;
    private float maxValue = 0f;
    private int size = 0;

    public void computeRange(int min, int max) {
        if (items == null) return;
        if (min < 0) min = 0;
        if (max < 0) max = 0;
        // For an empty list, clamping sets both ends to -1. The loop then visits only index -1,
        // which the index check skips, and both results fall back to 0.
        if (max > getSize() - 1)
            max = getSize() - 1;
        if (min > getSize() - 1)
            min = getSize() - 1;
        // highTracker seeds the minimum of the lows, lowTracker the maximum of the highs
        float fMin = highTracker;
        float fMax = lowTracker;
        if (min >= max) min = max;
        while (min <= max) {
            if (min < items.size() && min >= 0) {
                KLineEntity entity = items.get(min);
                if (entity != null) {
                    // Example: lows of 9 and 8 with highs of 11 and 12 give minValue 8 and
                    // maxValue 12.
                    if (!(fMin < entity.getLow())) fMin = entity.getLow();
                    if (!(fMax > entity.getHigh())) fMax = entity.getHigh();
                }
            }
            min++;
        }
        // A seed that survives the scan means no entity was read, so 0 is stored in its place.
        fMin = Float.compare(fMin, highTracker) == 0 ? 0 : fMin;
        fMax = Float.compare(fMax, lowTracker) == 0 ? 0 : fMax;
        minValue = fMin;
        maxValue = fMax;
    }

    public void clear() {
        minValue = 0f;
        maxValue = 0f;
        if (items != null) {
            items.clear();
            // The list is emptied and then dropped, so the next addItems installs its argument as
            // the new list.
            items = null;
        }
        size = 0;
    }

    public KLineEntity getItem(int position) {
        if (items == null || position <0|| position > items.size() - 1)
            return null;
        return items.get(position);
    }

    public int getSize() {
        if (items == null)
            return 0;
        size = items.size();
        return size;
    }

    public List<KLineEntity> getItems() {
        return items;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setItems(List<KLineEntity> items) {
        this.items = items;
    }

    public void addItems(List<KLineEntity> items, boolean toHead) {
        // Only a head insert into an existing list keeps the old items. Otherwise, including when
        // toHead is false, the argument replaces the old list.
        if (this.items != null && toHead) {
            this.items.addAll(0, items);
        } else {
            this.items = items;
        }
    }

    public void mergeTail(List<KLineEntity> pointList) {
        if (items != null && items.size() > 0) {
            items.remove(items.size() - 1);
            items.addAll(pointList);
        } else
            items = pointList;
    }
}
