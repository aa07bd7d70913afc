/*
 * Selection callbacks: handling an index is required, while the candle hook is optional.
 */
package com.ixsaren.jcstock.stockchart;

public abstract class KLineSelectionListener {


    public void onKLineSelected(KLineEntity kLine) {

    }


    public abstract void onIndexSelected(int index);
}
