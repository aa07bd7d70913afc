/*
 * Binds a list of HotBean sectors to rows showing the sector name and rise rate, plus the first
 * related stock's name, last price and rate inside a block whose background takes that stock's
 * rate colour. Rows are reused through a TodayHotViewHolder kept in the row tag. All binding runs
 * inside one try block that swallows any exception. A null list, a null related-stock list, or
 * rate text that Float.valueOf cannot parse once "%" is dropped stops binding at that step and
 * leaves the rest of the row as it was.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.common.AppUtils;

import java.util.List;

public class TodayHotAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    List<HotBean> hotList = null;
    private String tagName = "StocklistAdapter";


    public TodayHotAdapter(Context context, List<HotBean> hotList) {
        this.context = context;
        this.hotList = hotList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the caller's list object, since the adapter keeps the reference that was passed in.
     */
    public void clearList(){
        if(null!=hotList){
            hotList.clear();
        }
    }

    @Override
    public HotBean getItem(int position) {
        return hotList.get(position);
    }

    public void setList(List<HotBean> hotList){
        this.hotList = hotList;
    }

    @Override
    public int getCount() {
        if (hotList == null) {
            return 0;
        } else {
            return hotList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TodayHotViewHolder holder = null;
        if (convertView == null) {
            holder = new TodayHotViewHolder();
            convertView = inflater.inflate(R.layout.listitem_today_hot, null);
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
            holder.sectorNameView = (TextView) convertView.findViewById(R.id.tv_sector_name);
            holder.riseRateView = (TextView) convertView.findViewById(R.id.tv_rate);
            holder.leadStockNameView = (TextView) convertView.findViewById(R.id.tv_lead_stock_name);
            holder.leadStockPriceView = (TextView) convertView.findViewById(R.id.tv_lead_stock_price);
            holder.leadStockRateView = (TextView) convertView.findViewById(R.id.tv_lead_stock_rate);
            holder.leadStockLayout = (LinearLayout) convertView.findViewById(R.id.ll_lead_stock);
            convertView.setTag(holder);
        } else {
            holder = (TodayHotViewHolder) convertView.getTag();
        }
        try {
            holder.sectorNameView.setText(hotList.get(position).getHotName());
            holder.riseRateView.setText(hotList.get(position).getRiseRate());
            // Starts at 0, a fully transparent colour, so a null sector rise rate leaves the rate
            // text transparent.
            int color = 0;
            // With no related stocks, all three lead-stock fields show the no-data string.
            if (hotList.get(position).getRelatedStock().size() > 0) {
                holder.leadStockNameView.setText(hotList.get(position).getRelatedStock().get(0).getName());
                if (hotList.get(position).getRelatedStock().get(0).getLastPx() != null) {
                    holder.leadStockPriceView.setText(String.valueOf(hotList.get(position).getRelatedStock().get(0).getLastPx()));
                } else {
                    holder.leadStockPriceView.setText(convertView.getResources().getString(R.string.str_no_data));
                }
                if (hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate() != null) {
                    holder.leadStockRateView.setText(String.valueOf(hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate()));
                } else {
                    holder.leadStockRateView.setText(convertView.getResources().getString(R.string.str_no_data));
                }
            } else {
                holder.leadStockNameView.setText(convertView.getResources().getString(R.string.str_no_data));
                holder.leadStockPriceView.setText(convertView.getResources().getString(R.string.str_no_data));
                holder.leadStockRateView.setText(convertView.getResources().getString(R.string.str_no_data));
            }
            if (hotList.get(position).getRiseRate() != null) {
                int resColor = AppUtils.getTextColorForValue(Float.valueOf(hotList.get(position).getRiseRate().replace("%","")));
                color = context.getResources().getColor(resColor);
            }

            holder.riseRateView.setTextColor(color);
            // The lead stock's rate is read again so that the block colour follows the same rate
            // shown as text; with no stock, or a null rate, it is coloured as 0.0.
            String riseAndFallRate = hotList.get(position).getRelatedStock().size() > 0
                    ? hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate() : null;
            if(null!=riseAndFallRate) {
                int resColor = AppUtils.getTextColorForValue(Float.valueOf(riseAndFallRate.replace("%", "")));
                color = context.getResources().getColor(resColor);
            }else{
                int resColor = AppUtils.getTextColorForValue(0.0f);
                color = context.getResources().getColor(resColor);
            }
            holder.leadStockLayout.setBackgroundColor(color);

        } catch (Exception e) {
        }
        return convertView;
    }

    public final class TodayHotViewHolder {
        public TextView sectorNameView;//赛道名称
        public TextView riseRateView;//赛道涨幅
        public TextView leadStockNameView;//领涨股票名称
        public TextView leadStockPriceView;//领涨股票价格
        public TextView leadStockRateView;//领涨股票涨幅
        public LinearLayout leadStockLayout;//领涨股票区域
    }


}
