/*
 * Gives grid adapters observer support through one shared DataSetObservable. Subclasses call
 * notifyDataChanged or notifyDataInvalidated, and each observer registered through the GridAdapter
 * methods receives the matching callback.
 */
package com.ixsaren.jcstock.ui.pms;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class DataSetObservableAdapter implements GridAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public void notifyDataChanged() {
        observable.notifyChanged();
    }

    public void notifyDataInvalidated() {
        observable.notifyInvalidated();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
