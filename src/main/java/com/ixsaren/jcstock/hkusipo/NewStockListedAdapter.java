/*
 * Turns a list of listed new stocks, one string map per row, into rows of a horizontally scrolling
 * quotation table. setItems installs the maps and clears the selection. getView fills each row's
 * cells from columnKeys in columnIds order, adds a market suffix to the code and colours the three
 * change columns through getChangeColor. setSelectedPosition opens or closes one row's detail
 * view, which getView shows only for the selected row. getItem turns a row into a NewStockBuyInfo
 * built from its code, exchange and URL.
 */
package com.ixsaren.jcstock.hkusipo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.quotation.BaseQuotationAdapter;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Map;

public class NewStockListedAdapter extends BaseQuotationAdapter {

    private String defaultPrice = "0.00";
    private String defaultRate = "0.00%";
    private String defaultNegRate = "-0.00";
    private Context context;
    /**
     * columnIds and columnKeys are parallel arrays: index i of one pairs with index i of the
     * other. getView's index checks (0 for name, 1 for code, 5 to 7 for change columns) depend on
     * this order.
     */
    private int[] columnIds = {R.id.tv_name, R.id.tv_code, R.id.item_date, R.id.item_price_ipo,
            R.id.item_price_lasted, R.id.item_riseAndFallRate, R.id.item_accumulated_gains,
            R.id.item_firstday_gains};
    private String[] columnKeys = {"name", "code", "date", "priceIpo", "priceLasted", "riseAndFallRate", "accumulatedGains",
            "firstdayGains"};
    private ArrayList<Map<String, String>> items;
    /**
     * -1 means no row is selected; expanded records whether the current selection is open, so
     * setSelectedPosition can tell a second tap from a first.
     */
    private int selectedPosition = -1;
    private boolean expanded = false;

    /**
     * Chooses the code suffix in getMarketSuffix: true gives ".US", false gives ".HK".
     */
    private Boolean isUsMarket = false;
    private final NewStockListedFragment callback;

    // Text colour for a change value: rise, fall, unchanged or no data, following the user's colour scheme.
    private int getChangeColor(String value) {
        // value must not be null, since startsWith is called on it first. Traces: "-1.20%" gives a
        // fall colour, "--" and "-0.00" give the headings colour, "0.00" and "0.00%" give the
        // suspension colour, "1.25%" gives a rise colour.
        int color;
        if (value.startsWith("-") || TextUtils.equals(value, defaultPrice)
                || TextUtils.equals(defaultRate, value)) {
            // "--" and "-0.00" both start with "-", so they must be caught here, before the sign
            // test below would colour them as a fall.
            if (TextUtils.equals(value, "--") || TextUtils.equals(value, defaultNegRate)) {
                color = ResourceUtils.getColor(context, R.color.cor_public_topic_headings);
            } else if (value.startsWith("-")) {
                // The colour scheme swaps which resource marks a fall: with red meaning rise,
                // negatives take cor_public_fall, otherwise cor_public_rise.
                if (AppSession.getInstance().isRiseColorRed()) {
                    color = ResourceUtils.getColor(context, R.color.cor_public_fall);
                } else {
                    color = context.getResources().getColor(R.color.cor_public_rise);
                }
            } else {
                color = ResourceUtils.getColor(context, R.color.cor_public_text_suspension);
            }
        } else {
            if (AppSession.getInstance().isRiseColorRed()) {
                color = context.getResources().getColor(R.color.cor_public_rise);
            } else {
                color = ResourceUtils.getColor(context, R.color.cor_public_fall);
            }
        }
        return color;
    }

    /**
     * Caches one inflated row's views so a recycled convertView skips the findViewById lookups;
     * cells is indexed like columnIds.
     */
    public static class ViewHolder {
        public CHScrollView scrollView;
        public View[] cells;
        public View content;
        public View expandView;
    }

    public NewStockListedAdapter(Context context, NewStockListedFragment callback, Boolean isUsMarket) {
        this.context = context;
        this.isUsMarket = isUsMarket;
        this.callback = callback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public NewStockBuyInfo getItem(int position) {
        // A new NewStockBuyInfo is built on every call; the request URL is set only when the row
        // has a non-empty "url" entry.
        NewStockBuyInfo info = new NewStockBuyInfo();
        info.setCode(items.get(position).get("code"));
        info.setExchange(items.get(position).get("exchange"));

        if (items.get(position).get("url") != null && items.get(position).get("url").length() > 0) {
            info.setRequestTheUrl(items.get(position).get("url"));
        }
        return info;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // Reports 0 until setItems has supplied a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NewStockListedAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new NewStockListedAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.list_item_stock_listed, null);
            holder.scrollView = (CHScrollView) convertView
                    .findViewById(R.id.item_scroll);
            // Called only when a row is first inflated, not when a row is reused.
            bindScrollView(holder.scrollView);
            holder.cells = new View[columnIds.length];
            for (int i = 0; i < columnIds.length; i++) {
                View view = convertView.findViewById(columnIds[i]);
                holder.cells[i] = view;
            }
            holder.content = convertView.findViewById(R.id.ll_content);
            holder.expandView = convertView.findViewById(R.id.view_expand);
            convertView.setTag(holder);
        } else {
            holder = (NewStockListedAdapter.ViewHolder) convertView.getTag();
        }

        int amount = holder.cells.length;
        // Every row map must hold all eight columnKeys with non-null values, since toString is
        // called on each one.
        for (int i = 0; i < amount; i++) {
            // Code column: for example "00700" in the HK market is shown as "00700.HK".
            if (i == 1) {
                ((TextView) holder.cells[i]).setText(items.get(position).get(columnKeys[i]).toString() + getMarketSuffix());
            } else {
                ((TextView) holder.cells[i]).setText(items.get(position).get(columnKeys[i]).toString());
            }

            // Indices 5, 6 and 7 are riseAndFallRate, accumulatedGains and firstdayGains.
            if ((i == 5) || (i == 6) || (i == 7)) {
                ((TextView) holder.cells[i]).setTextColor(getChangeColor(items.get(position).get(columnKeys[i]).toString()));
            }
            if (i == 0) {
                TextSizeUtils.fitTextSizeRule04(((TextView) holder.cells[i]));
            }
        }

        // Set on every bind so reused rows also take the current skin's background.
        convertView.setBackgroundResource(ResourceUtils.getSkinResId(R.drawable.position_textview_bg));
        // Only the selected row shows its detail. setSelectedPosition decides the selection.
        if (selectedPosition == position) {
            holder.expandView.setVisibility(View.VISIBLE);

        } else {
            holder.expandView.setVisibility(View.GONE);
        }

        // Runs after all text and colours are set, so the skin is applied to the bound row.
        SkinManager.getInstance().injectSkin(convertView);
        return convertView;
    }

    String getMarketSuffix() {
        if (isUsMarket) {
            return ".US";
        } else {
            return ".HK";
        }
    }

    public void setSelectedPosition(int position) {
        // Selecting the expanded row again collapses it and clears the selection.
        if (position == selectedPosition && expanded) {
            // Example: row 3 is open; tapping 3 again sets -1 and closes it, while tapping 4 moves
            // the selection to 4.
            position = -1;
        }
        selectedPosition = position;
        expanded = position != -1;
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<Map<String, String>> list) {
        // A null list is ignored and the previous rows stay; a new list clears any selection.
        if (list != null) {
            items = list;
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

}
