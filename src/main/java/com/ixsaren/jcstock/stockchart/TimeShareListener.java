/*
 * Callbacks for a time-share chart. Reset, point added with its base line, refresh and state
 * change must be handled, while price change and point selection default to doing nothing.
 */
package com.ixsaren.jcstock.stockchart;

import com.ixsaren.jcstock.busi.POJO.TimeBean;

public abstract class TimeShareListener {

    // 回调接口处理价格变动
    public void onPriceChanged(Float changedPrice){

    }

    // 重新加载图表
    public abstract void onReset();

    // 添加数据点
    public abstract void onPointAdded(TimeBean newPoint, float baseLine);

    public abstract void onRefresh();

    public abstract void onStateChanged(boolean stateVisible);

    // 回调：选中某对象
    public void onPointSelected(TimeBean selectedPoint){

    }
}
