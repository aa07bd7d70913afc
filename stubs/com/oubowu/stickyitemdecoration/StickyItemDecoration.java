// Stand-in for StickyItemDecoration (oubowu) com.oubowu.stickyitemdecoration.StickyItemDecoration (not served by Maven Central), own code written from the callers: while the list scrolls, finds the last header row (rows of the given view type) at or above the top of the list, has the StickyHeadContainer show it, and pushes the container up as the next header row reaches it.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int headerViewType;
    private OnStickyChangeListener listener;

    public StickyItemDecoration(StickyHeadContainer container, int headerViewType) {
        this.container = container;
        this.headerViewType = headerViewType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            if (listener != null) listener.onInVisible();
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        int headerPosition = -1;
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == headerViewType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition < 0) {
            if (listener != null) listener.onInVisible();
            return;
        }
        container.showDataFor(headerPosition);

        // The next header row on screen pushes the sticky header up once it reaches it.
        int offset = 0;
        int headerHeight = container.getHeaderHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == headerViewType) {
                int top = child.getTop();
                if (top < headerHeight && top > 0) offset = top - headerHeight;
                break;
            }
        }
        if (listener != null) listener.onScrollable(offset);
    }
}
