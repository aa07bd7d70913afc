/*
 * Renders a single-row vlayout section that shows the "last read up to here" marker inside a news
 * list. The row exists only while a NewsListPresenter2 was passed in, and tapping it asks that
 * presenter to start refreshing. The holder applies the skin once when the view is created, and
 * each bind re-applies the content background and the click listener.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.news.NewsListPresenter2;
import com.zhy.changeskin.SkinManager;

/**
 * 上次阅读至此Adapter
 */

public class LastReadAdapter extends DelegateAdapter.Adapter<LastReadAdapter.LastReadViewHolder> implements View.OnClickListener {
    /**
     * Presenter that receives the refresh request; when it is null the section reports zero items
     * and never shows.
     */
    private NewsListPresenter2 listener;
    private Context context;

    public LastReadAdapter(Context context, NewsListPresenter2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * True exactly when no presenter was supplied, because getItemCount is either 0 or 1.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(LastReadViewHolder holder, int position) {
        // The adapter itself handles the click, so onClick must tell the root view apart by its
        // id.
        holder.rootView.setOnClickListener(this);
        // The background is resolved through ResourceUtils on every bind so the row follows the
        // current skin colour.
        holder.contentView.setBackgroundResource(ResourceUtils.getColorRes(R.color.cor_public_title_bg));
    }

    @Override
    public int getItemCount() {
        // One fixed row whenever a presenter exists; there is no data list behind this section.
        return this.listener == null ? 0 : 1;
    }

    @Override
    public LastReadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_news_last_readed, parent,false);
        return new LastReadViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Only a click on the root_view id starts a refresh; clicks from any other view id are
        // ignored.
        if (vid == R.id.root_view) {
            this.listener.setRefreshing(true);
        }
    }

    class LastReadViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private View contentView;

        public LastReadViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.contentView = itemView.findViewById(R.id.content_view);
            SkinManager.getInstance().injectSkin(itemView);
        }
    }
}
