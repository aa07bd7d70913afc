/*
 * Binds a list of NewsThumbnail items into news-feed rows for a vlayout section, and routes taps
 * on a row, its source label or its related stocks to other screens. The channel id chosen at
 * construction decides the row format: the "21" channel shows the server-prepared time and a fixed
 * "头条" name, the search id FORMAT_TIME_CHANNEL_ID renders titles as HTML, and other channels show
 * relative times. Items are added through addThumbnail or setThumbnails, neither of which notifies
 * the RecyclerView. Each row stores its position as a view tag, and onClick reads that tag back to
 * find the item.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.NewsTagItemAdapter;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.RelatedStock;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.ui.news.NewsListActivity;
import com.ixsaren.jcstock.ui.news.NewsListPresenter;
import com.zhy.changeskin.SkinManager;

import app.ui.SkinResMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NewsFlowAdapter2 extends DelegateAdapter.Adapter<NewsFlowAdapter2.NewsFlowViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Backing list for the rows; getItemCount also treats a null list as empty.
     */
    private List<NewsThumbnail> thumbnails;
    /**
     * Optional presenter told that loading more is under way when a row is opened; onClick checks
     * it for null.
     */
    private NewsListPresenter listener;
    private String channelId;
    private String channelName;
    RequestOptions requestOptions;
    /**
     * Channel id that switches on the search formatting; the context-only constructor uses it,
     * with the name "搜索".
     */
    private static final String FORMAT_TIME_CHANNEL_ID = "998";

    public NewsFlowAdapter2(Context context, String channelId, String channelName, NewsListPresenter listener) {
        this.context = context;
        this.thumbnails = new ArrayList<>();
        this.channelId = channelId;
        // For channel "21" the given name is replaced with the fixed label "头条", which is what
        // event reports then use as the channel name.
        if (TextUtils.equals(channelId, "21")) {
            this.channelName = "头条";
        } else {
            this.channelName = channelName;
        }
        this.listener = listener;

        // Placeholder and error image are the same skin-mapped drawable, shared by every Glide
        // load in this adapter.
        requestOptions =  new RequestOptions();
        requestOptions.placeholder(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.jc_img_new_placeholder)).error(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.jc_img_new_placeholder));
    }
    /**
     * Search mode: channel id and name are fixed, and no presenter is set.
     */
    public NewsFlowAdapter2(Context context) {
        this.context = context;
        this.channelId = FORMAT_TIME_CHANNEL_ID;
        this.channelName = "搜索";
        requestOptions =  new RequestOptions();
        requestOptions.placeholder(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.jc_img_new_placeholder)).error(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.jc_img_new_placeholder));
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public NewsFlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_news_flow2022, parent,false);
       return new NewsFlowViewHolder(view);
    }

    @Override
    protected void onBindViewHolderWithOffset(NewsFlowViewHolder holder, int position, int offsetTotal) {
        super.onBindViewHolderWithOffset(holder, position, offsetTotal);
    }

    /**
     * Builds the text for one related-stock label: stocks on a US exchange show their code, others
     * their name, and the rise-and-fall rate is appended after a space. For example, a name of
     * "ABC" with a rate of "+1.2%" gives "ABC +1.2%". An empty code or name returns "" without the
     * rate, and a null stock returns null.
     */
    private String buildStockLabel(RelatedStock relatedStock) {
        if (relatedStock == null) return null;

        StringBuilder label = new StringBuilder();
        if (AppSession.isUsExchange(relatedStock.getExchange())) {
            label.append(relatedStock.getCode());
        } else {
            label.append(relatedStock.getName());
        }

        if (label.length() == 0) {
            return "";
        }

        if (relatedStock.getRiseAndFallRate() != null) {
            label.append(" ").append(relatedStock.getRiseAndFallRate());
        }

        return label.toString();
    }

    private void openFirstStock(RelatedStock stock, View v) {
        PageRouter.openStockViewByCode(context, stock.getExchange(), stock.getCode());
    }

    private void openSecondStock(RelatedStock stock, View v) {
        PageRouter.openStockViewByCode(context, stock.getExchange(), stock.getCode());
    }

    @Override
    public void onBindViewHolder(NewsFlowViewHolder holder, int position) {
        //先清除旧的点击回调
        holder.rootView.setOnClickListener(null);
        holder.stockView1.setOnClickListener(null);
        holder.stockView2.setOnClickListener(null);

        // Both branches make the divider visible, so it shows on every row, including the last.
        if (position == (getItemCount() - 1)) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // Holders are recycled, so every view below is set on every bind rather than only when it
        // changes.
        NewsThumbnail newsThumbnail = this.thumbnails.get(position);

        // With no source name, the separator view next to it is hidden as well, so no stray
        // separator shows beside the time.
        if (TextUtils.isEmpty(newsThumbnail.getSource_name())) {
            holder.sourceView.setVisibility(View.GONE);
            holder.intervalView.setVisibility(View.GONE);
        } else {
            holder.sourceView.setVisibility(View.VISIBLE);
            holder.intervalView.setVisibility(View.VISIBLE);
            holder.sourceView.setText(newsThumbnail.getSource_name());
        }

        // Time text depends on the channel: "21" uses the preformatted show_news_time, search uses
        // formatDateSmart, and every other channel uses a time relative to now.
        if (TextUtils.equals(this.channelId, "21")) {
            holder.timeView.setText(newsThumbnail.getShow_news_time());
        } else if (TextUtils.equals(channelId, FORMAT_TIME_CHANNEL_ID)) {
            holder.timeView.setText(AppUtils.formatDateSmart(newsThumbnail.getNews_time()));
        } else {
            holder.timeView.setText(AppUtils.formatRelativeTime(newsThumbnail.getNews_time(), context));
        }

        if (TextUtils.equals(this.channelId, FORMAT_TIME_CHANNEL_ID)) {//搜索频道，标题域有HTML标签
            holder.titleView.setText(Html.fromHtml(newsThumbnail.getTitle()));
        } else {
            holder.titleView.setText(newsThumbnail.getTitle());
        }
        // Read items get colour c1 and unread ones c0, both mapped through the skin mapper;
        // onClick sets the read flag before rebinding the row.
        if (newsThumbnail.getIsRead()) {
            holder.titleView.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        }

        if (TextUtils.equals(channelId, "21")) {
            holder.thumbnailView.setVisibility(View.VISIBLE);
        } else {
            holder.thumbnailView.setVisibility(View.GONE);
        }

        // Search results carry one thumbnail_url, while other channels carry a list whose first
        // entry is used; in both cases a missing image hides the view rather than leaving an old
        // bitmap from a recycled holder.
        if(TextUtils.equals(this.channelId, FORMAT_TIME_CHANNEL_ID)) {
            if (StringUtils.isEmpty(newsThumbnail.getThumbnail_url())) {
                holder.thumbnailView.setVisibility(View.GONE);
            } else {
                holder.thumbnailView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(newsThumbnail.getThumbnail_url())
                        .apply(requestOptions).into(holder.thumbnailView);
            }
        } else {
            if (newsThumbnail.getThumbnail_url_arrays() == null || newsThumbnail.getThumbnail_url_arrays().size() == 0) {
                holder.thumbnailView.setVisibility(View.GONE);
            } else {
                if(newsThumbnail.getThumbnail_url_arrays().size() > 0) {
                    holder.thumbnailView.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(newsThumbnail.getThumbnail_url_arrays().get(0))
                            .apply(requestOptions).into(holder.thumbnailView);
                }
            }
        }




        // Clears both stock labels first, so a recycled holder does not keep stocks from its
        // previous item when this item has none.
        holder.stockView1.setText("");
        holder.stockView2.setText("");
        if (newsThumbnail.getRelatedStock() != null) {
            if (newsThumbnail.getRelatedStock().size() > 0) {
                RelatedStock stock1 =  newsThumbnail.getRelatedStock().get(0);
                holder.stockView1.setText(buildStockLabel(stock1));

                int stockColorRes;
                // The rate string has its percent sign stripped and is parsed as a float, so
                // "+1.5%" becomes 1.5; a null rate is coloured as 0. getStockColor returns a
                // colour resource, which is resolved here.
                if (stock1.getRiseAndFallRate() != null) {
                    stockColorRes = AppUtils.getStockColor(Float.valueOf(stock1.getRiseAndFallRate().replace("%", "")), null);
                } else {
                    stockColorRes = AppUtils.getStockColor(Float.valueOf(0), null);
                }

                int stockColor = context.getResources().getColor(stockColorRes);
                holder.stockView1.setTextColor(stockColor);
                holder.stockView2.setText("");
                // The lambda captures this row's stock, so the click opens it without reading a
                // position tag.
                holder.stockView1.setOnClickListener(v -> openFirstStock(stock1, v));
            } else {
                holder.stockView1.setText("");
            }

            // The second label is filled only when at least two related stocks exist; otherwise it
            // keeps the empty text set above.
            if (newsThumbnail.getRelatedStock().size() > 1) {
                RelatedStock stock2 =  newsThumbnail.getRelatedStock().get(1);
                holder.stockView2.setText(buildStockLabel(stock2));

                int stockColorRes;
                if (stock2.getRiseAndFallRate() != null) {
                    stockColorRes = AppUtils.getStockColor(Float.valueOf(stock2.getRiseAndFallRate().replace("%", "")), null);
                } else {
                    stockColorRes = AppUtils.getStockColor(Float.valueOf(0), null);
                }

                int stockColor = context.getResources().getColor(stockColorRes);
                holder.stockView2.setTextColor(stockColor);
                holder.stockView2.setOnClickListener(v -> openSecondStock(stock2, v));
            }
        }

        // The position tag is what onClick casts back to an int, so every view that uses this
        // adapter as its listener needs the tag.
        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(this);
        holder.sourceView.setTag(position);

        holder.sourceView.setOnClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return this.thumbnails == null ? 0 : this.thumbnails.size();
    }

    class NewsFlowViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private ImageView thumbnailView;
        private TextView sourceView;
        private View intervalView;
        private TextView timeView;
        private TextView stockView1;
        private TextView stockView2;
        private View dividerView;

        public NewsFlowViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.thumbnailView = itemView.findViewById(R.id.iv_single);
            this.sourceView = itemView.findViewById(R.id.tv_source_name);
            this.intervalView = itemView.findViewById(R.id.tv_interval);
            this.timeView = itemView.findViewById(R.id.tv_news_time);
            this.stockView1 = itemView.findViewById(R.id.tv_related_stock1);
            this.stockView2 = itemView.findViewById(R.id.tv_related_stock2);
            this.dividerView = itemView.findViewById(R.id.v_divide_line);
            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    /**
     * Appends without notifying; the caller must refresh the RecyclerView afterwards.
     */
    public void addThumbnail(NewsThumbnail thumbnail) {
        thumbnails.add(thumbnail);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through; it does not notify either.
     */
    public void setThumbnails(ArrayList<NewsThumbnail> newsThumbnails) {
        this.thumbnails = newsThumbnails;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // Every view routed here must carry an Integer position tag, as set in onBindViewHolder.
        int pos = (int)v.getTag();

        // Opening an article reports the event, marks the item read and rebinds only that row so
        // its title takes the read colour, then signals the presenter and opens the detail page.
        if (vid == R.id.root_view) {
            EventReporter.reportBatch(channelName, null, EventReporter.getResourceString(context, R.string.log_news_list));
            this.thumbnails.get(pos).setIsRead(true);
            notifyItemChanged(pos);
            if(listener != null) {
                listener.setLoadingMore(true);
            }

            PageRouter.openNewsWithThumbnail(this.context, thumbnails.get(pos).getDetails_url(), Boolean.FALSE,
                    thumbnails.get(pos).getRowkey(), thumbnails.get(pos).getChannel());
        } else if (vid == R.id.tv_new_stock_name) {
            // Uses the first stock tag from the collection's iterator; it is skipped when the
            // other info, the tag collection or its contents are missing.
            if (this.thumbnails.get(pos).getOther_info() != null && this.thumbnails.get(pos).getOther_info().getStock_tags() != null) {
                if (this.thumbnails.get(pos).getOther_info().getStock_tags().size() > 0) {
                    NewsTagBean newsTagBean = this.thumbnails.get(pos).getOther_info().getStock_tags().iterator().next();
                    EventReporter.reportBatch(channelName, null, newsTagBean.getName());
                    PageRouter.openStockViewByCode(this.context, newsTagBean.getEx(), newsTagBean.getCode());
                }
            }
        } else if (vid == R.id.tv_remove) {
            EventReporter.reportBatch(channelName, null, context.getResources().getString(R.string.log_delico));
            Collection<NewsTagBean> filterTags = this.thumbnails.get(pos).getOther_info().getNotinterest_tags();

            List<NewsTagItemAdapter.NewsTag> newsTagList = new ArrayList<>();
            for (NewsTagBean newsTagBean : filterTags) {
                newsTagList.add(new NewsTagItemAdapter.NewsTag(newsTagBean));
            }

            Collection<NewsTagBean> randTags = this.thumbnails.get(pos).getOther_info().getRec_tags();
            if (randTags != null) {
                for (NewsTagBean newsTagBean : randTags) {
                    if (newsTagBean.getName() == null) continue;

                    newsTagList.add(new NewsTagItemAdapter.NewsTag(newsTagBean));
                }
            }
            if (newsTagList.size() < 2) {
            } else {
            }
        } else if (vid == R.id.tv_source_name) {
            // A positive source channel id takes priority and opens that channel's list; otherwise
            // a positive column id opens the column page. With neither, the tap does nothing.
            NewsThumbnail news = this.thumbnails.get(pos);
            if (news.getSourceChannelId() != null && news.getSourceChannelId() > 0) {
                Intent intent = new Intent(this.context, NewsListActivity.class);
                Bundle bundle = new Bundle();
                NewsChannel newsChannel = new NewsChannel();
                newsChannel.setChannel(news.getSourceChannelId().toString());
                newsChannel.setChannelName(news.getSource_name());
                // The channel goes under the key "NewsChannel", which the news list screen has to
                // read.
                bundle.putSerializable("NewsChannel", newsChannel);
                intent.putExtras(bundle);
                this.context.startActivity(intent);
            } else if (news.getColumnId() != null && news.getColumnId() > 0){//专栏
                Intent intent = new Intent(this.context, NewsActivity.class);
                NewsThumbnail thumb = new NewsThumbnail();
                // The column page is opened through a fresh thumbnail whose detail URL is built
                // from the column id, with loop href off and the rowkey and channel copied over.
                thumb.setDetails_url(AppSession.buildColumnDetailUrl(news.getColumnId().toString()));
                thumb.setIsLoopHref(Boolean.FALSE);
                thumb.setRowkey(news.getRowkey());
                thumb.setChannel(news.getChannel());
                Bundle bundle = new Bundle();
                bundle.putSerializable("newsthumbnail", thumb);
                intent.putExtras(bundle);
                this.context.startActivity(intent);
            }
        }
    }
}
