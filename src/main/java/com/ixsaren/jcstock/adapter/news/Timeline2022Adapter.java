/*
 * Shows 7x24 flash news rows in a vlayout DelegateAdapter with a linear layout helper. Each row
 * has a time, the summary (with a hand-icon tag when the item has show tags) and up to two
 * related-stock labels colored by their rise and fall rate. addThumbnail appends items to a list
 * that binding and click handling index by position. Tapping a stock label opens that stock's page
 * through a lambda that captured the stock at bind time. Tapping share stores the row in
 * shareThumbnail and runs Timeline2022ShareTask, whose onPostExecute opens the host activity's
 * share board.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ixsaren.jcstock.common.share.ShareUtils;
import com.ixsaren.jcstock.ui.news.NewsListActivity;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class Timeline2022Adapter extends DelegateAdapter.Adapter<Timeline2022Adapter.Timeline2022ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Starts empty, only grows, and is indexed directly by adapter position.
     */
    private List<NewsThumbnail> thumbnails;
    /**
     * onClick writes this just before starting the share task, and the task's onPostExecute reads
     * it, so the task shares whichever row was tapped last.
     */
    private NewsThumbnail shareThumbnail;

    public Timeline2022Adapter(Context context) {
        super();
        this.context = context;
        this.thumbnails = new ArrayList<>();
    }

    /**
     * Builds the label from the code for US-exchange stocks and from the name otherwise, then adds
     * a space and the rate when there is one; for example, name ABC with rate +1.20% gives "ABC
     * +1.20%". Returns null for a null stock.
     */
    private String formatStockText(RelatedStock stock) {
        if (stock == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        if(AppSession.isUsExchange(stock.getExchange())){
            text.append(stock.getCode());
        } else {
            text.append(stock.getName());
        }

        // An empty code or name returns "" even when a rate exists, so a label is never just a
        // rate.
        if (text.length() == 0) {
            return "";
        }
        if (stock.getRiseAndFallRate() != null) {
            text.append(" ").append(stock.getRiseAndFallRate());
        }
        return text.toString();
    }

    /**
     * Both this and openSecondStock open the stock page by exchange and code.
     */
    private void openFirstStock(RelatedStock stock, View v) {
        PageRouter.openStockViewByCode(context, stock.getExchange(), stock.getCode());
    }

    private void openSecondStock(RelatedStock stock, View v) {
        PageRouter.openStockViewByCode(context, stock.getExchange(), stock.getCode());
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
        this.thumbnails.add(thumbnail);
    }


    @Override
    public void onClick(View v) {
        // Only the share icon is handled here. The position comes from the Integer tag set in
        // onBindViewHolder.
        int viewId = v.getId();
        int position = (int) v.getTag();
        if (viewId == R.id.iv_share) {
            EventReporter.reportBatch(
                    EventReporter.getResourceString(context, R.string.log_7x24_news),
                    null,
                    EventReporter.getResourceString(context, R.string.log_share)
            );
            shareThumbnail = thumbnails.get(position);
            // The task's background step does nothing, so running it only delays opening the share
            // board to onPostExecute on the main thread.
            new Timeline2022ShareTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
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
    public void onBindViewHolder(Timeline2022ViewHolder holder, int position) {
        NewsThumbnail thumbnail = thumbnails.get(position);
        // The first show tag, if there is one, is drawn together with the summary through
        // ShareUtils.setHandIconText; otherwise the summary is set as plain text.
        if (thumbnail.getOther_info() != null && thumbnail.getOther_info().getShow_tags() != null && thumbnail.getOther_info().getShow_tags().size() > 0) {
            String otherInfo = thumbnail.getOther_info().getShow_tags().get(0);
            ShareUtils.setHandIconText(context, holder.contentView, otherInfo, thumbnail.getSummary());
        } else {
            holder.contentView.setText(thumbnail.getSummary());
        }

        holder.timeView.setText(AppUtils.formatHourMinute(thumbnail.getNews_time(), true));
        // Both stock labels are cleared and lose their listeners first because holders are reused.
        // Without this, a row with fewer stocks would keep the previous row's labels and taps.
        holder.relatedStock1View.setText("");
        holder.relatedStock1View.setOnClickListener(null);
        holder.relatedStock2View.setText("");
        holder.relatedStock2View.setOnClickListener(null);
        if (thumbnail.getRelatedStock() != null) {
            if (thumbnail.getRelatedStock().size() > 0) {
                RelatedStock stock = thumbnail.getRelatedStock().get(0);
                holder.relatedStock1View.setText(formatStockText(stock));
                int stockColor = 0;
                // The rate must parse as a float once its percent sign is removed; for example,
                // "-2.35%" gives -2.35. A missing rate is colored as 0. getStockColor returns a
                // color resource id, which getColor then resolves.
                if (stock.getRiseAndFallRate() != null) {
                    stockColor = AppUtils.getStockColor(Float.valueOf(stock.getRiseAndFallRate().replace("%", "")), null);
                } else {
                    stockColor = AppUtils.getStockColor(Float.valueOf(0), null);
                }
                stockColor = context.getResources().getColor(stockColor);
                holder.relatedStock1View.setTextColor(stockColor);
                holder.relatedStock2View.setText("");

                // The lambda captures this row's stock, so a tap opens it without looking the
                // position up again.
                holder.relatedStock1View.setOnClickListener(v -> openFirstStock(stock,v));
            } else {
                holder.relatedStock1View.setText("");
            }

            // The second label is filled only when there are at least two stocks; with exactly
            // one, it stays blank from the reset above.
            if (thumbnail.getRelatedStock().size() > 1) {
                RelatedStock stock = thumbnail.getRelatedStock().get(1);
                holder.relatedStock2View.setText(formatStockText(stock));
                int stockColor = 0;
                if (stock.getRiseAndFallRate() != null) {
                    stockColor = AppUtils.getStockColor(Float.valueOf(stock.getRiseAndFallRate().replace("%", "")), null);
                } else {
                    stockColor = AppUtils.getStockColor(Float.valueOf(0), null);
                }
                stockColor = context.getResources().getColor(stockColor);
                holder.relatedStock2View.setTextColor(stockColor);
                holder.relatedStock2View.setOnClickListener(v -> openSecondStock(stock,v));
            }
        }
        // The share icon's tag carries the position that onClick uses to pick the row to share.
        holder.shareView.setOnClickListener(this);
        holder.shareView.setTag(position);
    }

    @Override
    public Timeline2022ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Timeline2022ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_7x24_hours2022, parent, false));
    }

    /**
     * Every row reports view type 7, so onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    class Timeline2022ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView timeView;
        private TextView contentView;
        private TextView relatedStock1View;
        private TextView relatedStock2View;
        private ImageView shareView;

        public Timeline2022ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            timeView = itemView.findViewById(R.id.tv_timeline_time);
            contentView = itemView.findViewById(R.id.tv_news_content);
            relatedStock1View = itemView.findViewById(R.id.tv_related_stock1);
            relatedStock2View = itemView.findViewById(R.id.tv_related_stock2);
            shareView = itemView.findViewById(R.id.iv_share);

            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    private class Timeline2022ShareTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Opens the share board only when the context is MainActivity or NewsListActivity. For
            // any other context, a share tap ends with only the reported event.
            if (context instanceof MainActivity) {
                ((MainActivity) context).openShareBoardForContent(shareThumbnail.getSummary(), shareThumbnail, null);
            } else if (context instanceof NewsListActivity) {
                ((NewsListActivity) context).openShareBoardForContent(shareThumbnail.getSummary(), shareThumbnail, null);
            }
        }
    }
}
