/*
 * Binds a list of HotBean sectors to rows showing the sector name, its rise rate on a coloured
 * rounded background, and the first related stock's name and rate in a colour. getView reuses rows
 * through a HotIndustryViewHolder stored as the row tag. Colours come from
 * AppUtils.getTextColorForValue applied to the rate text with "%" removed. The list is held by
 * reference: clearList empties the caller's list object and setList swaps it, and neither calls
 * notifyDataSetChanged.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.base.develop.ui.DrawableUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;

import java.util.List;

public class HotIndustryAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    List<HotBean> hotList = null;
    private String tagName = "HotIndustryAdapter";


    public HotIndustryAdapter(Context context, List<HotBean> hotList) {
        this.context = context;
        this.hotList = hotList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears the same list object that was passed in, so the caller's list is emptied too.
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
        // A null list counts as an empty list rather than failing.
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
        // The holder is made with the row on first inflation and read back from the tag on reuse,
        // so findViewById runs once per row view.
        HotIndustryViewHolder holder = null;
        if (convertView == null) {
            holder = new HotIndustryViewHolder();
            convertView = inflater.inflate(R.layout.listitem_hot_industry, null);
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
            holder.sectorNameView = (TextView) convertView.findViewById(R.id.tv_sector_name);
            holder.riseRateView = (TextView) convertView.findViewById(R.id.tv_rate);
            holder.leadStockNameView = (TextView) convertView.findViewById(R.id.tv_lead_stock_name);
            holder.leadStockRateView = (TextView) convertView.findViewById(R.id.tv_lead_stock_rate);
            convertView.setTag(holder);
        } else {
            holder = (HotIndustryViewHolder) convertView.getTag();
        }
        // One colour variable serves both parts: the lead-stock branch sets and applies it, then
        // the rise-rate block overwrites it for the background.
        int viewColor = 0;
        if(null!=hotList) {
            if (hotList.get(position)!=null) {
                if (hotList.get(position).getHotName() != null) {
                    holder.sectorNameView.setText(hotList.get(position).getHotName());
                }
                if (hotList.get(position).getRiseRate() != null) {
                    holder.riseRateView.setText(hotList.get(position).getRiseRate());
                }
                // Only the first related stock is shown, and only when the list exists, is
                // non-empty and its first entry is non-null; otherwise both lead-stock texts are
                // cleared.
                if (hotList.get(position).getRelatedStock() != null&&hotList.get(position).getRelatedStock().size()>0&&hotList.get(position).getRelatedStock().get(0)!=null){

                    if (hotList.get(position).getRelatedStock().get(0).getName() != null) {
                        holder.leadStockNameView.setText(hotList.get(position).getRelatedStock().get(0).getName());
                    }
                    if (hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate() != null) {
                        String leadStockRate = hotList.get(position).getRelatedStock().get(0).getRiseAndFallRate();
                        // The rate may end in "%", which is stripped before parsing: "3.25%"
                        // becomes 3.25f. Any other non-numeric text is shown in the assist colour.
                        if(null!=leadStockRate&&!leadStockRate.equals("")){
                            holder.leadStockRateView.setText(leadStockRate);
                            int resColor;
                            try {
                                resColor = AppUtils.getTextColorForValue(Float.valueOf(leadStockRate.replace("%","")));
                            } catch (NumberFormatException e) {
                                resColor = R.color.cor_public_text_assist;
                            }
                            viewColor = context.getResources().getColor(resColor);
                        }else{
                            // Reached only for an empty rate string, which is shown as it is in
                            // the assist colour.
                            holder.leadStockRateView.setText(leadStockRate);
                            viewColor = context.getResources().getColor(R.color.cor_public_text_assist);
                        }
                    }else{
                        // A null rate shows the str_null text, coloured as a 0.0 value would be.
                        holder.leadStockRateView.setText(convertView.getResources().getString(R.string.str_null));
                        int resColor = AppUtils.getTextColorForValue(0.0F);
                        viewColor = context.getResources().getColor(resColor);
                    }
                    holder.leadStockRateView.setTextColor(viewColor);


                }else{
                    holder.leadStockNameView.setText("");
                    holder.leadStockRateView.setText("");
                }
                // The sector rate's colour goes on its background, not its text colour; text that
                // does not parse is coloured as 0.0, so the background is still set.
                if (hotList.get(position).getRiseRate() != null) {
                    String riseRate = hotList.get(position).getRiseRate();
                    int resColor;
                    try {
                        resColor = AppUtils.getTextColorForValue(Float.valueOf(riseRate.replace("%","")));
                    } catch (NumberFormatException e) {
                        resColor = AppUtils.getTextColorForValue(0.0F);
                    }
                    viewColor = context.getResources().getColor(resColor);
                    holder.riseRateView.setBackground(DrawableUtils.createShapeDrawable(
                            viewColor,
                            viewColor,
                            (int) ResourceUtils.resolveDimension(R.dimen.dimen_3)));
                }

                TextSizeUtils.fitTextSizeRule27(holder.sectorNameView);
                TextSizeUtils.fitTextSizeRule27(holder.leadStockNameView);
            }
        }
        return convertView;
    }

    public final class HotIndustryViewHolder {
        public TextView sectorNameView;//赛道名称
        public TextView riseRateView;//赛道涨幅
        public TextView leadStockNameView;//领涨股票名称
        public TextView leadStockRateView;//领涨股票涨幅
    }


}
