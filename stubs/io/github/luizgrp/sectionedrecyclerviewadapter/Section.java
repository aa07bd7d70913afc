// Stand-in for SectionedRecyclerViewAdapter (luizgrp) io.github.luizgrp.sectionedrecyclerviewadapter.Section (not served by Maven Central): one block of a sectioned list, a header row followed by its item rows, each made from its own layout.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    final int headerResourceId;
    final int itemResourceId;
    final int loadingResourceId;
    final int failedResourceId;

    public Section(int headerResourceId, int itemResourceId, int loadingResourceId, int failedResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
        this.loadingResourceId = loadingResourceId;
        this.failedResourceId = failedResourceId;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Rows this section takes: the header plus its items. */
    final int getSectionItemsTotal() {
        return 1 + getContentItemsTotal();
    }
}
