/*
 * Shows the items of one NewsThumbnail as cards, picking the layout and the binding style by the
 * thumbnail's show_type. Type 3 shows a title, a signed tag and a hot-degree count. Other types
 * show a name, a code with its exchange label and a status badge colored by status code.
 * setNewsThumbnail replaces the single shared thumbnail and refreshes the list. getItemCount
 * reports zero until a thumbnail with a non-empty news list is set, so RecyclerView creates and
 * binds cards only after that call. Each bound card keeps its position as its tag and sends taps
 * to onClick, which looks the item up again and opens a news page, a stock page or
 * GuessMarketActivity.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SkinResMapper;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.zhy.changeskin.SkinManager;

public class NewsStockAdapter extends RecyclerView.Adapter<NewsStockAdapter.NewsStockViewHolder> implements View.OnClickListener {
    private final Context context;
    /**
     * The only data source, held until it is replaced. Create, bind and click all read it, so all
     * three see the same show_type.
     */
    private NewsThumbnail newsThumbnail;

    public NewsStockAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole data set. notifyDataSetChanged rebinds every visible card instead of
     * comparing the old and new lists.
     */
    public void setNewsThumbnail(NewsThumbnail newsThumbnail) {
        this.newsThumbnail = newsThumbnail;
        notifyDataSetChanged();
    }

    /**
     * A position past the end of the news list leaves the item null, and the text views then keep
     * whatever a recycled holder last showed. The listener is cleared and the card color reset
     * first because holders are reused; without this, a recycled card could keep the tap handler
     * or colors of an earlier row.
     */
    @Override
    public void onBindViewHolder(NewsStockViewHolder holder, int position) {
        NewStockBuyInfo newStockBuyInfo = null;
        if (newsThumbnail.getNewsList() != null && newsThumbnail.getNewsList().size() > position) {
            newStockBuyInfo = newsThumbnail.getNewsList().get(position);
        }
        holder.cardView.setOnClickListener(null);
        holder.cardView.setCardBackgroundColor(ResourceUtils.getColor(context, R.color.cor_market_index_bg));
        // The type 3 branch returns early, so the status-code styling below applies only to other
        // show types. In type 3 the card is made clickable even when the item is null.
        if (newsThumbnail.getShow_type() == 3) {
            if (newStockBuyInfo != null) {
                holder.statusView.setText(newStockBuyInfo.getTitle());
                holder.statusView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
                // A tag starting with a minus sign gets the fall color, as in "-2.5%". Tags like
                // "+2.5%" or "2.5%", and empty tags, get the rise color.
                if (!TextUtils.isEmpty(newStockBuyInfo.getTagStruct()) && newStockBuyInfo.getTagStruct().startsWith("-")) {
                    holder.nameView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_fall));
                } else {
                    holder.nameView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_rise));
                }
                holder.nameView.setText(newStockBuyInfo.getTagStruct());
                // Shows the hot-degree label, a space, and the count as StringUtils.formatCount
                // formats it.
                holder.codeView.setText(context.getString(R.string.str_hot_degree) + " " + StringUtils.formatCount(newStockBuyInfo.getHotDegree()));
            }
            holder.cardView.setTag(position);
            holder.cardView.setOnClickListener((View.OnClickListener) this);
            return;
        }
        holder.contentView.setBackgroundColor(ResourceUtils.getColor(context, R.color.cor_market_index_bg));
        if (newStockBuyInfo != null) {
            holder.statusView.setText(newStockBuyInfo.getStatus());
            // A null status code, or any code other than 1 or 2, gets the grey badge and the
            // skin-mapped background. Codes 1 and 2 share the red badge and the same shape
            // background; for example, status_code 2 gives red.
            if (newStockBuyInfo.getStatus_code() == null) {
                holder.statusView.setBackgroundResource(R.drawable.bg_grey_radius4);
                holder.contentView.setBackgroundResource(SkinResMapper.LunaResMapper.mapColor(R.drawable.drawable_deposit_choose_bg_new));
            } else if (newStockBuyInfo.getStatus_code() == 1) {
                holder.statusView.setBackgroundResource(R.drawable.bg_red_radius4);
                holder.contentView.setBackgroundResource(R.drawable.shape_0000_c5_faf0ed);
            } else if (newStockBuyInfo.getStatus_code() == 2) {
                holder.statusView.setBackgroundResource(R.drawable.bg_red_radius4);
                holder.contentView.setBackgroundResource(R.drawable.shape_0000_c5_faf0ed);
            } else {
                holder.statusView.setBackgroundResource(R.drawable.bg_grey_radius4);
                holder.contentView.setBackgroundResource(SkinResMapper.LunaResMapper.mapColor(R.drawable.drawable_deposit_choose_bg_new));
            }
            holder.codeView.setText(newStockBuyInfo.getCode() + AppSession.getExchangeLabel(newStockBuyInfo.getExchange()));
            holder.nameView.setText(newStockBuyInfo.getName());
            // Outside type 3, the card becomes clickable only when the item exists; otherwise it
            // keeps the null listener set above.
            holder.cardView.setTag(position);
            holder.cardView.setOnClickListener((View.OnClickListener) this);
        }
    }

    /**
     * Returns zero for a null thumbnail, a null list or an empty list, and the list size
     * otherwise.
     */
    @Override
    public int getItemCount() {
        if (newsThumbnail != null && newsThumbnail.getNewsList() != null && newsThumbnail.getNewsList().size() > 0) {
            return newsThumbnail.getNewsList().size();
        }
        return 0;
    }

    /**
     * viewType is not consulted and getItemViewType is not overridden, so all holders share one
     * view type. Each holder's layout is fixed by the show_type in effect when that holder was
     * first inflated.
     */
    @NonNull
    @Override
    public NewsStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (newsThumbnail.getShow_type() == 3) {
            return new NewsStockViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_opportunity_item, parent, false));
        } else {
            return new NewsStockViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_new_stock_item, parent, false));
        }
    }

    /**
     * Only taps on the card root are handled. The position comes from the Integer tag set while
     * binding, and the item is read again from the current thumbnail.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.root_view: {
                NewStockBuyInfo newStockBuyInfo = null;
                if (newsThumbnail.getNewsList() != null && newsThumbnail.getNewsList().size() > position) {
                    newStockBuyInfo = newsThumbnail.getNewsList().get(position);
                }
                if (newsThumbnail.getShow_type() == 3) {
                    // Opens the details page only when the item has a non-empty details URL,
                    // passing its row key and channel; otherwise the tap does nothing.
                    if (newStockBuyInfo != null && !TextUtils.isEmpty(newStockBuyInfo.getDetailsUrl())) {
                        PageRouter.openNewsWithThumbnail(context, newStockBuyInfo.getDetailsUrl(),false,newStockBuyInfo.getRowkey(),newStockBuyInfo.getChannel());
                    }
                } else if (newsThumbnail.getShow_type() == 1) {
                    // Status code 4 opens the stock page by exchange and code. Any other code,
                    // including null, opens GuessMarketActivity.
                    if (newStockBuyInfo.getStatus_code() != null && newStockBuyInfo.getStatus_code() == 4) {
                        PageRouter.openStockViewByCode(context, newStockBuyInfo.getExchange(), newStockBuyInfo.getCode());

                    } else {
                        Bundle bundle = new Bundle();
                        // The page URL gets the web skin parameters from AppSession appended.
                        // canBack, stockCode and stockExchange travel to the target activity as
                        // extras.
                        bundle.putString("url", newStockBuyInfo.getUrl() + AppSession.buildWebSkinParams(true));
                        bundle.putBoolean("canBack", true);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        intent.putExtra("stockCode", newStockBuyInfo.getCode());
                        intent.putExtra("stockExchange", newStockBuyInfo.getExchange());
                        intent.setClass(context, GuessMarketActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
            break;
        }
    }

    /**
     * Caches the card's child views and registers the card with the SkinManager once per holder,
     * not on every bind.
     */
    public class NewsStockViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private View contentView;
        private TextView statusView;
        private TextView nameView;
        private TextView codeView;

        public NewsStockViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.root_view);
            contentView = itemView.findViewById(R.id.content_view);
            statusView = itemView.findViewById(R.id.tv_status);
            nameView = itemView.findViewById(R.id.tv_name);
            codeView = itemView.findViewById(R.id.tv_code);

            SkinManager.getInstance().injectSkin(cardView);
        }
    }
}
