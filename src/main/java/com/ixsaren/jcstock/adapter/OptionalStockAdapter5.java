/*
 * Binds a list of stock quotes to rows showing name, code with exchange label, last price, a
 * change or turnover figure and a limit-up or limit-down label. The market string picks between
 * the HK and US binding paths, and boardType picks which figure and decoration a HK row shows. The
 * list is held by reference: setStocks swaps it and refreshes, while clearStocks empties it in
 * place without notifying. All binding for a row runs inside one try block, so an exception stops
 * binding at that point and the row is returned as far as it got.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.android.base.develop.ui.DrawableUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class OptionalStockAdapter5 extends BaseAdapter {
    private Context context = null;
    List<OptionalStockBasicInfo> stocks = null;
    private LayoutInflater inflater;
    /**
     * Defaults to HK. setMarket ignores null or empty values, so the default stays until a
     * non-empty string is given.
     */
    private String market = "HK"; // "HK" or "US"
    /**
     * Compared with literal codes in getView: "IC" changes how the price colour is chosen, "3" and
     * "6" show turnover instead of a rate, and "1" and "2" allow the limit-up and limit-down
     * labels.
     */
    private String boardType;

    public final class StockHolder {
        public TextView nameText;
        public TextView codeText;
        public TextView priceText;
        public TextView limitText;
        public AppCompatTextView rateText;
    }

    public OptionalStockAdapter5(Context context,
                                 List<OptionalStockBasicInfo> stocks, String boardType) {
        this.context = context;
        this.stocks = stocks;
        inflater = LayoutInflater.from(context);
        this.boardType = boardType;
    }

    /**
     * Empties the list object the adapter holds, which is the one the caller passed in, and leaves
     * the refresh to the caller.
     */
    public void clearStocks() {
        if (stocks != null) {
            stocks.clear();
        }
    }

    public OptionalStockBasicInfo getItem(int position) {
        return stocks.get(position);
    }



    public void setStocks(List<OptionalStockBasicInfo> stocks) {
        this.stocks = stocks;
        this.notifyDataSetChanged();
    }

    /**
     *
     * 设置市场标识，如 HK、US
     */
    public void setMarket(String market) {
        if (market != null && ! market.equals(""))
            this.market = market;
    }

    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    public int getCount() {
        if (stocks == null) {
            return 0;
        } else {
            return stocks.size();
        }
    }


    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取view
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        StockHolder holder = null;

        // Each row view is inflated and skinned once, then reused through the holder stored in its
        // tag.
        if (convertView == null) {
            holder = new StockHolder();
            convertView = inflater.inflate(
                    R.layout.item_hk_stock_order_list, null);

            holder.nameText = (TextView) convertView
                    .findViewById(R.id.layoutliststockorder_item_tv_name);
            holder.codeText = (TextView) convertView
                    .findViewById(R.id.layoutliststockorder_item_tv_code);
            holder.limitText = (TextView) convertView
                    .findViewById(R.id.layoutliststockorder_item_tv_limit);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.layoutliststockorder_item_tv_price);
            holder.rateText = (AppCompatTextView) convertView
                    .findViewById(R.id.layoutliststockorder_item_tv_pricerate);

            SkinManager.getInstance().injectSkin(convertView);

            convertView.setTag(holder);
        } else {
            holder = (StockHolder) convertView.getTag();
        }
        try {
            holder.nameText.setText(stocks.get(position).getStockInfo().getName());
            holder.codeText.setText(stocks.get(position).getStockInfo().getCode()
                                        + AppSession.getExchangeLabel(stocks.get(position).getStockInfo().getExchange()));

            // Prices get three decimals, except US prices below 1, which get four; a missing price
            // shows "- -".
            if (stocks.get(position).getLastPx() != null) {
                if (AppSession.isHkExchange(stocks.get(position).getStockInfo().getExchange())) {
                    //港股
                    holder.priceText.setText(AppUtils.formatFloatDigits(stocks.get(position).getLastPx(), 3));
                }else if (AppSession.isUsExchange(stocks.get(position).getStockInfo().getExchange())) {
                    if(stocks.get(position).getLastPx()<1) {
                        //美股
                        holder.priceText.setText(AppUtils.formatFloatDigits(stocks.get(position).getLastPx(), 4));
                    }else {
                        holder.priceText.setText(AppUtils.formatFloatDigits(stocks.get(position).getLastPx(), 3));
                    }
                }else{
                    holder.priceText.setText(AppUtils.formatFloatDigits(stocks.get(position).getLastPx(), 3));
                }
            } else {
                holder.priceText.setText("- -");
            }

            int color;
            // For "IC" with a rate, the colour comes from the rate text with % removed, so "-1.25%"
            // gives -1.25; other rows use the rise/fall value. The colour is reused below for the rate
            // background and the limit label.
            if(boardType.equals("IC") && stocks.get(position).getRiseAndFallRate() != null) {
                int  resoudceColor = AppUtils.getRiseFallColor(Float.valueOf(stocks
                        .get(position).getRiseAndFallRate().replace("%", "")));
             color = context.getResources().getColor(
                        resoudceColor);
            }else{
                // The chosen colour is applied to the price here and reused below for the rate
                // background and the limit label.
                int resoudceColor = AppUtils.getStockColor(stocks
                        .get(position).getRiseAndFallValue(), stocks.get(position));

                color = context.getResources().getColor(resoudceColor);
            }
            holder.priceText.setTextColor(color);

            // On boards 3 and 6 the rate view shows the traded value, formatted by FormatUtils,
            // with no background and in the c0 colour. Other HK boards show the rise/fall rate on
            // a filled rounded background in the row's colour.
            if (this.market.equals("HK")) {
                if(boardType.equals("3")||boardType.equals("6")){
                    //显示成交额
                    if (stocks.get(position).getValueTrade() != null) {
                        Double tempNum = stocks.get(position).getValueTrade();
                        String num = FormatUtils.formatUnitDouble(tempNum);
                        holder.rateText.setText(num);
                    } else {
                        holder.rateText.setText("- -");
                    }
                    holder.rateText.setBackground(null);
                }else {
                    if (stocks.get(position).getRiseAndFallRate() != null) {
                        holder.rateText.setText(stocks.get(position).getRiseAndFallRate());
                    } else {
                        holder.rateText.setText("- -");
                    }
                }

                // A suspended stock, with isSuspend "1", shows the suspend text in place of the
                // rate or turnover, and its background is set as for any other row on the same
                // board.
                if (stocks.get(position).getStockInfo() != null && "1".equals(stocks.get(position).getStockInfo().getIsSuspend())) {
                    holder.rateText.setText(context.getResources().getString(R.string.str_suspend));
                }

                if(!boardType.equals("3")&&!boardType.equals("6")) {
                    holder.rateText.setBackground(DrawableUtils.createShapeDrawable(
                            color,
                            color,
                            (int) com.android.base.develop.utils.other.ResourceUtils.resolveDimension(R.dimen.dimen_3))
                    );
                }else{
                    holder.rateText.setTextColor(context.getResources().getColor(ResourceUtils.getColorRes(R.color.c0)));
                }
                // The limit label appears only on board 1 (limit up) or board 2 (limit down) when
                // isLimited is "1", coloured like the price. Any other HK row hides it, so a
                // recycled view drops an old label.
                if(boardType.equals("1")&&stocks.get(position).getIsLimited()!=null&&stocks.get(position).getIsLimited().equals("1")){
                    holder.limitText.setVisibility(View.VISIBLE);
                    holder.limitText.setText(context.getString(R.string.str_limitup));
                    holder.limitText.setTextColor(color);
                }else if(boardType.equals("2")&&stocks.get(position).getIsLimited()!=null&&stocks.get(position).getIsLimited().equals("1")){
                    holder.limitText.setVisibility(View.VISIBLE);
                    holder.limitText.setText(context.getString(R.string.str_limitdown));
                    holder.limitText.setTextColor(color);
                }else{
                    holder.limitText.setVisibility(View.GONE);
                }

            }else if (this.market.equals("US")) {
                // US rows show the rate on the coloured background and hide the limit label,
                // whatever the board.
                if (stocks.get(position).getRiseAndFallRate() != null) {
                    holder.rateText.setText(stocks.get(position).getRiseAndFallRate());
                } else {
                    holder.rateText.setText("- -");
                }
                holder.rateText.setBackground(DrawableUtils.createShapeDrawable(
                        color,
                        color,
                        (int) com.android.base.develop.utils.other.ResourceUtils.resolveDimension(R.dimen.dimen_3))
                );
                holder.limitText.setVisibility(View.GONE);
            }
            TextSizeUtils.fitTextSizeRule25(holder.nameText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
