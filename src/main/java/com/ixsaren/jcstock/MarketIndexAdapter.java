/*
 * Backs a list of market indexes, binding each OptionalStockBasicInfo row to its name and code,
 * last price, rise/fall rate and value, and traded amount and volume. An editing flag swaps the
 * two right-hand columns for a tap row and a drag handle, and tapping the row asks
 * MarketIndexSortFragment to move that position to the top. saveSortOrder persists the user's
 * order as a JSON list of code and exchange under the "market_index_sort" preference, and
 * sortByStoredOrder reads it back and sorts the backing list in place. The list is held by
 * reference, so removeItem, insertItem and sorting change the caller's list, and none of them
 * notifies the list view.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.IndexSortInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;

public class MarketIndexAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private String adapterTag = "MarketIndexItemAdapter";
    private Activity activity = null;
    private OptionalStockBasicInfo.StockList stocks = null;
    /**
     * Read on every getView call, so a change made through setEditing shows only once rows are
     * rebound.
     */
    private boolean editing = false;

    /**
     * Stored order as loaded by loadSortInfo; stays null until a non-empty, parseable value has
     * been read.
     */
    private IndexSortInfo.IndexSortInfoList sortList;

    /**
     * Receives the moveToTop calls made by each row's click listener.
     */
    private MarketIndexSortFragment clickHandler;

    public MarketIndexAdapter(Activity activity, OptionalStockBasicInfo.StockList stocks, MarketIndexSortFragment clickHandler) {
        this.activity = activity;
        this.stocks = stocks;
        this.inflater = LayoutInflater.from(activity);
        this.clickHandler = clickHandler;
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById. One
     * PositionClickListener lives with each holder and is pointed at whatever position is
     * currently bound.
     */
    public final class ViewHolder {
        public TextView topName1;
        public TextView topName2;
        public TextView topName3;
        public TextView topName4;

        public TextView bottomName1;
        public TextView bottomName3;
        public TextView bottomName4;

        public LinearLayout clickRow;
        public LinearLayout dragHandle;
        public PositionClickListener clickListener;
        public View extraView;
        public TextView extraText1;
        public TextView extraText2;
    }

    /**
     * An empty stored string leaves sortList as it was, while any failure in reading or parsing
     * sets it to null, so every stock then counts as unlisted.
     */
    private void loadSortInfo() {
        try {
            String content = (String) PreferenceUtils.getConfigValue(activity, "market_index_sort", "");
            if (!content.isEmpty()) {
                sortList = (IndexSortInfo.IndexSortInfoList) JsonUtils.readJson(content, IndexSortInfo.IndexSortInfoList.class);
            }
        } catch (Exception ex) {
            sortList = null;
        }
    }

    /**
     * A recycled row keeps this listener across positions, so getView must call setPosition on
     * each bind, or a tap would act on the position first shown in that view.
     */
    class PositionClickListener implements View.OnClickListener {

        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Moves are forwarded only when the host is a MarketIndexActivity; in any other host
            // the tap does nothing.
            if (activity instanceof MarketIndexActivity) {
                clickHandler.moveToTop(position);
            }
        }
    }

    /**
     * Editing hides the rate/value and amount/volume columns and shows the tap row and drag
     * handle, and normal mode does the reverse. A null holder is ignored.
     */
    private void updateItemVisibility(ViewHolder holder, boolean editing) {
        if (holder == null) return;
        if (!editing) {
            holder.topName3.setVisibility(View.VISIBLE);
            holder.topName4.setVisibility(View.VISIBLE);

            holder.bottomName3.setVisibility(View.VISIBLE);
            holder.bottomName4.setVisibility(View.VISIBLE);

            holder.clickRow.setVisibility(View.GONE);
            holder.dragHandle.setVisibility(View.GONE);
        } else {
            holder.topName3.setVisibility(View.GONE);
            holder.topName4.setVisibility(View.GONE);

            holder.bottomName3.setVisibility(View.GONE);
            holder.bottomName4.setVisibility(View.GONE);

            holder.clickRow.setVisibility(View.VISIBLE);
            holder.dragHandle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bounds-checked form of getItem: a position at or past the end returns null instead of
     * throwing.
     */
    public OptionalStockBasicInfo getStock(int position) {
        if (position < stocks.size()) {
            return stocks.get(position);
        }
        return null;
    }

    @Override
    public OptionalStockBasicInfo getItem(int position) {
        return stocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates and wires a row only when no recycled view is offered. Data, listener position and
     * visibility are then rebound on every call, because a recycled row may carry another position
     * and an older editing state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.clickListener = new PositionClickListener();
            holder.clickListener.setPosition(position);

            convertView = inflater.inflate(R.layout.listitem_market_index, null);
            holder.topName1 = (TextView) convertView.findViewById(R.id.tv_top_name_1);
            holder.topName2 = (TextView) convertView.findViewById(R.id.tv_top_name_2);
            holder.topName3 = (TextView) convertView.findViewById(R.id.tv_top_name_3);
            holder.topName4 = (TextView) convertView.findViewById(R.id.tv_top_name_4);

            holder.bottomName1 = (TextView) convertView.findViewById(R.id.tv_bot_name_1);
            holder.bottomName3 = (TextView) convertView.findViewById(R.id.tv_bot_name_3);
            holder.bottomName4 = (TextView) convertView.findViewById(R.id.tv_bot_name_4);

            // for editing
            holder.clickRow = (LinearLayout) convertView.findViewById(R.id.ll_5);
            holder.dragHandle = (LinearLayout) convertView.findViewById(R.id.drag_handle);
            holder.clickRow.setOnClickListener(holder.clickListener);
            updateItemVisibility(holder, editing);

            // The skin is applied once, at inflation, and recycled rows keep it.
            SkinManager.getInstance().injectSkin(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OptionalStockBasicInfo basicInfo = getItem(position);
        if (null != basicInfo) {
            try {
                holder.clickListener.setPosition(position);
                updateItemVisibility(holder, editing);

                // Any exception while binding, such as a null stockInfo or unboxing a null Float,
                // is caught and logged. The row then stays partly filled, with whatever a recycled
                // view showed before.
                StockInfo stockInfo = basicInfo.getStockInfo();
                DecimalFormat df = new JcDecimalFormat("0.00");
                String name = stockInfo.getName();
                String code = stockInfo.getCode();
                holder.topName1.setText(name);
                holder.bottomName1.setText(code);
                String lastPxStr = df.format(basicInfo.getLastPx());
                holder.topName2.setText(lastPxStr);

                String fellRate = basicInfo.getRiseAndFallRate();

                Float fellValue = basicInfo.getRiseAndFallValue();
                DecimalFormat dfRate = new JcDecimalFormat("0.00");
                String fellValueStr = dfRate.format(fellValue);
                // Only changes above 1e-05 get a sign, so 0.5 gains a leading "+", while zero and
                // negative values stay exactly as formatted.
                if (fellValue > 1e-05 && !fellValueStr.isEmpty())
                    fellValueStr = "+" + fellValueStr;
                fellValue = basicInfo.getRiseAndFallValue();
                // Price, rate and value share one color resource, which AppUtils.getStockColor
                // picks from the signed change.
                int stockColor = AppUtils.getStockColor(fellValue, basicInfo);
                int color = activity.getResources().getColor(stockColor);
                holder.topName2.setTextColor(color);
                holder.topName3.setTextColor(color);
                holder.bottomName3.setTextColor(color);
                holder.topName3.setText(fellRate);
                holder.bottomName3.setText(fellValueStr);

                // Total volume is divided by 100 with integer division, so 12345 becomes "123".
                // The result is then formatted at scale 2 and given the R.string.str_hand_1
                // suffix.
                String mumVolStr = Long.toString(basicInfo.getTotalVolumeTrade() / 100L);
                String volume = AppUtils.formatAmountScaled(activity, mumVolStr, 2) + activity.getString(R.string.str_hand_1);
                // toPlainString gives a decimal string without exponent notation before scaled
                // formatting.
                String amountStr = basicInfo.getTotalValueTrade().toPlainString();
                String amount = AppUtils.formatAmountScaled(activity, amountStr, 2);
                holder.topName4.setText(amount);
                holder.bottomName4.setText(volume);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    /**
     * Removes the item from the shared list; the caller must refresh the view.
     */
    public void removeItem(OptionalStockBasicInfo item) {
        stocks.remove(item);
    }

    /**
     * Writes the current display order as code/exchange pairs. Rows without stockInfo, or rows
     * that throw, are skipped, so they drop out of the stored order and later sort as unlisted.
     */
    public void saveSortOrder() {
        IndexSortInfo.IndexSortInfoList list = new IndexSortInfo.IndexSortInfoList();
        int count = this.getCount();
        for (int i = 0; i < count; i++) {
            try {
                IndexSortInfo item = new IndexSortInfo();
                OptionalStockBasicInfo basicInfo = stocks.get(i);
                StockInfo stockInfo = basicInfo.getStockInfo();
                if (stockInfo != null) {
                    item.setCode(stockInfo.getCode());
                    item.setExchange(stockInfo.getExchange());
                    list.add(item);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // An empty result stores "", which loadSortInfo treats as nothing stored.
        if (!list.isEmpty()) {
            String json = JsonUtils.writeJson(list);
            PreferenceUtils.putConfigValue(activity, "market_index_sort", json);
        } else {
            PreferenceUtils.putConfigValue(activity, "market_index_sort", "");
        }
    }

    /**
     * Replaces the reference without sorting or notifying; sortByStoredOrder applies the saved
     * order.
     */
    public void setStocks(OptionalStockBasicInfo.StockList stocks) {
        this.stocks = stocks;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isEditing() {
        return this.editing;
    }

    /**
     * Reloads the stored order on every call, then sorts the list in place. Collections.sort is
     * stable, so stocks missing from the stored order keep their relative order at the end.
     */
    public void sortByStoredOrder() {
        if (stocks != null) {
            loadSortInfo();
            Collections.sort(stocks, new StockOrderComparator());
            System.out.print(stocks);
        }
    }

    /**
     * An out-of-range position throws, the exception is logged and nothing is inserted.
     */
    public void insertItem(OptionalStockBasicInfo item, int position) {
        try {
            stocks.add(position, item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Linear search that matches codes numerically, so a stored "000001" matches a stock code of
     * 1, and exchange is not compared. A null sortList or a non-numeric stored code throws, which
     * ends the search with -1.
     */
    int indexOfSortCode(Integer code) {
        try {
            for (int i = 0; i < sortList.size(); i++) {
                if (code.equals(Integer.valueOf(sortList.get(i).getCode()))) return i;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    // Orders stocks by their position in the stored sort list; codes not found sort after those found.
    class StockOrderComparator implements Comparator {

        @Override
        public int compare(Object object1, Object object2) {
            try {
                OptionalStockBasicInfo o1 = (OptionalStockBasicInfo) object1;
                OptionalStockBasicInfo o2 = (OptionalStockBasicInfo) object2;
                // Codes are compared as integers. A non-numeric code throws, and the catch makes
                // that pair compare as equal.
                Integer code1 = Integer.valueOf(o1.getStockInfo().getCode());
                Integer code2 = Integer.valueOf(o2.getStockInfo().getCode());

                int pos1 = indexOfSortCode(code1);
                int pos2 = indexOfSortCode(code2);
                // Stocks missing from the stored order sort after the stored ones, and compare as
                // equal to each other or when at the same stored index.
                if (pos1 == -1) pos1 = Integer.MAX_VALUE;
                if (pos2 == -1) pos2 = Integer.MAX_VALUE;
                if (pos1 == pos2) return 0;
                if (pos1 < pos2) return -1; else if (pos1 > pos2) return 1;
                return 0;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return 0;
        }
    }


    /**
     * A null list counts as empty, so rows are requested only once a list has been set.
     */
    @Override
    public int getCount() {
        return stocks == null ? 0 : stocks.size();
    }
}
