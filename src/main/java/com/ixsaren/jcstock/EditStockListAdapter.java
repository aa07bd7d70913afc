/*
 * Backs the list on the watch-list editing screen, over a StockList the caller passes in and that
 * the adapter changes in place. insertStock and removeStock edit that list. getView binds each
 * row's name, code, delete mark and warning bell. saveStockList posts the stocks in their current
 * order through UserService and publishes the same list to GlobalState. Each row's
 * RowClickListener sits in its ViewHolder and gets the row's current position on every bind, so
 * taps on recycled rows act on the item now shown.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.EditStockListInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;
import com.zhy.changeskin.SkinManager;

public class EditStockListAdapter extends BaseAdapter {
    private String TAG = "EditStockListAdapter";
    private LayoutInflater inflater;
    /**
     * Used to inflate rows, load drawables, start the warning screen and reach
     * EditStockListActivity.
     */
    private Activity activity = null;
    private  OptionalStockBasicInfo.StockList stockList = null;

    /**
     * Only rows at or past the end are checked; for example, with 3 items, row 3 returns null.
     */
    public OptionalStockBasicInfo getStockAt(int row) {
        if (row < stockList.size()) {
            return stockList.get(row);
        }
        return null;
    }

    ;

    /**
     * The list reference is kept, not copied, so edits made through this adapter are visible to
     * the caller.
     */
    public EditStockListAdapter(Activity activity, OptionalStockBasicInfo.StockList listData) {
        this.activity = activity;
        stockList = listData;
        inflater = LayoutInflater.from(activity);
    }

    public OptionalStockBasicInfo getItem(int position) {
        return stockList.get(position);
    }

    /**
     * Any exception from add, such as one caused by an out-of-range position, is caught and
     * printed, so the caller sees no error.
     */
    public void insertStock(OptionalStockBasicInfo item, int position) {
        try {
            stockList.add(position, item);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void removeStock(OptionalStockBasicInfo item) {
        stockList.remove(item);
    }

    /**
     * Walks the rows in display order, so the order sent matches the edited order.
     */
    public void saveStockList() {
        StockInfo.StockInfoList saveds = new StockInfo.StockInfoList();
        for (int i = 0; i < getCount(); i++) {
            OptionalStockBasicInfo basicStock= stockList.get(i);
            // Entries that are null or have no StockInfo are skipped; for example, 5 rows with one
            // lacking StockInfo send 4 stocks.
            if(basicStock!=null&&basicStock.getStockInfo()!=null)
            saveds.add(basicStock.getStockInfo());
        }
        EditStockListInfo modifyInfo = new EditStockListInfo();
        modifyInfo.setStockInfo(saveds);
        UserService.getInstance(activity).postPaged(modifyInfo, String.class, null, -100, "/stock/editOptionalStock");
        // The cache holds the same list object, so later edits through this adapter also show up
        // there.
        GlobalState.stockListCache = stockList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        if (stockList == null) {
            return 0;
        } else {
            return stockList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row view is inflated only when none is recycled; its holder and its click listener are
        // created once and reused after that.
        if (convertView == null) {
            holder = new ViewHolder();
            holder.clickListener = new EditStockListAdapter.RowClickListener();
            holder.clickListener.setPosition(position);
            convertView = inflater.inflate(R.layout.listitem_edit_stock_list, null);
            holder.nameText = ((TextView) convertView.findViewById(R.id.tv_top_name_1));
            holder.codeText = ((TextView) convertView.findViewById(R.id.tv_bot_name_1));
            holder.deleteSelectIcon = ((ImageView) convertView.findViewById(R.id.im_delete_select));
            holder.stockRow = ((RelativeLayout) convertView.findViewById(R.id.ll_5));
            holder.extraLayout = ((LinearLayout) convertView.findViewById(R.id.ll_6));
            holder.stockRow.setOnClickListener(holder.clickListener);
            holder.warningBell = ((ImageView) convertView.findViewById(R.id.iv_warm_bell));
            holder.warningBell.setOnClickListener(holder.clickListener);
            SkinManager.getInstance().injectSkin(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OptionalStockBasicInfo stockBasicInfo = (OptionalStockBasicInfo) getItem(position);
        if(stockBasicInfo!=null){
            // Points the listener at the position now bound; without this, a recycled view would
            // act on the row it showed before.
            holder.clickListener.setPosition(position);
            StockInfo stockInfo = stockBasicInfo.getStockInfo();
            if (stockInfo != null) {
                String name = stockInfo.getName();
                String code = stockInfo.getCode();
                ((ViewHolder) holder).nameText.setText(name);
                ((ViewHolder) holder).codeText.setText(code);
                // The delete-mark icon follows the item's isSelectDelete flag.
                if (stockBasicInfo.isSelectDelete()==false) {
                    (holder).deleteSelectIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.jc_delete_select_no));
                } else {
                    (holder).deleteSelectIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.jc_delete_select));
                }
            }
        }
        if (stockBasicInfo != null && stockBasicInfo.getIsWarning() != null) {
            // Only a warning value of 1 selects the bell; any other non-null value deselects it.
            if (1 == stockBasicInfo.getIsWarning()) {
                holder.warningBell.setSelected(true);
            } else {
                holder.warningBell.setSelected(false);
            }
        }
        return convertView;
    }



    /**
     * Holds the looked-up child views of one row view and is stored as its tag, so binding skips
     * findViewById.
     */
    public final class ViewHolder {
        public TextView nameText;
        public TextView codeText;
        public ImageView deleteSelectIcon;
        public RelativeLayout stockRow;
        public LinearLayout extraLayout;
        public ImageView warningBell;
        EditStockListAdapter.RowClickListener clickListener;
    }

    /**
     * One instance per row view, attached to both the row container and the bell; it tells them
     * apart by view id.
     */
    class RowClickListener implements View.OnClickListener {
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A bell tap logs an event, then opens the warning screen for the stock at this
            // position with request code 0.
            if (v.getId() == R.id.iv_warm_bell) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string
                        .log_option_edit), null, EventReporter.getResourceString(activity, R.string
                        .log_stock_warning));
                Intent intent = new Intent(activity, StockWarningActivity.class);
                intent.putExtra("code", stockList.get(position).getStockInfo().getCode());
                intent.putExtra("exchange", stockList.get(position).getStockInfo().getExchange());
                intent.putExtra("position", position);
                intent.putExtra("type", stockList.get(position).getStockInfo().getFormatAssist());
                activity.startActivityForResult(intent, 0);
            }else if(activity instanceof EditStockListActivity){
                ((EditStockListActivity) activity).moveItemToTop(position);
            }
        }
    }

    /**
     * Only swaps the reference; the list shows the new data after the adapter is notified, which
     * this method does not do.
     */
    public void setStockList(OptionalStockBasicInfo.StockList stockList) {
        this.stockList = stockList;
    }
}
