/*
 * ListView adapter for a stock's transaction rows, each showing time, price and quantity. In
 * placeholder mode it shows a fixed number of rows filled with "--"; otherwise rows come from the
 * transaction list given to a constructor or to setData. Price color comes from the price's change
 * against the previous close. Quantity color comes from the trade's "B" or "S" tag and the user's
 * rise-color setting. When the last row is bound and its order number has grown since the previous
 * bind, its time area flashes briefly through the handler.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

public class TrustAdapter extends BaseAdapter {

    /**
     * Null gives zero rows unless placeholder mode is on.
     */
    private TrustBean.StockTransactionList transactions = null;
    private Context context = null;
    private boolean placeholder = true;
    private LayoutInflater inflater;
    private StockInfo stockInfo = null;
    /**
     * Previous close; each price is compared with it to choose the color.
     */
    private float prevClose = 0;
    /**
     * Last-row item seen at the previous bind, compared with the current last row to decide
     * whether to flash.
     */
    private TrustBean lastTrust;
    /**
     * Set only by the constructor that takes it; when null, flashBackground does nothing.
     */
    private Handler handler;

    /**
     * Replaced by the format passed to setData.
     */
    private JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");

    public TrustAdapter(Context context, boolean placeholder) {
        inflater = LayoutInflater.from(context);
        this.placeholder = placeholder;
    }

    public TrustAdapter(Context context, Handler handler) {
        this.context = context;
        placeholder = false;
        inflater = LayoutInflater.from(context);
        this.handler = handler;
    }

    public TrustAdapter(Context context, StockInfo stockInfo, float prevClose, TrustBean.StockTransactionList transactions, boolean placeholder, boolean flag) {
        this.context = context;
        this.transactions = transactions;
        this.placeholder = placeholder;
        inflater = LayoutInflater.from(context);
        this.stockInfo = stockInfo;
        this.prevClose = prevClose;
    }

    public TrustAdapter(Context context, StockInfo stockInfo, float prevClose, TrustBean.StockTransactionList transactions, boolean placeholder) {
        this.context = context;
        this.transactions = transactions;
        this.placeholder = placeholder;
        inflater = LayoutInflater.from(context);
        this.stockInfo = stockInfo;
        this.prevClose = prevClose;
    }

    @Override
    public int getCount() {
        // Placeholder mode ignores the data and shows a fixed count of dash rows.
        if (placeholder) {
            return 22;
        } else if (transactions == null) {
            return 0;
        }
        return transactions.size();
    }

    @Override
    public TrustBean getItem(int position) {
        return transactions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces all data, including the price format, and redraws.
     */
    public void setData(StockInfo stock, float prevClose, TrustBean.StockTransactionList transactions, JcDecimalFormat priceFormat) {
        this.transactions = transactions;
        this.prevClose = prevClose;
        this.stockInfo = stock;
        this.priceFormat = priceFormat;
        notifyDataSetChanged();
    }

    // Shrinks the text size for longer strings so they fit the cell
    private void setAdjustedText(TextView textView, String text) {
        if (textView == null) return;
        // Each length threshold drops one character when versionCodeCache is below 900. A
        // 9-character string gets 6.5 dp below 900 and 8 dp otherwise. A 7-character string gets 8
        // dp below 900 and 9 dp otherwise. Six or fewer characters get 10 dp.
        if (text.length() > 9 || (text.length() > 8 && GlobalState.versionCodeCache < 900)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6.5f);
        } else if (text.length() > 7 || (text.length() > 6 && GlobalState.versionCodeCache < 900)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);

        } else if (text.length() > 6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        }

        textView.setText(text);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TrustViewHolder trustViewHolder;
        // Views are looked up once per inflated row and kept in the tag for recycled rows.
        if (convertView == null) {
            trustViewHolder = new TrustViewHolder();
            convertView = inflater.inflate(R.layout.listitem_stock_handicap, null);
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
            trustViewHolder.timerLayout = (LinearLayout) convertView.findViewById(R.id.ll_stock_timer);
            trustViewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_stock_detail_name);
            trustViewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_stock_detail_price);
            trustViewHolder.countText = (TextView) convertView.findViewById(R.id.tv_stock_detail_count);
            trustViewHolder.divider = convertView.findViewById(R.id.stock_detail_divide);
            convertView.setTag(trustViewHolder);
        } else {
            trustViewHolder = (TrustViewHolder) convertView.getTag();
        }

        if (placeholder) {
            trustViewHolder.nameText.setText("--");
            trustViewHolder.priceText.setText("--");
            trustViewHolder.countText.setText("--");
        } else if (transactions != null && transactions.get(position) != null) {
            //成交时间
            trustViewHolder.nameText.setText(transactions.get(position).getTime());
            //成交价格
            int txtColor;
            Float value = transactions.get(position).getPrice();
            // A missing or zero price is colored as unchanged by passing a difference of 0.
            if (value == null || value == 0) {
                txtColor = AppUtils.getStockColor(0f, stockInfo);
            } else {
                txtColor = AppUtils.getStockColor(value - prevClose, stockInfo);
            }

            // getStockColor yields a color resource id, which is resolved to a color here.
            txtColor = context.getResources().getColor(txtColor);
            trustViewHolder.priceText.setTextColor(txtColor);
            // A null or NaN price becomes "0.00"; a null or zero price then shows "--", so only
            // NaN ends as "0.00".
            String text = value == null || value.isNaN() ? "0.00" : priceFormat.format(value);
            text = value == null || value == 0 ? "--" : text;
            setAdjustedText(trustViewHolder.priceText, text);
            text = transactions.get(position).getOrderQty() == null ? "--" : FormatUtils.formatUnitLong(transactions.get(position).getOrderQty());

            if (transactions.get(position).getOrderQty() != null && transactions.get(position).getOrderQty() == 0) {
                Float sellQty = transactions.get(position).getOrderQty() / 100f;
                String sellQtyTxt = new JcDecimalFormat("0.00").format(sellQty);
                text = sellQty.compareTo(0.00f) == 0 ? "0" : sellQtyTxt;
            }

            //股数
            if (transactions.get(position).getOrderQty() != null) {
                // Net effect for a zero quantity: "--" when the price is missing or zero, "0"
                // otherwise; other quantities keep the formatted text.
                text = transactions.get(position).getOrderQty() == 0 ?
                        transactions.get(position).getPrice() == null || transactions.get(position).getPrice() == 0 ? "--" : "0"
                        : text;
            }

            // Buy and sell colors swap with the rise-color setting; any other tag leaves the color
            // from the row's earlier bind.
            if ("B".equals(transactions.get(position).getTag())) {
                if (AppSession.getInstance().isRiseColorRed())
                    trustViewHolder.countText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                else
                    trustViewHolder.countText.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
            } else if ("S".equals(transactions.get(position).getTag())) {
                if (AppSession.getInstance().isRiseColorRed())
                    trustViewHolder.countText.setTextColor(context.getResources().getColor(R.color.cor_public_fall));
                else
                    trustViewHolder.countText.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
            }
            setAdjustedText(trustViewHolder.countText, text);
            // Only the last row of a list with more than 4 rows can flash, and lastTrust is
            // updated each time that row is bound. Every other row clears its background so a
            // recycled row does not keep the flash color.
            if (position == transactions.size() - 1 && transactions.size() > 4) {
                if (lastTrust != null && lastTrust.getOrder() != null && transactions.get(position).getOrder() != null) {
                    if (lastTrust.getOrder() < transactions.get(position).getOrder()) {
                        flashBackground(trustViewHolder.timerLayout);
                    }
                }
                lastTrust = transactions.get(position);
            } else {
                trustViewHolder.timerLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // The divider is hidden on every row.
        trustViewHolder.divider.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Sets a highlight color chosen by the current skin, then posts a reset to transparent on the
     * handler 200 ms later.
     */
    private void flashBackground(final View view) {
        if (handler != null) {
            if (ResourceUtils.currentSkinId == 95533)
                view.setBackgroundColor(context.getResources().getColor(R.color.cor_timertransaction_back));
            else
                view.setBackgroundColor(context.getResources().getColor(R.color.cor_timertransaction_back_luna));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }
            }, 200);
        }
    }

    public static class TrustViewHolder {
        public LinearLayout timerLayout;
        public TextView nameText;
        public TextView priceText;
        public TextView countText;
        public View divider;

    }

}
