/*
 * Shows one block holding a grid of subscribed tags, led by a fixed add-subscription entry, inside
 * a vlayout DelegateAdapter list. setTags fills the adapter's own list and asks for a rebind; each
 * bind hands that list to a fresh SubscribeTagAdapter set on the holder's GridView.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class SpecialManagerAdapter extends DelegateAdapter.Adapter<SpecialManagerAdapter.SpecialManagerViewHolder> {

    private Context context;
    private List<SubscribeTag> tags;

    public SpecialManagerAdapter(Context context) {
        this.context = context;
        tags = new ArrayList<>();
    }

    public void setTags(List<SubscribeTag> tags) {
        // A null list is ignored and keeps the previous tags. Otherwise the entries are copied in
        // and an entry with a null first argument and the add-subscription label goes to index 0,
        // so three tags in give four items and an empty input still gives one.
        if (tags == null)
            return;
        this.tags.clear();
        this.tags.addAll(tags);
        this.tags.add(0, new SubscribeTag(null, context.getString(R.string.str_st_add_subscribed_)));
        notifyDataSetChanged();
    }

    class SpecialManagerViewHolder extends RecyclerView.ViewHolder {
        SubscribeTagAdapter tagAdapter;
        private View contentView;
        private TextView titleView;
        private GridView gridView;

        public SpecialManagerViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content_view);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            gridView = (GridView) itemView.findViewById(R.id.recycler_view);
            gridView.setFocusable(false);
            gridView.setFocusableInTouchMode(false);
            SkinManager.getInstance().injectSkin(itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    @Override
    public SpecialManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialManagerViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_special_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(final SpecialManagerViewHolder holder, int position) {
        holder.contentView.setBackgroundColor(ResourceUtils.getColor(context, R.color.white));
        holder.titleView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_assist));
        // A new inner adapter is built on every bind and given this adapter's own list object, so
        // later setTags calls change that list before notifyDataSetChanged rebinds.
        holder.tagAdapter = new SubscribeTagAdapter(context);
        holder.gridView.setAdapter(holder.tagAdapter);
        holder.tagAdapter.setItems(tags);
    }

    @Override
    public int getItemCount() {
        // One block whenever the list has entries; before the first non-null setTags call the list
        // is empty and the block is hidden.
        return tags.size() > 0 ? 1 : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
