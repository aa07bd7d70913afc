/*
 * Shows at most one row: a titled card that holds a horizontal RecyclerView driven by a
 * NewsSpecialAdapter. The single NewsThumbnail comes from setThumbnail, and the row count is 0
 * until it is set. Each bind gives the inner adapter the result of DeepCopier.deepCopy instead of
 * the field, sets a title for show type 2, and wires the "show more" view to open
 * SubscribeManagerActivity.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.news.SubscribeManagerActivity;
import com.zhy.changeskin.SkinManager;

public class NewStockAdapter extends DelegateAdapter.Adapter<NewStockAdapter.NewStockViewHolder> implements View.OnClickListener {

    // screen density, read lazily on first use
    private int unit = -1;

    private Context context;

    /**
     * The only data item. While it is null the adapter reports zero rows, so bind never runs.
     */
    private NewsThumbnail thumbnail;

    public NewStockAdapter(Context context){
        this.context = context;
    }

    /**
     * Each inflated card builds its inner list, layout manager, spacing and inner adapter once, in
     * this constructor.
     */
    class NewStockViewHolder extends RecyclerView.ViewHolder {

        NewsSpecialAdapter stockAdapter;

        private TextView titleView;
        private TextView moreView;
        private View contentView;
        private View dividerView;

        private RecyclerView recyclerView;

        public NewStockViewHolder(View view){
            super(view);

            titleView = view.findViewById(R.id.tv_title);
            moreView = view.findViewById(R.id.tv_show_more);
            contentView = view.findViewById(R.id.content_view);
            dividerView = view.findViewById(R.id.v_divide);

            recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
            // The nested list cannot take focus, so it does not draw focus away from the outer
            // list.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Each inner item gets 8 units of spacing on top, left and right and 12 below, each
            // multiplied by the density. At density 3 that is 24 px on three sides and 36 px
            // below.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    rect.top = scaleByDensity(8);
                    rect.bottom = scaleByDensity(12);

                    rect.right = scaleByDensity(8);
                    rect.left = scaleByDensity(8);
                }
            });
            stockAdapter = new NewsSpecialAdapter(context);
            recyclerView.setAdapter(stockAdapter);
            SkinManager.getInstance().injectSkin(view);
        }
    }

    /**
     * Multiplies by an integer density that is fetched on the first call and kept for all later
     * calls. For example, origin 12 at density 2 gives 24.
     */
    private int scaleByDensity(int origin){
        if(unit == -1){
            unit = AppSession.getInstance().getScreenDensity();
        }
        return origin * unit;
    }

    @Override
    public int getItemCount() {
        // Either 0 or 1, depending only on whether a thumbnail has been set.
        return this.thumbnail == null ? 0:1;
    }

    /**
     * Only stores the value; the caller must notify the adapter for the row to appear or change.
     */
    public void setThumbnail(NewsThumbnail thumbnail) {
        this.thumbnail = thumbnail;

    }

    @Override
    public void onBindViewHolder(NewStockViewHolder holder, int position) {
        // Cannot be null here, because the row count is 1 only while the field is set.
        NewsThumbnail item = this.thumbnail;
        NewsThumbnail copy = DeepCopier.deepCopy(item);

        holder.stockAdapter.setNewsThumbnail(copy);

        // The title is set only for show type 2. Other types keep whatever text the view already
        // holds, from the layout or an earlier bind.
        if (item.getShow_type() == 2) {
            holder.titleView.setText(R.string.str_hot_special_column_1);

        }
        holder.titleView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        holder.contentView.setBackgroundResource(ResourceUtils.getColor(R.color.white));
        holder.dividerView.setBackgroundResource(ResourceUtils.getColor(R.color.cor_layout_time_chart_handicap_stroke));

        // The adapter itself is the click listener, and onClick tells views apart by id.
        holder.moreView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_show_more){
            context.startActivity(new Intent(context, SubscribeManagerActivity.class));
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public NewStockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewStockViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_new_stock, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // This card reports view type 5.
        return 5;
    }
}
