/*
 * Holds RSI rows and the lowest and highest value of their three lines, computed lazily. The
 * trackers are arranged so that maxValue starts at 200 and minValue at 0, and those starting
 * values mean the range is unset. ensureRange rescans the whole list while either bound still
 * equals its marker, each getter calls it when its own bound is unset, and clear puts both markers
 * back. computeRange seeds its scan the other way round, max from 0 and min from 200, so real
 * values pull the bounds inward.
 */
package com.ixsaren.jcstock.stockchart;

import com.ixsaren.jcstock.busi.POJO.klineindex.RSI;

import java.util.List;

/**
 * RSI（相对强弱指数）指标的数据存储结构。
 * 
 * 该类负责管理RSI指标的数据系列，支持范围计算、数据管理和动态更新。
 * RSI通常包含三条线，范围在0-100之间。
 */
public class RsiSeries {

    /**
     * 构造函数，初始化RSI数据系列。
     */
    public RsiSeries() {
    }

    // RSI数据项列表，每个项包含完整的RSI指标数据
    protected List<RSI> items;
    // 最小值追踪器，初始化为200以便任何RSI值都能小于此值
    private double lowTracker = 200;
    // 最大值追踪器，初始化为0
    private double highTracker = 0;
    // 当前计算的最大值，初始化为200
    private double maxValue = 200;
    // 当前计算的最小值，初始化为0
    private double minValue = 0;
    // 数据项总数
    int size = 0;

    /**
     * 确保范围已计算。如果范围尚未计算（max/min仍为初始值），则进行范围计算。
     * 此方法用于延迟计算，只有在需要时才进行范围计算。
     */
    public void ensureRange() {
        // The unset markers are ordinary values. A computed maximum of exactly 200 or minimum of
        // exactly 0 keeps this test true and triggers a full rescan each time.
        if (Double.compare(maxValue, lowTracker) == 0 || Double.compare(minValue, highTracker) == 0)
            computeRange(0, size - 1);
    }

    /**
     * 计算指定范围内RSI数据项的最大值和最小值。
     * 
     * 此方法由提供的起始和结束索引定义的数据子集计算三条RSI线（RSI1、RSI2、RSI3）的范围。
     * 此方法动态计算实际的最大最小值。
     * 
     * @param min 要检查的最小索引（包含）
     * @param max 要检查的最大索引（包含）
     */
    public void computeRange(int min, int max) {
        // 如果项列表为null，直接返回
        if (items == null) return;
        
        // 初始化最大值和最小值追踪器
        double dMax = highTracker;
        // Example: rows (30, 45, 60) and (25, 50, 70) give dMax 70 and dMin 25.
        double dMin = lowTracker;
        
        // 如果起始索引不小于结束索引，则只检查结束索引
        if (min >= max) min = max;
        
        // 遍历指定范围内的项，计算最大值和最小值
        while (min <= max) {
            // 检查索引是否在有效范围内
            if (min < items.size() && min >= 0) {
                // The bounds check lets callers pass any window; indices outside the list are
                // skipped rather than thrown on.
                RSI rsi = items.get(min);
                // 检查RSI数据是否有效
                if (rsi != null && rsi.getRsi1() != null && rsi.getRsi2() != null && rsi.getRsi3() != null) {
                    // 找出三条RSI线的最大值
                    double cur = Math.max(rsi.getRsi1(), rsi.getRsi2());
                    cur = Math.max(rsi.getRsi3(), cur);
                    dMax = Math.max(cur, dMax);
                    // 找出三条RSI线的最小值
                    cur = Math.min(rsi.getRsi1(), rsi.getRsi2());
                    cur = Math.min(rsi.getRsi3(), cur);
                    dMin = Math.min(cur, dMin);
                }
            }
            // 移动到下一个索引
            min++;
        }
        
        // 设置最大值和最小值
        this.maxValue = dMax;
        // With no valid row the results stay at the seeds, max 0 and min 200. Neither equals its
        // unset marker, so the getters then return them without rescanning; an empty list traced
        // through computeRange(0, -1) ends this way.
        this.minValue = dMin;
    }


    /**
     * 清理所有资源并重置系列到初始状态。
     * 此方法清除数据项并重置范围值到初始状态。
     */
    public void clear() {
        // The list is emptied in place rather than dropped.
        if (items != null) {
            items.clear();
        }
        size = 0;
        // Swapping the trackers here restores the initial 200 and 0 markers, so the next getter
        // call rescans.
        maxValue = lowTracker;
        minValue = highTracker;
    }

    /**
     * 获取指定位置的RSI数据项。
     * 
     * @param pos 要获取数据的位置（从0开始）
     * @return 位置处的RSI，如果位置越界则返回null
     */
    RSI getRsi(int pos) {
        // 检查列表是否为null或位置是否越界
        if (items == null || pos < 0 || pos > items.size() - 1) {
            return null;
        }
        // 返回指定位置的RSI
        return items.get(pos);
    }

    /**
     * 获取数据系列中的项数。
     * 
     * @return RSI项的数量，如果列表为null则返回0
     */
    public int getSize() {
        // 检查列表是否为null
        if (items ==null){
            return 0;
        }
        // 返回列表大小
        return items.size();
    }

    /**
     * 获取数据系列的最大值。
     * <p>
     * 如果范围未计算（maxValue等于lowTracker），则调用ensureRange()进行计算。
     * 
     * @return 所有RSI项的最大值
     */
    public double getMaxValue() {
        // 确保范围已计算
        if (Double.compare(maxValue , lowTracker)== 0)
            ensureRange();
        // 返回最大值
        return maxValue;
    }

    /**
     * 获取数据系列的最小值。
     * <p>
     * 如果范围未计算（minValue等于highTracker），则调用ensureRange()进行计算。
     * 
     * @return 所有RSI项的最小值
     */
    public double getMinValue() {
        // 确保范围已计算
        if (Double.compare(minValue , highTracker) == 0 )
            ensureRange();
        // 返回最小值
        return minValue;
    }

    /**
     * 设置数据系列为提供的RSI列表。
     * <p>
     * 此方法替换数据系列中的所有现有项，并更新大小属性。
     * 
     * @param items 要设置的RSI列表
     */
    public void setItems(List<RSI> items) {
        // 设置项列表
        this.items = items;
        // 更新大小属性
        size = getSize();
    }

    /**
     * 将提供的RSI列表添加到现有项中。
     * 
     * @param items 要添加的新RSI列表
     * @param toHead 是否添加到列表头部（false表示替换为新列表）
     */
    public void addItems(List<RSI> items, boolean toHead) {
        // 检查列表是否不为null且添加到头部
        if (this.items != null && toHead) {
            // 将新项添加到列表头部
            this.items.addAll(0, items);
        } else {
            // 设置为新列表
            this.items = items;
        }
        // 更新大小属性
        size = getSize();
    }

    /**
     * 将提供的RSI列表合并到现有数据系列的尾部。
     * 
     * @param pointList 要合并到尾部的RSI列表
     */
    public void mergeTail(List<RSI> pointList) {
        // 检查列表是否不为null且大小大于0
        if (items != null && items.size() > 0) {
            // 移除最后一项
            items.remove(items.size() - 1);
            // 将新项添加到尾部
            items.addAll(pointList);
        } else
            // 如果列表为空，直接设置为新列表
            items = pointList;
        // 更新大小属性
        size = getSize();
    }


}
