/*
 * Order-book depth panel that shows bid and offer price levels side by side in a RecyclerView,
 * with a bar that splits in proportion to the first-level bid and offer quantities. setData stores
 * the depth and market beans, reweights the bar and tells the adapter to rebind. The adapter reads
 * those stored beans directly when rows are bound. When a resize is pending, the list height is
 * set to the height of one row times the number of rows to show. Tapping a populated row passes
 * that level's price to the registered listener.
 */
package com.ixsaren.jcstock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.zhy.changeskin.SkinManager;

/**
 * 五档
 */
public class HandicapView extends LinearLayout {

    private RecyclerView recyclerView;
    private HandicapAdapter adapter;
    /**
     * Last depth and market passed to setData; the adapter reads them at bind time, and refresh
     * re-applies them.
     */
    private HandicapBean data;
    private MarketBean market;
    private PriceClickListener clickListener;
    private TextView buyHeader;
    private TextView sellHeader;
    private View buyView;
    private View sellView;
    private Context context;
    /**
     * Stays true until the list height has been set from a non-zero row height; reset and refresh
     * set it again so the next setData recomputes the height.
     */
    private boolean sizePending = true;

    /**
     * Rows to show when both sides have more than one level; a negative value means show every
     * level, taking the longer side.
     */
    private int showSize = 5;


    /**
     * A null quantity shows the no-value string resource instead of a number.
     */
    String formatQty(Long qty) {

        if (qty == null) {
            return context.getString(R.string.str_no_value);
        }
        return FormatUtils.formatCountAuto(qty);
    }

    /**
     * Only clears state; the rows are not rebound until the next setData.
     */
    public void reset() {
        sizePending = true;
        data = null;
        market = null;
    }

    void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this as the parent, so the layout is attached directly under this
        // LinearLayout.
        View view = inflater.inflate(R.layout.layout_handicap_new, this);
        SkinManager.getInstance().injectSkin(view);

        buyHeader = view.findViewById(R.id.tv_buy_handicap);
        sellHeader = view.findViewById(R.id.tv_sell_handicap);
        buyView = view.findViewById(R.id.view_buy);
        sellView = view.findViewById(R.id.view_sell);
        recyclerView = view.findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Buy side elements take the rising colour (change +1) and sell side elements take the
        // falling colour (change -1), independent of any quote.
        buyHeader.setTextColor(context.getResources().getColor(StockViewHelper.getChangeColorRes(1d)));
        sellHeader.setTextColor(context.getResources().getColor(StockViewHelper.getChangeColorRes(-1d)));
        buyView.setBackgroundColor(context.getResources().getColor(StockViewHelper.getChangeColorRes(1d)));
        sellView.setBackgroundColor(context.getResources().getColor(StockViewHelper.getChangeColorRes(-1d)));

        adapter = new HandicapAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Re-applies the stored data and forces the list height to be measured again, for example
     * after showSize changes.
     */
    public void refresh() {
        sizePending = true;
        setData(data, market);
    }


    // 按买一/卖一委托量比例设置买盘条的权重
    void updateWeight(long bid, long offer) {

        // Only the buy bar's weight is changed here, so its share depends on the sell bar's weight
        // in the layout. Bid 300 and offer 100 give a weight of 3.0. Offer 0 with a non-zero bid
        // gives 9999, which lets the buy bar take nearly all the space, and both zero give 1.
        LayoutParams layoutParams = (LayoutParams) buyView.getLayoutParams();
        if (bid == 0 && offer == 0) {
            layoutParams.weight = 1;
        } else if (offer == 0) {
            layoutParams.weight = 9999;
        } else {
            layoutParams.weight = (float) bid / offer;
        }
        buyView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public HandicapView(Context context) {
        this(context, null);

    }

    public HandicapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stored before initViews, which uses it to inflate the layout and resolve colours.
        this.context = context;
        initViews();
    }

    public void setClickHandicapListener(PriceClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(HandicapBean data, MarketBean market) {
        this.data = data;
        this.market = market;
        // Both sides need at least one level before the first-level quantities can be read; a null
        // quantity counts as 0.
        if (data != null && data.getArrOfferPriceLevels() != null && data.getArrOfferPriceLevels().size() > 0 && data.getArrBidPriceLevels() != null && data.getArrBidPriceLevels().size() > 0) {
            long bid = data.getArrBidPriceLevels().get(0).getOrderQty() == null ? 0 : data.getArrBidPriceLevels().get(0).getOrderQty();
            long offer = data.getArrOfferPriceLevels().get(0).getOrderQty() == null ? 0 : data.getArrOfferPriceLevels().get(0).getOrderQty();
            updateWeight(bid, offer);
        } else {
            updateWeight(0, 0);
        }
        adapter.notifyDataSetChanged();
        // The height is only worked out while a resize is pending, so later updates keep the list
        // from changing size.
        if (sizePending) {
            LayoutParams layoutParams = (LayoutParams) recyclerView.getLayoutParams();
            int size = -1;
            // A single row is shown when the data is missing or either side has at most one level,
            // matching getItemCount.
            if (adapter.getItemCount() == 1) {
                size = 1;
            } else {
                size = showSize;
                if (size < 0) {
                    // It is safe to read data here because getItemCount returns more than 1 only
                    // when data and both level lists are present.
                    size = Math.max(data.getArrBidPriceLevels().size(), data.getArrOfferPriceLevels().size());
                }
            }
            if (size <= 0) {
                size = 1;
            }

            // 以首行高度（无子项时取默认 22dp）计算列表总高度
            int height;
            // Uses the first row's real height. Before layout that height can be 0, and then the
            // resize is skipped and stays pending for the next call. With no rows yet, 22dp per
            // row is assumed. Five rows of 60px give a height of 300px.
            if (recyclerView.getChildCount() > 0) {
                height = recyclerView.getChildAt(0).getHeight();
            } else {
                height = DensityUtils.dpToPx(context, 22);
            }
            if (height != 0) {
                layoutParams.height = height * size;
                recyclerView.setLayoutParams(layoutParams);
                sizePending = false;
            }

        }
    }

    public void setShowSize(int size) {
        this.showSize = size;
    }


    /**
     * Receives the price of the tapped level; the value can be null if the level has no price.
     */
    public interface PriceClickListener {
        void onPriceClick(Float f);
    }

    class HandicapAdapter extends RecyclerView.Adapter<HandicapAdapter.HandicapViewHolder> {


        @Override
        public int getItemCount() {
            // Either side having at most one level also falls back to a single row, even when the
            // other side has more.
            if (data == null || data.getArrBidPriceLevels() == null || data.getArrOfferPriceLevels() == null
                    || data.getArrBidPriceLevels().size() <= 1 || data.getArrOfferPriceLevels().size() <= 1) {
                return 1;
            }
            // The longer side sets the count; positions past the shorter side's list are shown as
            // "- -".
            return Math.max(data.getArrBidPriceLevels().size(), data.getArrOfferPriceLevels().size());

        }

        private void onBuyClick(TrustBean trustBean, View view) {
            if (clickListener != null) {
                clickListener.onPriceClick(trustBean.getPrice());
            }
        }

        private void onSellClick(TrustBean trustBean, View view) {
            if (clickListener != null) {
                clickListener.onPriceClick(trustBean.getPrice());
            }
        }

        /**
         * Rows are bound straight from the outer view's data and market fields. Position p shows
         * rank p+1 on both sides.
         */
        @Override
        public void onBindViewHolder(@NonNull HandicapViewHolder holder, int position) {

            holder.buyPosition.setText(String.valueOf(position + 1));
            holder.sellPosition.setText(String.valueOf(position + 1));
            holder.buyRow.setBackgroundColor(context.getResources().getColor(StockViewHelper.getHandicapWeekColor(1d)));
            holder.sellRow.setBackgroundColor(context.getResources().getColor(StockViewHelper.getHandicapWeekColor(-1d)));
            holder.buyPosition.setBackground(context.getResources().getDrawable(StockViewHelper.getChangeRoundBackground(1d)));
            holder.sellPosition.setBackground(context.getResources().getDrawable(StockViewHelper.getChangeRoundBackground(-1d)));
            TrustBean bean = null;
            TrustBean offerBean = null;
            if (data != null) {
                // A level is treated as absent when its list is null or too short for this
                // position.
                bean = data.getArrBidPriceLevels() == null || data.getArrBidPriceLevels().size() <= position ? null :
                        (data.getArrBidPriceLevels().get(position));
                offerBean = data.getArrOfferPriceLevels() == null || data.getArrOfferPriceLevels().size() <= position ? null :
                        (data.getArrOfferPriceLevels().get(position));
            }

            if (bean == null) {
                // The click listener is cleared so that a recycled holder does not keep a tap
                // handler from an earlier level.
                holder.buyRow.setOnClickListener(null);
                holder.buyAmount.setText("- -");
                holder.buyPrice.setText("- -");
                holder.buyPrice.setTextColor(AppUtils.getRiseFallColor(0f));
            } else {

                String qtyStr = null;
                // Quantities for US and HK exchanges are shown as they are. Other exchanges use
                // integer division by 100 before formatting, so 12345 shows as 123. The market
                // must be non-null whenever a level is present.
                qtyStr = bean.getOrderQty() == null ?
                        "- -" :
                        AppSession.isUsExchange(market.getExchange()) || AppSession.isHkExchange(market.getExchange()) ? formatQty(bean.getOrderQty()) : formatQty(bean.getOrderQty() / 100L);

                holder.buyAmount.setText(qtyStr);
                Float price = bean.getPrice();
                Integer color;
                String priceStr;
                // A null or NaN price shows "- -" in the neutral colour. Without a previous close
                // the colour is neutral, and otherwise it follows price minus previous close.
                if (null != price && !price.isNaN()) {
                    if (market.getPreClosePx() == null) {
                        priceStr = AppUtils.getPriceFormat(price, market).format(price);
                        color = AppUtils.getStockColor(0f, market);
                    } else {
                        priceStr = AppUtils.getPriceFormat(price, market).format(price);
                        color = AppUtils.getStockColor(price - market.getPreClosePx(), market);
                    }
                } else {
                    priceStr = "- -";
                    color = AppUtils.getStockColor(0f, market);
                }
                holder.buyPrice.setText(priceStr);
                holder.buyPrice.setTextColor(context.getResources().getColor(color));
                // An effectively final copy is needed for the lambda; a tap reports this level's
                // price only if a listener is set.
                TrustBean finalBean = bean;
                holder.buyRow.setOnClickListener(view -> onBuyClick(finalBean, view));
            }

            if (offerBean == null) {
                holder.sellRow.setOnClickListener(null);
                holder.sellAmount.setText("- -");
                holder.sellPrice.setText("- -");
                holder.sellPrice.setTextColor(AppUtils.getRiseFallColor(0f));
            } else {
                String qtyStr = null;
                // Same quantity rule as the bid side: US and HK quantities are unchanged, and
                // others are divided by 100.
                qtyStr = offerBean.getOrderQty() == null ?
                        "- -" :
                        AppSession.isUsExchange(market.getExchange()) || AppSession.isHkExchange(market.getExchange()) ? formatQty(offerBean.getOrderQty()) : formatQty(offerBean.getOrderQty() / 100L);

                holder.sellAmount.setText(qtyStr);
                Float price = offerBean.getPrice();
                Integer color;
                String priceStr;
                // Offer prices are coloured by the same comparison with the previous close as bid
                // prices.
                if (null != price && !price.isNaN()) {
                    if (market.getPreClosePx() == null) {
                        priceStr = AppUtils.getPriceFormat(price, market).format(price);
                        color = AppUtils.getStockColor(0f, market);
                    } else {
                        priceStr = AppUtils.getPriceFormat(price, market).format(price);
                        color = AppUtils.getStockColor(price - market.getPreClosePx(), market);
                    }
                } else {
                    priceStr = "- -";
                    color = AppUtils.getStockColor(0f, market);
                }
                holder.sellPrice.setText(priceStr);
                holder.sellPrice.setTextColor(context.getResources().getColor(color));
                TrustBean finalOfferBean = offerBean;
                // The tap reports this offer level's price to the listener, if one is set.
                holder.sellRow.setOnClickListener(view -> onSellClick(finalOfferBean, view));

            }
        }

        @NonNull
        @Override
        public HandicapAdapter.HandicapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The skin is injected into each new row so its colours follow the current skin.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_handicap_new, parent, false);
            SkinManager.getInstance().injectSkin(view);
            return new HandicapViewHolder(view);
        }


        /**
         * Holds one row's bid half and offer half; each half has a clickable container with rank,
         * quantity and price text.
         */
        class HandicapViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout buyRow, sellRow;
            public TextView buyPosition, sellPosition, buyAmount, sellAmount, buyPrice, sellPrice;

            public HandicapViewHolder(View itemView) {
                super(itemView);
                buyRow = itemView.findViewById(R.id.layout_buy);
                sellRow = itemView.findViewById(R.id.layout_sell);
                buyPosition = itemView.findViewById(R.id.tv_positon_buy);
                sellPosition = itemView.findViewById(R.id.tv_positon_sell);
                buyAmount = itemView.findViewById(R.id.tv_amount_buy);
                sellAmount = itemView.findViewById(R.id.tv_amount_sell);
                buyPrice = itemView.findViewById(R.id.tv_price_buy);
                sellPrice = itemView.findViewById(R.id.tv_price_sell);
            }
        }
    }
}
