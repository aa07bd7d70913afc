/*
 * Binds a list of stock entries into rows of the listitem_market_index layout for a RecyclerView.
 * setStockList swaps in the whole list and redraws every row. onCreateViewHolder looks up the row
 * views once and applies the skin, and onBindViewHolder fills in name, code and a colored price
 * while hiding the third and fourth columns. A tap on a row's click area is passed by position to
 * the OnStockClickListener given to setClickListener.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.text.DecimalFormat;

public class OptionalStockAdapter2 extends RecyclerView.Adapter<OptionalStockAdapter2.StockViewHolder> {
    private Context context;
    private OptionalStockBasicInfo.StockList stockList;

    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, final int position) {
        OptionalStockBasicInfo optionalStockBasicInfo = stockList.get(position);
        StockInfo stockInfo = optionalStockBasicInfo.getStockInfo();

        // The price is formatted with the "0.00" pattern, so a last price of 12.5 shows as 12.50,
        // and "--" appears when there is no last price. Its color resource comes from
        // AppUtils.getStockColor using the rise-and-fall value.
        DecimalFormat decimalFormat = new JcDecimalFormat("0.00");

        String name = stockInfo.getName();
        String code = stockInfo.getCode();
        holder.nameView.setText(name);
        holder.codeView.setText(code);
        String stringPrice = optionalStockBasicInfo.getLastPx() == null ? "--"
                : decimalFormat.format(optionalStockBasicInfo.getLastPx());
        holder.priceView.setText(stringPrice);

        Float riseAndFallValue = optionalStockBasicInfo.getRiseAndFallValue();
        int colorResId = AppUtils.getStockColor(riseAndFallValue, optionalStockBasicInfo);
        int color = context.getResources().getColor(colorResId);
        holder.priceView.setTextColor(color);

        // These columns are hidden on every bind, because these rows show only name, code and
        // price.
        holder.topNameView3.setVisibility(View.GONE);
        holder.topNameView4.setVisibility(View.GONE);
        holder.bottomNameView3.setVisibility(View.GONE);
        holder.bottomNameView4.setVisibility(View.GONE);

        holder.clickLayout.setVisibility(View.VISIBLE);
        holder.dragHandle.setVisibility(View.VISIBLE);
        // The listener is read at click time, so one set after binding still receives the tap; the
        // position passed is the one this row was bound with.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onStockClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Until setStockList is called the list is null, which makes the adapter empty, so
        // onBindViewHolder never reads it.
        if (stockList == null) {
            return 0;
        } else {
            return stockList.size();
        }
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_market_index, parent, false);
        StockViewHolder holder = new StockViewHolder(view);
        // Slots map as follows: top 1 holds the name, top 2 the price and bottom 1 the code; the
        // third and fourth slots, top and bottom, are hidden at bind.
        holder.nameView = (TextView) view.findViewById(R.id.tv_top_name_1);
        holder.priceView = (TextView) view.findViewById(R.id.tv_top_name_2);
        holder.topNameView3 = (TextView) view.findViewById(R.id.tv_top_name_3);
        holder.topNameView4 = (TextView) view.findViewById(R.id.tv_top_name_4);

        holder.codeView = (TextView) view.findViewById(R.id.tv_bot_name_1);
        holder.bottomNameView3 = (TextView) view.findViewById(R.id.tv_bot_name_3);
        holder.bottomNameView4 = (TextView) view.findViewById(R.id.tv_bot_name_4);

        holder.clickLayout = (LinearLayout) view.findViewById(R.id.ll_5);
        holder.dragHandle = (LinearLayout) view.findViewById(R.id.drag_handle);

        // The skin is injected once per created row, not on each bind.
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
        view.setTag(holder);
        return holder;
    }

    public OptionalStockAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list object and redraws all rows; passing null empties the adapter.
     */
    public void setStockList(OptionalStockBasicInfo.StockList newList) {
        stockList = newList;
        notifyDataSetChanged();
    }


    class StockViewHolder extends RecyclerView.ViewHolder {
        public StockViewHolder(View itemView) {
            super(itemView);
        }

        public TextView nameView;
        public TextView priceView;
        public TextView codeView;
        public TextView changeView;
        public TextView volumeView;
        public View headerView;

        public TextView topNameView3;
        public TextView topNameView4;
        public TextView bottomNameView3;
        public TextView bottomNameView4;
        public LinearLayout clickLayout;
        public LinearLayout dragHandle;
    }

    private OnStockClickListener clickListener;
    public void setClickListener(OnStockClickListener listener){
        clickListener = listener;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnStockClickListener {
        void onStockClick(int position);
    }
}
