/*
 * Callbacks for candlestick data and view events. Subclasses must handle selection, change, clear,
 * update, removal, append, insert and prepend of candles, while the scale, layout, viewport and
 * reset hooks default to doing nothing.
 */
package com.ixsaren.jcstock.stockchart;

public abstract class KLineListener {
    // 回调接口用于处理不同类型的K线事件
    public abstract void onCandleSelected(KLineEntity selectedCandle);
    public abstract void onCandleChanged(KLineEntity changedCandle);
    public void onScaleChanged(Float scale){

    }
    public abstract void onDataCleared();
    public abstract void onCandleUpdated(KLineEntity originalCandle, boolean isLast);
    public abstract void onCandleRemoved(KLineEntity removedCandle);
    public void onLayoutChanged(){

    }
    public void onViewportChanged(boolean offsetChanged, boolean scaleChanged){

    }

    public void onReset() {

    }
    public abstract void onCandleAppended(KLineEntity appendedCandle);
    public abstract void onCandleInserted(KLineEntity insertedCandle, boolean refreshIndexes);
    public abstract void onCandlePrepended(KLineEntity prependedCandle);
}
