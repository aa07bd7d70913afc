/*
 * Binds hot ETF topics into rows that show the topic name, the first related stock's name and
 * rise/fall rate, and a market label. The rate text takes its colour from
 * AppUtils.getTextColorForValue and falls back to the skin's original colours, which each holder
 * saves when it is inflated. Tapping a row reports an event and opens the stock list activity for
 * that topic's name and key. The item list is shared with the caller rather than copied, and
 * nothing here calls notifyDataSetChanged, so the owner must refresh the view after changing it.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.HKUSStockListOrderActivity2022;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class HotEtfAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    /**
     * Held by reference, so clearItems empties the caller's list too.
     */
    List<HotBean> hotItems = null;
    /**
     * Label shown in every row's tip; it stays "US" unless setMarket receives a non-empty value.
     */
    private String market = "US";
    private String title;

    public HotEtfAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void clearItems() {
        if (hotItems != null) {
            // The count drops to zero, but the list view isn't told until notifyDataSetChanged is
            // called.
            hotItems.clear();
        }
    }

    public HotBean getItem(int position) {
        return hotItems.get(position);
    }

    public void setHotItems(List<HotBean> hotInfos) {
        this.hotItems = hotInfos;
    }

    public void setMarket(String market) {
        // Null or empty input keeps the current market.
        if (market != null && !market.equals("")) {
            this.market = market;
        }
    }

    public int getCount() {
        if (hotItems == null) {
            return 0;
        } else {
            return hotItems.size();
        }
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        final HotEtfViewHolder hotInfo;
        View v;
        if (convertView == null) {
            hotInfo = new HotEtfViewHolder();
            convertView = inflater.inflate(R.layout.item_us_hot_etf, null);
            hotInfo.industryView = (TextView) convertView.findViewById(R.id.tv_industryname);
            hotInfo.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            hotInfo.rateView = (TextView) convertView.findViewById(R.id.tv_rate);
            hotInfo.tipView = (TextView) convertView.findViewById(R.id.market_tip);
            SkinManager.getInstance().injectSkin(convertView);
            // Captured after injectSkin, so it holds the skin's colours; recycled rows restore it
            // when the rate is missing or not numeric, which undoes a colour set for an earlier
            // item.
            hotInfo.defaultRateColors = hotInfo.rateView.getTextColors();
            v = convertView;
            v.setTag(hotInfo);
        } else {
            v = convertView;
            hotInfo = (HotEtfViewHolder) v.getTag();
        }
        try {
            hotInfo.industryView.setText(hotItems.get(position).getHotName());
            // Only the first related stock is shown; a null or empty list shows the null
            // placeholder for both name and rate.
            if (hotItems.get(position).getRelatedStock() != null && hotItems.get(position).getRelatedStock().size() > 0) {
                if (hotItems.get(position).getRelatedStock().get(0).getName() != null &&
                        !hotItems.get(position).getRelatedStock().get(0).getName().equals("")) {
                    hotInfo.nameView.setText(hotItems.get(position).getRelatedStock().get(0).getName());
                } else {
                    hotInfo.nameView.setText(context.getString(R.string.str_null));
                }
                if (hotItems.get(position).getRelatedStock().get(0).getRiseAndFallRate() != null &&
                        !hotItems.get(position).getRelatedStock().get(0).getRiseAndFallRate().equals("")) {
                    hotInfo.rateView.setText(hotItems.get(position).getRelatedStock().get(0).getRiseAndFallRate());
                    // "%" is stripped before parsing, so "-1.25%" becomes -1.25f, which picks the
                    // colour resource. A rate that still isn't numeric keeps the default colour.
                    try {
                        int value = AppUtils.getTextColorForValue(Float.valueOf(hotItems.get(position).getRelatedStock().get(0).getRiseAndFallRate().replace("%", ""))) ;
                        // getTextColorForValue returns a colour resource id, which is resolved
                        // here to a colour value.
                        int newColor = context.getResources().getColor(value);
                        hotInfo.rateView.setTextColor(newColor);
                    } catch (NumberFormatException nfe) {
                        hotInfo.rateView.setTextColor(hotInfo.defaultRateColors);
                    }
                } else {
                    hotInfo.rateView.setText(context.getString(R.string.str_null));
                    hotInfo.rateView.setTextColor(hotInfo.defaultRateColors);
                }
            } else {
                hotInfo.nameView.setText(context.getString(R.string.str_null));
                hotInfo.rateView.setText(context.getString(R.string.str_null));
                hotInfo.rateView.setTextColor(hotInfo.defaultRateColors);
            }
            hotInfo.tipView.setText(market);

            // Captured on each bind, so the click listener, which is also replaced on each bind,
            // opens this row's topic even after the view is reused.
            final String hotName = hotItems.get(position).getHotName();
            final String hotKey = hotItems.get(position).getHotKey();

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    EventReporter.reportBatch("美股-热门ETF", null, "热门ETF列表");
                    Intent intent = new Intent(context, HKUSStockListOrderActivity2022.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("TITLE", hotName);
                    // TYPE is always "IC"; TITLE and HOTKEY come from the tapped topic.
                    mBundle.putSerializable("TYPE", "IC");
                    mBundle.putSerializable("HOTKEY", hotKey);
                    intent.putExtras(mBundle);

                    context.startActivity(intent);
                }
            });
            TextSizeUtils.fitTextSizeRule18(hotInfo.industryView);
            TextSizeUtils.fitTextSizeRule09(hotInfo.nameView);
        } catch (Exception ex) {
            // Any exception leaves the row with whatever was set so far, and the row is still
            // returned.
            ex.printStackTrace();
        }
        return v;
    }

    public final class HotEtfViewHolder {
        public TextView industryView;
        public TextView nameView;
        public TextView rateView;
        public TextView tipView;
        public ColorStateList defaultRateColors;
    }
}
