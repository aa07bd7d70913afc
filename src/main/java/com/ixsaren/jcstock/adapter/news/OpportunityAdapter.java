/*
 * Shows "opportunity" news cards in a vlayout section: a title, summary, tag text, heat value and
 * up to two representative stocks, each coloured by the sign of its change. Cards come from
 * addThumbnail, and each bind reapplies skin-aware colours and backgrounds. Every clickable view
 * stores the row position as its tag. onClick uses that tag either to open the chosen stock's
 * quote page or, for the card body, to open the article via its rowkey while telling the presenter
 * that loading more is under way.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.ui.news.NewsContract;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class OpportunityAdapter extends DelegateAdapter.Adapter<OpportunityAdapter.OpportunityViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Starts as an empty list, so addThumbnail can be called right after construction.
     */
    private List<NewsThumbnail> thumbnails = new ArrayList<>();
    /**
     * Presenter told that loading more is under way when a card opens an article.
     */
    private NewsContract.NewsPresenter listener;

    public OpportunityAdapter(Context context, NewsContract.NewsPresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public OpportunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_news_opportunity, parent,false);
        return new OpportunityViewHolder(view);
    }

    /**
     * Picks a colour from the sign in the text, honouring the user's rise-colour setting. For
     * example, "+2.3%" gets the rise colour when rises are shown red and the fall colour
     * otherwise, and "-" reverses this. A "+" is checked first, and text with neither sign gets
     * the suspension colour.
     */
    private int getChangeColor(String changeRate) {
        if (changeRate.contains("+")) {
            return AppSession.getInstance().isRiseColorRed() ? context.getResources().getColor(R.color.cor_public_rise) : context.getResources().getColor(R.color.cor_public_fall);
        }else if (changeRate.contains("-")) {
            return AppSession.getInstance().isRiseColorRed() ? context.getResources().getColor(R.color.cor_public_fall) : context.getResources().getColor(R.color.cor_public_rise);
        }else {
            return context.getResources().getColor(R.color.cor_public_text_suspension);
        }
    }

    @Override
    public void onBindViewHolder(OpportunityViewHolder holder, int position) {
        NewsThumbnail newsThumbnail = this.thumbnails.get(position);

        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(this);
        // Backgrounds and the title colour are re-resolved through ResourceUtils on each bind so
        // the cards follow the active skin.
        holder.contentView.setBackgroundResource(ResourceUtils.getColorRes(R.color.white));
        holder.cardView.setBackgroundResource(ResourceUtils.getDrawableRes(R.drawable.bg_market_index));
        holder.dividerView.setBackgroundResource(ResourceUtils.getColorRes(R.color.cor_public_divider_lines));
        holder.titleView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));

        holder.titleView.setText(newsThumbnail.getTitle());
        holder.summaryView.setText(newsThumbnail.getSummary());


        // Shorter titles get larger text: more than 9 characters gives 14dp, 6 to 9 gives 16dp,
        // and 5 or fewer gives 18dp. A 7-character title therefore gets 16dp.
        if (newsThumbnail.getTitle().length() > 9) {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else if (newsThumbnail.getTitle().length() > 5) {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }

        // The concatenation turns the tag struct into a String, which is both displayed and passed
        // to getChangeColor to colour it by its sign.
        holder.structView.setText(""+ newsThumbnail.getOther_info().getTagStruct());
        holder.structView.setTextColor(getChangeColor(""+ newsThumbnail.getOther_info().getTagStruct()));

        // A missing heat value clears the text, so a recycled holder does not keep the previous
        // card's value.
        if(newsThumbnail.getOther_info().getHotDegree() != null) {
            holder.hotView.setText(newsThumbnail.getOther_info().getHotDegree());
        } else {
            holder.hotView.setText("");
        }


        // Tags are set and listeners cleared on all four stock views first, so only the slots
        // filled below become clickable for this position.
        holder.stockName1View.setTag(position);
        holder.stockQuotation1View.setTag(position);
        holder.stockName2View.setTag(position);
        holder.stockQuotation2View.setTag(position);
        holder.stockName1View.setOnClickListener(null);
        holder.stockQuotation1View.setOnClickListener(null);
        holder.stockName2View.setOnClickListener(null);
        holder.stockQuotation2View.setOnClickListener(null);


        // With at least one representative stock, the first slot is filled and made clickable. The
        // second slot is INVISIBLE rather than GONE, so the layout keeps its space, unless a
        // second stock exists.
        if (newsThumbnail.getOther_info().getRep_stock_struct() != null && newsThumbnail.getOther_info().getRep_stock_struct().size() > 0) {
            holder.stockName1View.setVisibility(View.VISIBLE);
            holder.stockQuotation1View.setVisibility(View.VISIBLE);
            holder.stockName1View.setText( newsThumbnail.getOther_info().getRep_stock_struct().get(0).getName());

            holder.stockQuotation1View.setText(newsThumbnail.getOther_info().getRep_stock_struct().get(0).getQuotation());
            holder.stockQuotation1View.setTextColor(getChangeColor(""+ newsThumbnail.getOther_info().getRep_stock_struct().get(0).getQuotation()));
            holder.stockName1View.setOnClickListener(this);
            holder.stockQuotation1View.setOnClickListener(this);

            holder.stockName2View.setVisibility(View.INVISIBLE);
            holder.stockQuotation2View.setVisibility(View.INVISIBLE);
            if (newsThumbnail.getOther_info().getRep_stock_struct().size() > 1) {
                holder.stockName2View.setVisibility(View.VISIBLE);
                holder.stockQuotation2View.setVisibility(View.VISIBLE);
                holder.stockName2View.setText(newsThumbnail.getOther_info().getRep_stock_struct().get(1).getName());
                holder.stockQuotation2View.setText(newsThumbnail.getOther_info().getRep_stock_struct().get(1).getQuotation());
                holder.stockQuotation2View.setTextColor(getChangeColor(""+ newsThumbnail.getOther_info().getRep_stock_struct().get(1).getQuotation()));
                holder.stockName2View.setOnClickListener(this);
                holder.stockQuotation2View.setOnClickListener(this);
            }

            // Name sizes are fitted after the text is set, because the fit depends on the text
            // content.
            TextSizeUtils.fitTextSizeRule16(holder.stockName1View);
            TextSizeUtils.fitTextSizeRule16(holder.stockName2View);
        }else {
            // With no representative stocks, all four views are hidden and stay unclickable, since
            // their listeners were cleared above.
            holder.stockName1View.setVisibility(View.INVISIBLE);
            holder.stockName2View.setVisibility(View.INVISIBLE);
            holder.stockQuotation1View.setVisibility(View.INVISIBLE);
            holder.stockQuotation2View.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    @Override
    public int getItemCount() {
        return this.thumbnails == null ? 0 : this.thumbnails.size();
    }

    class OpportunityViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private View contentView;
        private View dividerView;
        private TextView titleView;
        private View cardView;
        private TextView hotView;
        private TextView structView;
        private TextView summaryView;
        private TextView stockName1View;
        private TextView stockName2View;
        private TextView stockQuotation1View;
        private TextView stockQuotation2View;
        public OpportunityViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.contentView = itemView.findViewById(R.id.content_view);
            this.dividerView = itemView.findViewById(R.id.v_divide_line);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.cardView = itemView.findViewById(R.id.card_view);
            this.hotView = itemView.findViewById(R.id.tv_hot);
            this.structView = itemView.findViewById(R.id.tv_struct);
            this.summaryView = itemView.findViewById(R.id.tv_summary);
            this.stockName1View =  itemView.findViewById(R.id.stock_name_1);
            this.stockName2View =  itemView.findViewById(R.id.stock_name_2);
            this.stockQuotation1View =  itemView.findViewById(R.id.stock_quotation_1);
            this.stockQuotation2View =  itemView.findViewById(R.id.stock_quotation_2);
            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    /**
     * Appends without notifying; the caller must refresh the RecyclerView afterwards.
     */
    public void addThumbnail(NewsThumbnail thumbnail) {
        thumbnails.add(thumbnail);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        int pos = (int)v.getTag();
        // Name and quotation views of the same slot open the same stock, taking index 0 or 1 from
        // the item's representative stock list.
        if (vid == R.id.stock_name_1 || vid == R.id.stock_quotation_1) {
            PageRouter.openStockViewByCode(this.context, this.thumbnails.get(pos).getOther_info().getRep_stock_struct().get(0).getExchange(),
                    this.thumbnails.get(pos).getOther_info().getRep_stock_struct().get(0).getCode());
        }else if (vid == R.id.stock_name_2 || vid == R.id.stock_quotation_2) {
            PageRouter.openStockViewByCode(this.context, this.thumbnails.get(pos).getOther_info().getRep_stock_struct().get(1).getExchange(),
                    this.thumbnails.get(pos).getOther_info().getRep_stock_struct().get(1).getCode());
        }else if (vid == R.id.root_view) {
            NewsThumbnail newsThumbnail =  thumbnails.get(pos);
            // An article opens only when the rowkey is non-empty; otherwise the tap does nothing.
            if (newsThumbnail.getRowkey() != null && newsThumbnail.getRowkey().length()>0) {
                NewsThumbnail thumbnail = new NewsThumbnail();
                // The detail page receives the rowkey as its details URL, with loop href set to
                // TRUE, in a new thumbnail passed under the "newsthumbnail" key.
                thumbnail.setDetails_url(newsThumbnail.getRowkey());
                thumbnail.setNews_time(newsThumbnail.getNews_time());
                thumbnail.setChannel(newsThumbnail.getChannel());
                thumbnail.setIsLoopHref(Boolean.TRUE);

                Intent intent = new Intent(this.context, NewsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("newsthumbnail", thumbnail);
                intent.putExtras(bundle);
                listener.setLoadingMore(true);
                context.startActivity(intent);
            }

        }

    }
}
