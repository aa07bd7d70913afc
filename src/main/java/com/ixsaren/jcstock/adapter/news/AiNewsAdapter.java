/*
 * Shows a growing list of news thumbnails as one linear section of a vlayout DelegateAdapter, with
 * one row per item. Rows are appended through addItem, which does not notify the adapter, so the
 * caller has to refresh it after appending. Each bind first resets the row's colours and click
 * listener. It then picks one of three layouts by show type: 11 shows up to two stock tags, 12
 * shows a numbered hot list, and any other type shows the summary. A row click reads the position
 * back from the row's tag, marks the presenter as loading more, reports an event and opens the
 * news detail page.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.ui.news.NewsContract;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class AiNewsAdapter extends DelegateAdapter.Adapter<AiNewsAdapter.NewsItemViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Created empty in the constructor and only ever appended to. Bind and click both index it by
     * adapter position.
     */
    private List<NewsThumbnail> items;
    /**
     * Presenter that receives setLoadingMore(true) just before a detail page is opened from a row
     * click.
     */
    private NewsContract.NewsPresenter callback;
    private String pageTag;


    public AiNewsAdapter(Context context, String pageTag, NewsContract.NewsPresenter callback){
        this.context = context;
        items = new ArrayList<NewsThumbnail>();
        this.pageTag = pageTag;
        this.callback = callback;
    }


    /**
     * Looks up every child view once per inflated row, so binding only sets values on cached
     * references.
     */
    class NewsItemViewHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private View contentView;
        private TextView titleView;
        private TextView summaryView;
        private LinearLayout stockLayout;
        private AppCompatTextView firstStockView;
        private AppCompatTextView secondStockView;
        private TextView sourceView;
        private TextView timeView;
        private LinearLayout topLayout;
        private TextView hotTopView;
        private View intervalView;
        
        private View divideLine;

        public NewsItemViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;

            contentView = itemView.findViewById(R.id.content_view);
            divideLine = itemView.findViewById(R.id.v_divide_line);
            titleView = itemView.findViewById(R.id.tv_title);
            summaryView = itemView.findViewById(R.id.tv_summary);
            stockLayout = itemView.findViewById(R.id.layout_stock);
            firstStockView = itemView.findViewById(R.id.tv_first_stock);
            secondStockView = itemView.findViewById(R.id.tv_2_stock);
            sourceView = itemView.findViewById(R.id.tv_source_name);
            intervalView = itemView.findViewById(R.id.tv_interval);
            timeView = itemView.findViewById(R.id.tv_news_time);
            topLayout = itemView.findViewById(R.id.layout_top);
            hotTopView = itemView.findViewById(R.id.tv_hot_top);

            // The whole row is handed to the skin manager once, when the holder is created.
            SkinManager.getInstance().injectSkin(rootView);
        }
    }


    /**
     * Appends without any notify call, so the list the RecyclerView sees is stale until the caller
     * refreshes the adapter.
     */
    public void addItem(NewsThumbnail item){
        items.add(item);
    }

    public boolean hasNoItems() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // Null-guarded, although the constructor always assigns a list.
        return items == null ? 0:items.size();
    }

    @Override
    public void onBindViewHolder(NewsItemViewHolder holder, int position) {

        // The listener is cleared before rebinding and attached again as the last step, after the
        // new position is stored in the tag.
        holder.rootView.setOnClickListener(null);
        // Colours are set again on every bind, so a recycled row shows the same base styling
        // whatever item it showed before.
        holder.contentView.setBackgroundResource(ResourceUtils.getColor(R.color.white));
        holder.titleView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        holder.summaryView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_indicator));
        holder.stockLayout.setBackgroundResource(ResourceUtils.getColor(R.color.cor_performance_cache_circular_bg));
        holder.firstStockView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_indicator));
        holder.secondStockView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_indicator));
        holder.hotTopView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_indicator));
        holder.divideLine.setBackgroundResource(ResourceUtils.getColor(R.color.cor_public_divider_lines));

        NewsThumbnail item = items.get(position);


        // The separator and the source name are hidden or shown together, so an empty source
        // leaves no stray separator next to the time.
        if (TextUtils.isEmpty(item.getSource_name())) {
            holder.intervalView.setVisibility(View.GONE);
            holder.sourceView.setVisibility(View.GONE);
        } else {
            holder.intervalView.setVisibility(View.VISIBLE);
            holder.sourceView.setVisibility(View.VISIBLE);
            holder.sourceView.setText(item.getSource_name());
        }

        holder.timeView.setText(AppUtils.formatRelativeTime(item.getNews_time(), context));
        holder.titleView.setText(item.getTitle());

        // Show type 11 uses the stock strip. The hot list and summary are made INVISIBLE rather
        // than GONE, so they keep their space and the row height stays stable.
        if (item.getShow_type() == 11) {
            holder.topLayout.setVisibility(View.INVISIBLE);
            holder.hotTopView.setText(null);

            holder.stockLayout.setVisibility(View.VISIBLE);
            holder.summaryView.setVisibility(View.INVISIBLE);
            holder.summaryView.setText(null);
            holder.firstStockView.setText(null);
            holder.secondStockView.setText(null);

            // Every level is null-checked, so a missing other_info or tag list leaves both stock
            // views with the empty text set just above.
            if (item.getOther_info() != null && item.getOther_info().getStock_tags() != null && item.getOther_info().getStock_tags().size() > 0) {
                // Auto-sizing is switched off while the texts change and set back to uniform
                // afterwards. Both views end in uniform auto-size whenever tags exist.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.firstStockView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.secondStockView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);

                // The counter goes up before it is tested. With tags A, B, C, D: A fills the first
                // view (i=1), B fills the second (i=2), C only raises i to 3, and the loop breaks
                // on D. At most three tags are visited and two are shown.
                int i = 0;
                for (NewsTagBean tag : item.getOther_info().getStock_tags()) {
                    if (i > 2) {
                        break;
                    }
                    ++i;
                    if (i == 1) {
                        holder.firstStockView.setText(tag.getName() + " " + tag.getCode());
                    }
                    if (i == 2) {
                        holder.secondStockView.setText(tag.getName() + " " + tag.getCode());
                    }
                }
                TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.firstStockView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.secondStockView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            }
        } else if (item.getShow_type() == 12) {
            holder.topLayout.setVisibility(View.VISIBLE);

            holder.summaryView.setVisibility(View.INVISIBLE);
            holder.summaryView.setText(null);

            holder.stockLayout.setVisibility(View.INVISIBLE);
            holder.firstStockView.setText(null);
            holder.secondStockView.setText(null);

            // Tags with empty names are skipped without using a number. For names "X", "", "Y" the
            // text is "NO.1   X\nNO.2   Y", with the newline only between entries.
            String textTop = "";
            int i = 0;
            if (item.getOther_info() != null && item.getOther_info().getStock_tags() != null && item.getOther_info().getStock_tags().size() > 0) {
                for (NewsTagBean tag : item.getOther_info().getStock_tags()) {
                    if (TextUtils.isEmpty(tag.getName())) {
                        continue;
                    }
                    ++i;
                    if (i == 1) {
                        textTop += "NO." + i + "   " + tag.getName();
                        continue;
                    }
                    textTop += "\nNO." + i + "   " + tag.getName();
                }
            }

            // Gets an empty string when there are no usable tags.
            holder.hotTopView.setText(StringUtils.formatText(textTop));

        } else {
            holder.topLayout.setVisibility(View.INVISIBLE);
            holder.hotTopView.setText(null);

            holder.stockLayout.setVisibility(View.INVISIBLE);
            holder.firstStockView.setText(null);
            holder.secondStockView.setText(null);

            holder.summaryView.setVisibility(View.VISIBLE);
            holder.summaryView.setText(item.getSummary());
        }


        // The position stored here is what onClick reads back to find the item.
        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(this);
    }

    @Override
    public NewsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false, so the RecyclerView
        // attaches the row itself.
        return new NewsItemViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_ai, parent, false));
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        // The tag is unboxed to an int. It is set in every bind before the listener, so a bound
        // row always carries one.
        int position = (int) view.getTag();
        // The click is handled only when the clicked view's id is root_view; any other id is
        // ignored.
        if(viewID == R.id.root_view){
            NewsThumbnail item = items.get(position);
            if(item != null){
                // The presenter is flagged as loading before navigation starts.
                callback.setLoadingMore(true);
                EventReporter.reportBatch("AI资讯", null, EventReporter.getResourceString(context, R.string.log_news_list));

                // Opens the detail page with the item's URL, its rowkey and its channel, passing
                // Boolean.FALSE as the flag.
                PageRouter.openNewsWithThumbnail(context, item.getDetails_url(), Boolean.FALSE, item.getRowkey(), item.getChannel());
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row here reports view type 6. The other news adapters shown use 5, 0 and 8.
        return 6;
    }


}
