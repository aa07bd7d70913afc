// Stand-in for AndroidSwipeLayout (daimajia) com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl (not served by Maven Central): the open-row bookkeeping for a RecyclerView adapter.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {

    private final RecyclerView.Adapter<?> adapter;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void notifyChanged() {
        adapter.notifyDataSetChanged();
    }
}
