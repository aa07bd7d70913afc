/*
 * Shows up to three news items from one NewsThumbnail as tappable cards, each with a title,
 * summary and image. setNewsThumbnail replaces the data and redraws, and getItemCount caps the
 * count at three. Binding fills each card from the news list entry at the same position. A tap
 * reads the card's position tag and opens that entry's column detail page.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

public class NewsSpecialAdapter extends RecyclerView.Adapter<NewsSpecialAdapter.NewsSpecialViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * Null until setNewsThumbnail is called; getItemCount then reports 0, so the binder is never
     * asked to read it.
     */
    private NewsThumbnail newsThumbnail;


    public NewsSpecialAdapter(Context context) {
        this.context = context;
    }

    public void setNewsThumbnail(NewsThumbnail data) {
        this.newsThumbnail = data;
        notifyDataSetChanged();
    }

    @Override
    public NewsSpecialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_special_item,parent,false);
        return new NewsSpecialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsSpecialViewHolder holder, int position) {

        NewStockBuyInfo newsThumbnail = null;
        // When no entry exists at this position, the size check leaves the card's texts and image
        // as they were.
        if (this.newsThumbnail.getNewsList()!=null && this.newsThumbnail.getNewsList().size()>position)
            newsThumbnail = this.newsThumbnail.getNewsList().get(position);
        if (newsThumbnail!=null){
            holder.titleView.setText(newsThumbnail.getTitle());
            holder.summaryView.setText(newsThumbnail.getSummary());
            // The special-column drawable is passed as the placeholder for the thumbnail URL.
            ImageLoader2.loadUrlWithPlaceholder(holder.imageView, newsThumbnail.getThumbnail_url(), ResourceUtils.resolveDrawable(R.drawable.img_news_column_special));
        }
        // The summary color is set again on each bind, so reused cards pick up the current
        // topic-headings color.
        holder.summaryView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        // This position tag is how onClick finds the entry.
        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(this);
    }

    // Shows up to three slots, one per entry in the news list.
    @Override
    public int getItemCount() {
        if (newsThumbnail==null || newsThumbnail.getNewsList()==null) return 0;
        return Math.min(3, newsThumbnail.getNewsList().size());
    }

    public class NewsSpecialViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private ImageView imageView;
        private TextView summaryView;

        public NewsSpecialViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_title);
            imageView = itemView.findViewById(R.id.image);
            summaryView = itemView.findViewById(R.id.tv_name);
            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        int position = (int) v.getTag();
        // Acts only when the tapped view's id is root_view, so the card layout's root must carry
        // that id.
        if (viewId == R.id.root_view) {
            NewStockBuyInfo thumbnail = null;
            if (newsThumbnail.getNewsList()!=null && newsThumbnail.getNewsList().size()>position)
                thumbnail = newsThumbnail.getNewsList().get(position);
            // Entries without a news id are ignored. Otherwise the id becomes a column detail URL,
            // passed along with the entry's rowkey and channel.
            if (thumbnail!=null && thumbnail.getNewsId()!=null)
                PageRouter.openNewsWithThumbnail(context, AppSession.buildColumnDetailUrl(thumbnail.getNewsId().toString())
                        , Boolean.FALSE, thumbnail.getRowkey(), thumbnail.getChannel());
        }
    }
}
