/*
 * Binds a list of TradingRecordItem entries to trade-record rows, each with a buy or sell icon,
 * time, date, price, quantity and amount. getView reuses a RecordViewHolder cached in the row tag,
 * then formats each field that is present, writing "--" for a missing price, quantity or amount
 * and leaving time and date untouched when they are missing.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.TradingRecordItem;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class TradingRecordAdapter extends BaseAdapter {
    private Context context=null;
    List<com.ixsaren.jcstock.busi.POJO.TradingRecordItem> records =null;
    private LayoutInflater inflater;
    /**
     * Two decimals for match prices, created once per adapter.
     */
    private JcDecimalFormat priceFormat=null;

    public TradingRecordAdapter(Context context,  List<TradingRecordItem> records) {
        this.context = context;
        this.records = records;
        this.inflater = LayoutInflater.from(context);
        this.priceFormat = new JcDecimalFormat("0.00");
    }

    public int getCount() {
        return records.size();
    }

    public TradingRecordItem getItem(int position) {
        return records.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        RecordViewHolder holder = null;
        View view;

        if (convertView == null) {
            holder = new RecordViewHolder();
            view = inflater.inflate(R.layout.listitem_trading_record,
                    null);

            SkinManager.getInstance().injectSkin(view);

            holder.directionView = (TextView) view.findViewById(R.id.tv_dir);
            holder.matchTimeView = (TextView) view.findViewById(R.id.tv_match_time);
            holder.tradeDateView = (TextView) view.findViewById(R.id.tv_tdate);
            holder.matchPriceView = (TextView) view.findViewById(R.id.tv_match_price);
            holder.matchQtyView = (TextView) view.findViewById(R.id.tv_match_qty);
            holder.matchAmountView = (TextView) view.findViewById(R.id.tv_matchamt);
            view.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
            view = convertView;
        }

        if(records.get(position) !=null){
            //买卖
            Drawable drawable;
            // Direction 1 selects the buy icon; every other value selects the sell icon.
            if(records.get(position).getDir() ==1)
            {
                drawable = context.getResources().getDrawable(R.drawable.trade_buy);// 设置买的时候图片
            }
            else
            {
                drawable = context.getResources().getDrawable(R.drawable.trade_sell);// 设置卖的时候图片
            }
            // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to
            // its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置"TextView"里面的"CompoundDrawables"的范围
            holder.directionView.setCompoundDrawables(drawable, null, null, null);

            //时间
            if(records.get(position).getMatch_time() !=null){
                // The numeric time is split by digit count: over five digits, 143025 shows as
                // 14:30 from the first four; otherwise the hour is one digit, so 93015 shows as
                // 9:30. Seconds are dropped, and under three digits substring throws.
                if(String.valueOf(records.get(position).getMatch_time()).length()>5)
                {
                    holder.matchTimeView.setText(String.valueOf(records.get(position).getMatch_time()).substring(0,2) + ":" + String.valueOf(records.get(position).getMatch_time()).substring(2,4));
                }
                else
                {
                    holder.matchTimeView.setText(String.valueOf(records.get(position).getMatch_time()).substring(0,1) + ":" + String.valueOf(records.get(position).getMatch_time()).substring(1,3));
                }
            }

            //日期
            if(records.get(position).getTdate() !=null){
                // Prints characters 4 and 5, a dash, then the rest, so an eight-digit value drops
                // its first four digits and shows as two digits, a dash and two digits; under six
                // digits substring throws.
                holder.tradeDateView.setText(String.valueOf(records.get(position).getTdate()).substring(4,6) + "-" + String.valueOf(records.get(position).getTdate()).substring(6));
            }

            //成交价
            if(records.get(position).getMatch_price() !=null){
                holder.matchPriceView.setText(this.priceFormat.format(records.get(position).getMatch_price()));
            }
            else
            {
                holder.matchPriceView.setText("--");
            }

            //成交量
            if(records.get(position).getMatch_qty() !=null){
                // Quantity is printed as a plain number with no grouping or unit.
                holder.matchQtyView.setText(String.valueOf(records.get(position).getMatch_qty()));
            }
            else
            {
                holder.matchQtyView.setText("--");
            }

            //成交额
            if(records.get(position).getMatchamt() !=null){
                // Only the amount goes through FormatUtils.formatUnitDouble; price and quantity
                // use fixed or plain formatting.
                holder.matchAmountView.setText(FormatUtils.formatUnitDouble(records.get(position).getMatchamt()));
            }
            else
            {
                holder.matchAmountView.setText("--");
            }
        }
        return view;
    }

    /**
     * Caches the row's TextViews in the view tag so recycled rows skip findViewById.
     */
    public final class RecordViewHolder {
        public TextView directionView;//买卖标志及买卖主题词
        public TextView matchTimeView;//成交时间
        public TextView tradeDateView;//成交日期
        public TextView matchPriceView;//成交单价
        public TextView matchQtyView;//成交数量
        public TextView matchAmountView;//成交金额
    }
    ;

}
