/*
 * Renders a channel's news feed as one row per NewsThumbnail inside a vlayout DelegateAdapter
 * list, and routes taps on a row to the news detail, a stock page, a source channel or column, or
 * the remove-news dialog. Items are appended with addNews and read by position from newsList; each
 * clickable view carries its position as a tag, which onClick casts back to an index. The channel
 * id sets the row style: channel "21" shows a preformatted time and a remove button, while other
 * channels show a relative time and the first stock tag. The NewsListPresenter2 passed in is told
 * when a detail opens and which news the remove dialog concerns.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.NewsTagItemAdapter;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.ui.news.NewsListActivity;
import com.ixsaren.jcstock.ui.news.NewsListPresenter2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class NewsFlowAdapter extends DelegateAdapter.Adapter<NewsFlowAdapter.NewsFlowViewHolder> implements View.OnClickListener {

    private Context context;
    private String channelId;
    private List<NewsThumbnail> newsList;
    private NewsListPresenter2 listener;
    /**
     * Page label sent with every EventReporter call made from onClick.
     */
    private String logPage;

    public NewsFlowAdapter(Context context, String channelId, String channelName, NewsListPresenter2 listener) {
        super();
        this.context = context;
        newsList = new ArrayList<>();
        this.channelId = channelId;
        // Channel "21" gets a fixed label instead of the channel name; the same id also switches
        // the time format, the stock name and the remove button in onBindViewHolder.
        if (TextUtils.equals(channelId, "21")) {
            this.logPage = "头条";
        } else {
            logPage = channelName;
        }
        this.listener = listener;
    }

    /**
     * Appends without notifying, so the caller must issue a notify call before the new row is
     * drawn.
     */
    public void addNews(NewsThumbnail news) {
        newsList.add(news);
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder layout.
        return 2;
    }

    @Override
    public NewsFlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsFlowViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_news_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsFlowViewHolder holder, int position) {
        // Clears the row and stock-name listeners before rebinding; they are set again, with fresh
        // position tags, at the end of the method.
        holder.itemView.setOnClickListener(null);
        holder.stockNameView.setOnClickListener(null);
        holder.itemView.setBackgroundColor(ResourceUtils.getColor(context, R.color.white));
        holder.dividerLineView.setBackgroundColor(ResourceUtils.getColor(context, R.color.cor_public_divider_lines));
        if (position == getItemCount() - 1) {
            holder.dividerLineView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerLineView.setVisibility(View.VISIBLE);
        }
        NewsThumbnail news = newsList.get(position);
        //判断该news有没有入口是否显示sourceName
        if (TextUtils.isEmpty(news.getSource_name())) {
            // With no source name both the source label and its separator are hidden; otherwise
            // both show.
            holder.sourceNameView.setVisibility(View.GONE);
            holder.intervalView.setVisibility(View.GONE);
        } else {
            holder.sourceNameView.setVisibility(View.VISIBLE);
            holder.intervalView.setVisibility(View.VISIBLE);
            holder.sourceNameView.setText(news.getSource_name());
        }
        // Channel "21" uses the server's show_news_time text as is; other channels format
        // news_time relative to now through AppUtils.
        if (TextUtils.equals(channelId,("21"))) {
            holder.newsTimeView.setText(news.getShow_news_time());
        } else {
            holder.newsTimeView.setText(AppUtils.formatRelativeTime(news.getNews_time(), context));
        }
        // The tag label prefers the first show_tags entry, falls back to the first rec_types
        // entry, and is made INVISIBLE rather than GONE when neither list has items, so the row
        // keeps its space. Text and outline share the color from getTagColor over a white fill.
        if (news.getOther_info() != null && news.getOther_info().getShow_tags() != null
                && news.getOther_info().getShow_tags().size() > 0) {
            holder.tagView.setVisibility(View.VISIBLE);
            String tag = news.getOther_info().getShow_tags().get(0);
            holder.tagView.setText(tag);
            holder.tagView.setTextColor(getTagColor(tag));
            holder.tagView.setBackgroundDrawable(ViewUtils.createRoundedDrawable(1, 3,
                    getTagColor(tag), ResourceUtils.getColor(context, R.color.white)));
        } else if (news.getOther_info() != null && news.getOther_info().getRec_types() != null
                && news.getOther_info().getRec_types().size() > 0) {
            holder.tagView.setVisibility(View.VISIBLE);
            String tag = news.getOther_info().getRec_types().get(0);
            holder.tagView.setText(tag);
            holder.tagView.setTextColor(getTagColor(tag));
            holder.tagView.setBackgroundDrawable(ViewUtils.createRoundedDrawable(1, 3,
                    getTagColor(tag), ResourceUtils.getColor(context, R.color.white)));
        } else {
            holder.tagView.setVisibility(View.INVISIBLE);
        }

        holder.titleView.setText(news.getTitle());
        // Rows already opened (isRead is set in onClick) use the assist text color; unread rows
        // use the headline color.
        if (news.getIsRead()) {
            holder.titleView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_assist));
        } else {
            holder.titleView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        }
        // Only the first row gets the top spacer; onBindViewHolderWithOffset may hide it again
        // when this feed starts the combined list.
        if (position == 0) {
            holder.dividerSpaceView.setVisibility(View.VISIBLE);
            holder.dividerSpaceView.setBackgroundResource(ResourceUtils.getColorResource(R.color.cor_public_divider_space));
        } else {
            holder.dividerSpaceView.setVisibility(View.GONE);
        }

        // Channel "21" rows show the remove button in place of a stock name. Elsewhere the stock
        // name is the first stock tag's name plus the AppSession exchange label for its ex field,
        // or empty text when there are no stock tags.
        if (TextUtils.equals(channelId, "21")) {
            holder.stockNameView.setVisibility(View.GONE);
            holder.removeView.setVisibility(View.VISIBLE);
        } else {
            holder.stockNameView.setVisibility(View.VISIBLE);
            holder.removeView.setVisibility(View.GONE);
            if (news.getOther_info() != null && news.getOther_info().getStock_tags() != null
                    && news.getOther_info().getStock_tags().size() > 0) {
                Iterator<NewsTagBean> iterator = news.getOther_info().getStock_tags().iterator();
                NewsTagBean bean = iterator.next();
                holder.stockNameView.setText(bean.getName() + AppSession.getExchangeLabel(bean.getEx()));
            } else {
                holder.stockNameView.setText(null);
            }
        }
        // With no URLs every image is hidden. With one or two URLs the single image shows the first.
        // With three or more, only the first three are loaded.
        if (news.getThumbnail_url_arrays() == null || news.getThumbnail_url_arrays().size() == 0) {
            holder.singleImage.setVisibility(View.GONE);
            holder.tab1Image.setVisibility(View.GONE);
            holder.tab2Image.setVisibility(View.GONE);
            holder.tab3Image.setVisibility(View.GONE);
        } else {
            if (news.getThumbnail_url_arrays().size() < 3) {
                holder.singleImage.setVisibility(View.VISIBLE);
                holder.tab1Image.setVisibility(View.GONE);
                holder.tab2Image.setVisibility(View.GONE);
                holder.tab3Image.setVisibility(View.GONE);
                ImageLoader2.loadUrlWithPlaceholder(holder.singleImage, news.getThumbnail_url_arrays().get(0),
                        ResourceUtils.getDrawable(R.drawable.img_news_single));
            } else if (news.getThumbnail_url_arrays().size() >= 3) {
                holder.singleImage.setVisibility(View.GONE);
                holder.tab1Image.setVisibility(View.VISIBLE);
                holder.tab2Image.setVisibility(View.VISIBLE);
                holder.tab3Image.setVisibility(View.VISIBLE);
                ImageLoader2.loadUrlWithPlaceholder(holder.tab1Image, news.getThumbnail_url_arrays().get(0),
                        ResourceUtils.getDrawable(R.drawable.img_news_mult));
                ImageLoader2.loadUrlWithPlaceholder(holder.tab2Image, news.getThumbnail_url_arrays().get(1),
                        ResourceUtils.getDrawable(R.drawable.img_news_mult));
                ImageLoader2.loadUrlWithPlaceholder(holder.tab3Image, news.getThumbnail_url_arrays().get(2),
                        ResourceUtils.getDrawable(R.drawable.img_news_mult));
            }
        }
        //如果子频道有id并且大于0或栏目,则来源都要显示为可点击状态
        if ((news.getSourceChannelId() != null && news.getSourceChannelId() > 0) ||
                (news.getColumnId() != null && news.getColumnId() > 0)) {
            // Source text takes the theme color when onClick can act on it, which is when
            // sourceChannelId or columnId is positive; null or zero for both gives the plain
            // assist color.
            holder.sourceNameView.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.sourceNameView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_assist));
        }
        // The position stored here is what onClick reads back, so a tap resolves to the item at
        // the row's last bind; the notifyItemChanged after a read rebinds that row.
        holder.itemView.setTag(position);
        holder.stockNameView.setTag(position);
        holder.sourceNameView.setTag(position);
        holder.sourceNameView.setOnClickListener(this);
        holder.itemView.setOnClickListener(this);
        holder.stockNameView.setOnClickListener(this);
    }

    @Override
    protected void onBindViewHolderWithOffset(NewsFlowViewHolder holder, int position, int offsetTotal) {
        // When offsetTotal is 0 the feed starts the combined list and its top spacer is hidden;
        // any other offset leaves the visibility set in onBindViewHolder.
        super.onBindViewHolderWithOffset(holder, position, offsetTotal);
        if (offsetTotal == 0) {
            holder.dividerSpaceView.setVisibility(View.GONE);
        }
        // vlayout 1.0.4 binds without payloads: the payload variant below runs from here.
        onBindViewHolderWithOffset(holder, position, offsetTotal, java.util.Collections.emptyList());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every clickable view gets an Integer position tag during binding, so the cast holds for
        // all four ids handled below.
        int pos = (int) v.getTag();
        if (id == R.id.root_view) {//新闻item
            // Opening a row reports the event, marks the item read and rebinds it so the title
            // turns to the read color, sets the presenter's loading-more flag to true, then opens
            // the detail URL with the item's rowkey and channel.
            EventReporter.reportBatch(logPage, null, EventReporter.getResourceString(context, R.string.log_news_list));
            newsList.get(pos).setIsRead(true);
            notifyItemChanged(pos);
            listener.setLoadingMore(true);
            PageRouter.openNewsWithThumbnail(context, newsList.get(pos).getDetails_url(),
                    false, newsList.get(pos).getRowkey(), newsList.get(pos).getChannel());
        } else if (id == R.id.tv_new_stock_name) {//股票tag
            // Only the first stock tag is used, matching the name shown during binding; with no
            // stock tags the tap does nothing.
            if (newsList.get(pos).getOther_info() != null && newsList.get(pos).getOther_info().getStock_tags() != null
                    && newsList.get(pos).getOther_info().getStock_tags().size() > 0) {
                Iterator<NewsTagBean> iterator = newsList.get(pos).getOther_info().getStock_tags().iterator();
                NewsTagBean bean = iterator.next();
                EventReporter.reportBatch(logPage, null, bean.getName());
                PageRouter.openStockViewByCode(context, bean.getEx(), bean.getCode());
            }
        } else if (id == R.id.tv_remove) {//新闻减号
            // Builds the dialog options from the not-interested tags first, then the
            // recommendation tags whose name is non-null, each wrapped as a
            // NewsTagItemAdapter.NewsTag. For example, two not-interested tags plus three
            // recommendation tags, one without a name, give four options. Missing other_info
            // counts as no tags.
            EventReporter.reportBatch(logPage, null, context.getResources().getString(R.string.log_delico));
            Collection<NewsTagBean> notinterestTags = newsList.get(pos).getOther_info() == null ? null
                    : newsList.get(pos).getOther_info().getNotinterest_tags();
            List<NewsTagBean> tagListTmp = new ArrayList<>();
            if (notinterestTags != null) {
                for (NewsTagBean tag : notinterestTags) {
                    tagListTmp.add(new NewsTagItemAdapter.NewsTag(tag));
                }
            }
            Collection<NewsTagBean> recommendTags = newsList.get(pos).getOther_info() == null ? null
                    : newsList.get(pos).getOther_info().getRec_tags();
            if (recommendTags != null) {
                for (NewsTagBean tag : recommendTags) {
                    if (tag.getName() == null) continue;
                    tagListTmp.add(new NewsTagItemAdapter.NewsTag(tag));
                }
            }
            // The dialog opens, and the presenter records the selected news id, only when at least
            // one option exists; with none the tap ends after the report.
            if (tagListTmp.size() > 0) {
                DialogHelper.showRemoveNewsDialog(context, v, tagListTmp, listener);
                listener.setSelectedNews(newsList.get(pos).getNews_id());
            }
        } else if (id == R.id.tv_source_name) {//来源
            NewsThumbnail newsTmp = newsList.get(pos);
            // A positive sourceChannelId wins and opens NewsListActivity on that channel, named by
            // the source. Only otherwise does a positive columnId open NewsActivity with a new
            // thumbnail whose details URL is built from the column id, carrying the row's rowkey
            // and channel under the key "newsthumbnail".
            if (newsTmp.getSourceChannelId() != null && newsTmp.getSourceChannelId() > 0) {
                Intent intent = new Intent(context, NewsListActivity.class);
                Bundle bundle = new Bundle();
                NewsChannel newschannel = new NewsChannel();
                newschannel.setChannel(newsTmp.getSourceChannelId().toString());
                newschannel.setChannelName(newsTmp.getSource_name());
                bundle.putSerializable("NewsChannel", newschannel);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else if (newsTmp.getColumnId() != null && newsTmp.getColumnId() > 0) {
                Intent intent = new Intent(context, NewsActivity.class);
                NewsThumbnail thumbnail = new NewsThumbnail();
                thumbnail.setDetails_url(AppSession.buildColumnDetailUrl(newsTmp.getColumnId().toString()));
                thumbnail.setIsLoopHref(false);
                thumbnail.setRowkey(newsTmp.getRowkey());
                thumbnail.setChannel(newsTmp.getChannel());
                Bundle b = new Bundle();
                b.putSerializable("newsthumbnail", thumbnail);
                intent.putExtras(b);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Maps a tag label to its color by comparing with localized strings; labels matching none of
     * them share the stock tag's color.
     */
    private int getTagColor(String s) {
        if (TextUtils.equals(s, context.getString(R.string.str_news_tag1))) {
            return context.getResources().getColor(R.color.cor_newest_news_tag_2);
        } else if (TextUtils.equals(s, context.getString(R.string.str_news_tag2))) {
            return context.getResources().getColor(R.color.cor_newest_news_tag_4);
        } else if (TextUtils.equals(s, context.getString(R.string.str_news_tag3))) {
            return context.getResources().getColor(R.color.cor_newest_news_tag_5);
        } else if (TextUtils.equals(s, context.getString(R.string.str_recommend))) {
            return context.getResources().getColor(R.color.cor_newest_news_tag_3);
        } else if (TextUtils.equals(s, context.getString(R.string.str_stock))) {
            return context.getResources().getColor(R.color.cor_newest_news_tag_1);
        } else {
            return context.getResources().getColor(R.color.cor_newest_news_tag_1);
        }
    }

    /**
     * Looks up every child view once per inflated row and applies the skin to the row.
     */
    class NewsFlowViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView titleView;
        private ImageView singleImage;
        private ImageView tab1Image;
        private ImageView tab2Image;
        private ImageView tab3Image;
        private TextView sourceNameView;
        private View intervalView;
        private TextView newsTimeView;
        private View dividerSpaceView;
        private TextView tagView;
        private TextView stockNameView;
        private ImageView removeView;
        private View dividerLineView;

        public NewsFlowViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            singleImage = (ImageView) itemView.findViewById(R.id.iv_single);
            tab1Image = (ImageView) itemView.findViewById(R.id.tab1);
            tab2Image = (ImageView) itemView.findViewById(R.id.tab2);
            tab3Image = (ImageView) itemView.findViewById(R.id.tab3);
            sourceNameView = (TextView) itemView.findViewById(R.id.tv_source_name);
            intervalView = itemView.findViewById(R.id.tv_interval);
            newsTimeView = (TextView) itemView.findViewById(R.id.tv_news_time);
            dividerSpaceView = itemView.findViewById(R.id.view_divide_space);
            tagView = (TextView) itemView.findViewById(R.id.tv_news_tag);
            stockNameView = (TextView) itemView.findViewById(R.id.tv_new_stock_name);
            removeView = (ImageView) itemView.findViewById(R.id.tv_remove);
            dividerLineView = itemView.findViewById(R.id.v_divide_line);
            SkinManager.getInstance().injectSkin(itemView);
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Not an override: it runs only from the three-argument onBindViewHolderWithOffset, and it is
     * the only place the remove button gets its position tag and click listener.
     */
    protected void onBindViewHolderWithOffset(NewsFlowViewHolder holder, int position, int offsetTotal,
                                              List<Object> payloads) {
        holder.removeView.setTag(position);
        holder.removeView.setOnClickListener(this);
    }
}
