/*
 * Binds a list of ExchangeDetails records to list rows that show a direction icon, time, traded
 * value, traded quantity and traded price. Each row is inflated once and skinned through
 * SkinManager, and its TextViews are cached in an ExchangeDetailViewHolder kept as the view tag,
 * so recycled rows skip the lookups. setDetails refills the backing list and refreshes the list,
 * and setFlagHidden decides whether the direction icon is drawn. Missing fields show "- -".
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托单交易明细适配器
 */
public class ExchangeDetailAdapter extends BaseAdapter {

    private Context context = null;

    /**
     * Backing rows. The one-argument constructor makes its own empty list, but the two-argument
     * one keeps the caller's list object, so setDetails clears and refills that same object.
     */
    List<ExchangeDetails> details = null;

    JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
    JcDecimalFormat preciseFormat = new JcDecimalFormat("0.000");
    private LayoutInflater inflater;

    private boolean flagHidden;

    public ExchangeDetailAdapter(Context context) {
        this.context = context;
        details = new ArrayList<ExchangeDetails>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list given here must not be null, since getCount, getItem and setDetails all dereference
     * it.
     */
    public ExchangeDetailAdapter(Context context, List<ExchangeDetails> details) {
        this.context = context;
        this.details = details;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ExchangeDetails getItem(int position) {
        return details.get(position);
    }

    /**
     * Copies the given items into the existing list instead of swapping the reference. A null or
     * empty argument leaves the current rows in place, but the list is still told to redraw.
     */
    public void setDetails(List<ExchangeDetails> details) {
        if(details != null && details.size() != 0) {
            this.details.clear();
            this.details.addAll(details);
        }

        notifyDataSetChanged();
    }

    /**
     * Takes effect only on rows bound after this call, since nothing here triggers a redraw.
     */
    public void setFlagHidden(boolean flagHidden) {
        this.flagHidden = flagHidden;
    }

    @Override
    public int getCount() {

        return details.size();

    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so the same record gets a different id when its position
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        ExchangeDetailViewHolder exchangeDetailViewHolder = null;

        // Inflation and the view lookups happen only for a new row; a recycled row gets its holder
        // back from the tag.
        if (view == null) {

            exchangeDetailViewHolder = new ExchangeDetailViewHolder();

            view = inflater.inflate(R.layout.listitem_exchange_detail, null);

            SkinManager.getInstance().injectSkin(view);

            exchangeDetailViewHolder.tradeFlagView = (TextView) view.findViewById(R.id.tv_trade_flag);
            exchangeDetailViewHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
            exchangeDetailViewHolder.tradedValueView = (TextView) view.findViewById(R.id.tv_traded_value);
            exchangeDetailViewHolder.tradedAmountView = (TextView) view.findViewById(R.id.tv_traded_amount);
            exchangeDetailViewHolder.tradedPriceView = (TextView) view.findViewById(R.id.tv_traded_price);

            view.setTag(exchangeDetailViewHolder);
        }
        else {
            exchangeDetailViewHolder = (ExchangeDetailViewHolder)view.getTag();
        }

        // A null record returns early, so the row keeps whatever the inflated or recycled view
        // already shows.
        if(details.get(i) == null) {
            return view;
        }

        // Starts with the buy icon, so a null direction also shows it.
        Drawable drawable = context.getResources().getDrawable(R.drawable.trade_buy);

        // Maps the direction code to an icon: 1 to 4 give the buy icon; -1, 5, 7 and 8 give the
        // sell icon; 9 gives the in icon; 10 gives the out icon; every other value gives the other
        // icon. For example, dir 6 falls through to trade_other.
        if(details.get(i).getDir() != null) {
            if (details.get(i).getDir() == 1 || details.get(i).getDir() == 2) {
                drawable = context.getResources().getDrawable(R.drawable.trade_buy);
            } else if (details.get(i).getDir() == 3 || details.get(i).getDir() == 4) {
                drawable = context.getResources().getDrawable(R.drawable.trade_buy);
            } else if(details.get(i).getDir() == -1) {
                drawable = context.getResources().getDrawable(R.drawable.trade_sell);
            } else if (details.get(i).getDir() == 5) {
                drawable = context.getResources().getDrawable(R.drawable.trade_sell);
            } else if (details.get(i).getDir() == 8) {
                drawable = context.getResources().getDrawable(R.drawable.trade_sell);
            } else if (details.get(i).getDir() == 7) {
                drawable = context.getResources().getDrawable(R.drawable.trade_sell);
            } else if(details.get(i).getDir() == 9) {
                drawable = context.getResources().getDrawable(R.drawable.trade_in);
            } else if(details.get(i).getDir() == 10) {
                drawable = context.getResources().getDrawable(R.drawable.trade_out);
            } else {
                drawable = context.getResources().getDrawable(R.drawable.trade_other);
            }
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are sized from its
        // minimum size here. The drawable is sized before flagHidden is checked.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置图片大小
        if (flagHidden) {
            drawable = null;
        }
        exchangeDetailViewHolder.tradeFlagView.setCompoundDrawables(drawable, null, null, null); //设置

        String date = details.get(i).getExchangeTime();
        if(date != null) {
            exchangeDetailViewHolder.timeView.setText(date);
        }
        else {
            exchangeDetailViewHolder.timeView.setText("- -");
        }

        // The traded amount goes through FormatUtils.formatUnitDouble, while the quantity below is
        // printed raw by string concatenation.
        if(details.get(i).getMatchamt() != null) {
            exchangeDetailViewHolder.tradedValueView.setText(FormatUtils.formatUnitDouble(details.get(i).getMatchamt()));
        }
        else {
            exchangeDetailViewHolder.tradedValueView.setText("- -");
        }

        if(details.get(i).getMatchQty() != null) {
            exchangeDetailViewHolder.tradedAmountView.setText(details.get(i).getMatchQty()+"");
        }
        else {
            exchangeDetailViewHolder.tradedAmountView.setText("- -");
        }

        if(details.get(i).getMatchPrice() != null) {

            //为0时，显示为--
            if (details.get(i).getMatchPrice() == null || details.get(i).getMatchPrice() <= 0) {
                // Zero and negative prices both show the placeholder, not only zero.
                exchangeDetailViewHolder.tradedPriceView.setText("- -");
            } else if (details.get(i).getExchange() != null && AppSession.isHkExchange(details.get(i).getExchange())) {
                // Records that pass AppSession.isHkExchange, records of stock type F or A, and
                // every other record all reach the same formatDoubleDefault call. The price text
                // therefore does not depend on exchange or stock type.
                exchangeDetailViewHolder.tradedPriceView.setText(AppUtils.formatDoubleDefault(details.get(i).getMatchPrice()));
            } else if (details.get(i).getStockInfo() != null && details.get(i).getStockInfo().getType() != null && TextUtils.equals("F", details.get(i).getStockInfo().getType())) {
                exchangeDetailViewHolder.tradedPriceView.setText(AppUtils.formatDoubleDefault(details.get(i).getMatchPrice()));
            } else if (details.get(i).getStockInfo() != null && details.get(i).getStockInfo().getType() != null && TextUtils.equals("A", details.get(i).getStockInfo().getType())) {
                exchangeDetailViewHolder.tradedPriceView.setText(AppUtils.formatDoubleDefault(details.get(i).getMatchPrice()));
            } else {
                exchangeDetailViewHolder.tradedPriceView.setText(AppUtils.formatDoubleDefault(details.get(i).getMatchPrice()));
            }

        }
        else {
            exchangeDetailViewHolder.tradedPriceView.setText("- -");
        }

        return view;
    }

    /**
     * Caches one row's TextViews, so getView looks them up once per inflated row.
     */
    public final class ExchangeDetailViewHolder {
        public TextView tradeFlagView;
        public TextView timeView;
        public TextView tradedValueView;
        public TextView tradedAmountView;
        public TextView tradedPriceView;
    }

}
