/*
 * Gives an empty body to every abstract KLineListener callback, so a subclass overrides only the
 * events it needs. onScaleChanged just forwards to the parent's empty default, and the layout,
 * viewport and reset hooks are inherited unchanged.
 */
package com.ixsaren.jcstock.stockchart;

public class KLineListenerAdapter extends KLineListener {

    @Override
    public void onCandleSelected(KLineEntity selectedCandle) {

    }

    @Override
    public void onCandleChanged(KLineEntity changedCandle) {

    }

    @Override
    public void onScaleChanged(Float scale) {
        super.onScaleChanged(scale);
    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onCandleUpdated(KLineEntity originalCandle, boolean isLast) {

    }

    @Override
    public void onCandleRemoved(KLineEntity removedCandle) {

    }

    @Override
    public void onCandleAppended(KLineEntity appendedKLineEntity) {

    }

    @Override
    public void onCandleInserted(KLineEntity insertedCandle, boolean refreshIndexes) {

    }

    @Override
    public void onCandlePrepended(KLineEntity prependedCandle) {

    }
}
