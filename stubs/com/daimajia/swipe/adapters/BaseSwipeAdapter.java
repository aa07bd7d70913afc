// Stand-in for AndroidSwipeLayout (daimajia) com.daimajia.swipe.adapters.BaseSwipeAdapter (not served by Maven Central), own code written from the callers: a list adapter whose rows are made by generateView and bound by fillValues, with the open-row bookkeeping of a swipe list.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

public abstract class BaseSwipeAdapter extends BaseAdapter implements SwipeItemMangerInterface, SwipeAdapterInterface {

    private final SwipeItemMangerImpl manager = new SwipeItemMangerImpl() {
        @Override
        protected void notifyChanged() {
            notifyDataSetChanged();
        }
    };

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The library also binds each row's SwipeLayout to the item manager here, so swipes update
        // the open set; this stub only generates and fills, so only openItem and closeItem change
        // it.
        View v = convertView != null ? convertView : generateView(position, parent);
        fillValues(position, v);
        return v;
    }

    @Override public void openItem(int position) { manager.openItem(position); }
    @Override public void closeItem(int position) { manager.closeItem(position); }
    @Override public void closeAllExcept(SwipeLayout layout) { manager.closeAllExcept(layout); }
    @Override public void closeAllItems() { manager.closeAllItems(); }
    @Override public List<Integer> getOpenItems() { return manager.getOpenItems(); }
    @Override public List<SwipeLayout> getOpenLayouts() { return manager.getOpenLayouts(); }
    @Override public void removeShownLayouts(SwipeLayout layout) { manager.removeShownLayouts(layout); }
    @Override public boolean isOpen(int position) { return manager.isOpen(position); }
    @Override public Attributes.Mode getMode() { return manager.getMode(); }
    @Override public void setMode(Attributes.Mode mode) { manager.setMode(mode); }
}
