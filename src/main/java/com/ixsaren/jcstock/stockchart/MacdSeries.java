package com.ixsaren.jcstock.stockchart;

import com.ixsaren.jcstock.busi.POJO.klineindex.MACD;

import java.util.ArrayList;
import java.util.List;

/**
 * MACD（移动平均收敛/发散）指标的数据存储结构。
 * 
 * 该类负责管理MACD指标的数据系列，支持范围计算、数据管理和动态更新。
 * MACD通常包含三条线：MACD线、Signal线和柱状图（Histogram）。
 */
public class MacdSeries {

    /**
     * 构造函数，初始化MACD数据系列。
     */
    public MacdSeries() {
    }

    // MACD数据项列表，每个项包含完整的MACD指标数据
    protected List<MACD> items;
    // 最小值边界（未参与计算）
    private double minBound = Float.MAX_VALUE;
    // 最大值边界（未参与计算）
    private double maxBound = Float.MIN_VALUE;
    // 当前计算的最大绝对值
    private double maxAbs = 0;
    // 当前计算的最小值
    private double minValue = 0;
    // 数据项总数
    int size = 0;

    /**
     * 确保范围已计算。如果范围尚未计算（max/min仍为初始值），则进行范围计算。
     * 此方法用于延迟计算，只有在需要时才进行范围计算。
     */
    public void ensureRange() {
        // Recomputes only while both cached bounds are 0. An empty list, or one whose valid values
        // are all 0, keeps them at 0, so every getter call rescans. An empty list arrives as
        // computeRange(0, -1), which checks only index -1 and skips it.
        if (Double.compare(maxAbs,0) == 0 && Double.compare(minValue,0) == 0)
            computeRange(0, size - 1);
    }

    /**
     * 计算指定范围内MACD数据项的绝对值的最大值和最小值。
     * 
     * 此方法由提供的起始和结束索引定义的数据子集计算MACD线、Signal线和Histogram的范围。
     * 首先计算绝对值的最大值，然后将最小值设为该最大值的负值（对称范围）。
     * 
     * @param min 要检查的最小索引（包含）
     * @param max 要检查的最大索引（包含）
     */
    public void computeRange(int min, int max) {
        // 如果项列表为null，直接返回
        if (items == null) return;
        
        // 初始化最大绝对值追踪器
        double dMax = 0;
        
        // 如果起始索引不小于结束索引，则只检查结束索引
        if (min >= max) min = max;
        
        // 遍历指定范围内的项，计算绝对值的最大值
        while (min <= max) {
            // 检查索引是否在有效范围内
            if (min < items.size() && min >= 0) {
                // An entry missing any of DIFF, DEA or MACD is left out of the range.
                MACD macd = items.get(min);
                // 检查MACD数据是否有效
                if (macd != null && macd.getDea() != null && macd.getDiff() != null && macd.getMacd() != null) {
                    // 取DIFF和MACD的绝对值中的较大者
                    double cur = Math.max(Math.abs(macd.getDiff()), Math.abs(macd.getMacd()));
                    // 与DEA的绝对值比较
                    cur = Math.max(Math.abs(macd.getDea()), cur);
                    // 更新最大绝对值
                    dMax = Math.max(cur, dMax);
                }
            }
            // 移动到下一个索引
            min++;
        }
        
        // 设置最大绝对值和最小值（对称范围）
        maxAbs = dMax;
        // The range is symmetric about 0, so the zero line stays centred. For example, DIFF 0.8,
        // DEA -1.2 and MACD 0.3 give maxAbs 1.2 and a range of -1.2..1.2.
        minValue = -maxAbs;
    }


    /**
     * 清理所有资源并重置系列到初始状态。
     * 此方法清除数据项并重置范围值。
     */
    public void clear() {
        // Cleared in place, so a list given to setItems or addItems is emptied as well.
        if (items != null) {
            items.clear();
        }
        size = 0;
        // Zeroed bounds make the next getter rescan through ensureRange.
        maxAbs = 0;
        minValue = 0;
    }

    /**
     * 获取指定位置的MACD数据项。
     * 
     * @param pos 要获取数据的位置（从0开始）
     * @return 位置处的MACD，如果位置越界则返回null
     */
    MACD getMacd(int pos) {
        // 检查列表是否为null或位置是否越界
        if (items == null || pos < 0 || pos > items.size() - 1) {
            return null;
        }
        // 返回指定位置的MACD
        return items.get(pos);
    }

    /**
     * 获取数据系列中的项数。
     * 
     * @return MACD项的数量，如果列表为null则返回0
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
     * 获取数据系列的最大绝对值。
     * <p>
     * 如果范围未计算（maxAbs为0），则调用ensureRange()进行计算。
     * 
     * @return 所有MACD项的最大绝对值
     */
    public double getMaxValue() {
        // 确保范围已计算
        if (Double.compare(maxAbs , 0)== 0)
            ensureRange();
        // 如果最大绝对值小于0，返回0
        if (maxAbs < 0)
            return 0;
        // 返回最大绝对值
        return maxAbs;
    }

    /**
     * 获取数据系列的最小值。
     * <p>
     * 如果范围未计算（minValue为0），则调用ensureRange()进行计算。
     * 
     * @return 所有MACD项的最小值
     */
    public double getMinValue() {
        // 确保范围已计算
        if (Double.compare(minValue , 0) == 0 )
            ensureRange();
        // 如果最小值大于0，返回0
        if (minValue > 0)
            return 0;
        // 返回最小值
        return minValue;
    }

    /**
     * 设置数据系列为提供的MACD列表。
     * <p>
     * 此方法替换数据系列中的所有现有项，并更新大小属性。
     * 
     * @param items 要设置的MACD列表
     */
    public void setItems(ArrayList<MACD> items) {
        // 设置项列表
        this.items = items;
        // 更新大小属性
        size = getSize();
    }

    /**
     * 将提供的MACD列表添加到现有项中。
     * 
     * @param items 要添加的新MACD列表
     * @param toHead 是否添加到列表头部（false表示替换为新列表）
     */
    public void addItems(List<MACD> items, boolean toHead) {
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
     * 将提供的MACD列表合并到现有数据系列的尾部。
     * 
     * @param pointList 要合并到尾部的MACD列表
     */
    public void mergeTail(List<MACD> pointList) {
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
