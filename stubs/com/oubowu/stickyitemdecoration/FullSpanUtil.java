// Stand-in for StickyItemDecoration (oubowu) com.oubowu.stickyitemdecoration.FullSpanUtil (not served by Maven Central): makes rows of one view type (the headers) span the whole width in grid and staggered layouts.
package com.oubowu.stickyitemdecoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class FullSpanUtil {

    private FullSpanUtil() {
    }

    public static void onAttachedToRecyclerView(RecyclerView recyclerView, final RecyclerView.Adapter<?> adapter,
                                                final int fullSpanViewType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) return;
        final GridLayoutManager grid = (GridLayoutManager) layoutManager;
        final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == fullSpanViewType) return grid.getSpanCount();
                return previous != null ? previous.getSpanSize(position) : 1;
            }
        });
    }

    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter,
                                              int fullSpanViewType) {
        int position = holder.getLayoutPosition();
        if (position < 0 || position >= adapter.getItemCount()) return;
        if (adapter.getItemViewType(position) != fullSpanViewType) return;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
