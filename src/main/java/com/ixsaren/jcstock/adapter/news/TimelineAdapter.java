/*
 * Shows 7x24 flash news rows in a vlayout DelegateAdapter with a linear layout helper. Each row
 * has a time, the summary (with a hand-icon tag when the item has show tags) and a strip of up to
 * two related stock names. addThumbnail appends rows, which onBindViewHolder and onClick both
 * index by position. Both places run filterRelatedStocks on the same source, so the first and
 * second labels and the stocks their taps open come from the same filtered list. Share taps store
 * the row in shareThumbnail and run TimelineShareTask, whose onPostExecute opens the host
 * activity's share board.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.RelatedStock;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.share.ShareUtils;
import com.ixsaren.jcstock.ui.news.NewsListActivity;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 7*24快讯适配器
 */
public class TimelineAdapter extends DelegateAdapter.Adapter<TimelineAdapter.TimelineViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Starts empty, grows only through addThumbnail, and is indexed directly by adapter position.
     */
    private List<NewsThumbnail> thumbnails;
    /**
     * onClick writes this just before starting the share task, and the task's onPostExecute reads
     * it, so the task shares whichever row was tapped last.
     */
    private NewsThumbnail shareThumbnail;

    /**
     * 构造方法
     *
     * @param context ：上下文
     */
    public TimelineAdapter(Context context) {
        super();
        this.context = context;
        this.thumbnails = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.thumbnails == null ? 0 : this.thumbnails.size();
    }

    /**
     * 添加NewsThumbnail
     *
     * @param thumbnail ：NewsThumbnail(包含一条快讯数据)
     */
    public void addThumbnail(NewsThumbnail thumbnail) {
        // Nothing is notified here; the caller must refresh the adapter before the new row shows.
        this.thumbnails.add(thumbnail);
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list without null entries or
     * entries with a null name, in the original order; for example, [A, null, B with no name, C]
     * becomes [A, C].
     */
    List<RelatedStock> filterRelatedStocks(List<RelatedStock> relatedStocks) {
        if (relatedStocks == null) {
            return null;
        }
        List<RelatedStock> stocks = new ArrayList<>();
        for (RelatedStock stock : relatedStocks
        ) {
            if (stock == null || stock.getName() == null) {
                continue;
            }
            stocks.add(stock);
        }
        return stocks;
    }

    /**
     * 判断是否为空数据
     *
     * @return true(是)/false(否)
     */
    public boolean hasNoItems() {
        return getItemCount() == 0;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Every handled view carries the Integer position set during binding.
        int position = (int) v.getTag();
        if (viewId == R.id.iv_share) {
            EventReporter.reportBatch(
                    EventReporter.getResourceString(context, R.string.log_7x24_news),
                    null,
                    EventReporter.getResourceString(context, R.string.log_share)
            );
            shareThumbnail = thumbnails.get(position);
            new TimelineShareTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (viewId == R.id.tv_stock_name1) {
            EventReporter.reportBatch(
                    EventReporter.getResourceString(context, R.string.log_7x24_news),
                    null,
                    EventReporter.getResourceString(context, R.string.log_relate_stock)
            );
            NewsThumbnail thumbnail = thumbnails.get(position);
            // Stocks are filtered here the same way as in binding, so indexes 0 and 1 match the
            // names shown in the two labels.
            List<RelatedStock> stocks = filterRelatedStocks(thumbnail.getRelatedStock());
            if (stocks == null || stocks.size() > 0) {
                PageRouter.openStockViewByCode(context, stocks.get(0).getExchange(), stocks.get(0).getCode());
            }
        } else if (viewId == R.id.tv_stock_name2) {
            EventReporter.reportBatch(
                    EventReporter.getResourceString(context, R.string.log_7x24_news),
                    null,
                    EventReporter.getResourceString(context, R.string.log_relate_stock)
            );
            NewsThumbnail thumbnail = thumbnails.get(position);
            List<RelatedStock> stocks = filterRelatedStocks(thumbnail.getRelatedStock());
            if (stocks == null || stocks.size() > 1) {
                PageRouter.openStockViewByCode(context, stocks.get(1).getExchange(), stocks.get(1).getCode());
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        NewsThumbnail thumbnail = thumbnails.get(position);
        // Colors and backgrounds are set again on every bind, so recycled rows pick up the current
        // resources.
        holder.rootView.setBackgroundColor(ResourceUtils.getColor(context, R.color.white));
        holder.timeView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_assist));
        holder.contentView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        holder.relatedStockLayout.setBackgroundResource(ResourceUtils.getDrawableRes(R.drawable.bg_market_index));
        if (thumbnail.getOther_info() != null && thumbnail.getOther_info().getShow_tags() != null && thumbnail.getOther_info().getShow_tags().size() > 0) {
            String otherInfo = thumbnail.getOther_info().getShow_tags().get(0);
            ShareUtils.setHandIconText(context, holder.contentView, otherInfo, thumbnail.getSummary());
        } else {
            holder.contentView.setText(thumbnail.getSummary());
        }

        holder.timeView.setText(AppUtils.formatHourMinute(thumbnail.getNews_time(), true));
        // No stocks after filtering hides the strip. One stock fills the first label and clears
        // the second. Two or more show only the first two. Each label is the name followed by the
        // exchange label from AppSession.
        List<RelatedStock> stocks = filterRelatedStocks(thumbnail.getRelatedStock());
        if (stocks == null || stocks.size() == 0) {
            holder.relatedStockLayout.setVisibility(View.GONE);
        } else if (stocks.size() == 1) {
            holder.relatedStockLayout.setVisibility(View.VISIBLE);
            holder.stockName1View.setText(stocks.get(0).getName() + AppSession.getExchangeLabel(stocks.get(0).getExchange()));
            // Clearing the second label keeps a recycled row from still showing a second stock
            // from an earlier row.
            holder.stockName2View.setText(null);
        } else {
            holder.relatedStockLayout.setVisibility(View.VISIBLE);
            holder.stockName1View.setText(stocks.get(0).getName() + AppSession.getExchangeLabel(stocks.get(0).getExchange()));
            holder.stockName2View.setText(stocks.get(1).getName() + AppSession.getExchangeLabel(stocks.get(1).getExchange()));
        }

        //绑定相关数据后，才设置点击事件
        holder.stockName1View.setOnClickListener(this);
        holder.stockName2View.setOnClickListener(this);
        holder.shareView.setOnClickListener(this);
        // The tags hold the position that onClick uses to find the row. A label with no text still
        // gets the listener, and onClick checks the filtered list before opening a stock.
        holder.stockName1View.setTag(position);
        holder.stockName2View.setTag(position);
        holder.shareView.setTag(position);
        //规范字体大小
        TextSizeUtils.fitTextSizeRule16(holder.stockName1View);
        TextSizeUtils.fitTextSizeRule16(holder.stockName2View);
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimelineViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_7x24_hours, parent, false));
    }

    /**
     * Every row reports view type 7, so onCreateViewHolder always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * Caches the row's views and registers the whole row with the SkinManager once per holder.
     */
    class TimelineViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView timeView;
        private TextView contentView;
        private LinearLayout relatedStockLayout;
        private TextView stockName1View;
        private TextView stockName2View;
        private ImageView shareView;

        public TimelineViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            timeView = itemView.findViewById(R.id.tv_timeline_time);
            contentView = itemView.findViewById(R.id.tv_news_content);
            relatedStockLayout = itemView.findViewById(R.id.ll_realte_stock);
            stockName1View = itemView.findViewById(R.id.tv_stock_name1);
            stockName2View = itemView.findViewById(R.id.tv_stock_name2);
            shareView = itemView.findViewById(R.id.iv_share);

            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    /**
     * doInBackground does nothing, so the task only delays opening the share board to
     * onPostExecute on the main thread.
     */
    private class TimelineShareTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Only MainActivity and NewsListActivity hosts open the share board, with the summary
            // as the shared text; for other contexts nothing happens.
            if (context instanceof MainActivity) {
                ((MainActivity) context).openShareBoardForContent(shareThumbnail.getSummary(), shareThumbnail, null);
            } else if (context instanceof NewsListActivity) {
                ((NewsListActivity) context).openShareBoardForContent(shareThumbnail.getSummary(), shareThumbnail, null);
            }
        }
    }
}
