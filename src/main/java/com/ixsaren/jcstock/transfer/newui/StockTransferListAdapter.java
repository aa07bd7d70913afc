/*
 * Shows the stocks chosen for transfer as rows: each row shows code, exchange suffix and name, and
 * an amount field whose edits are written both into the StockItem and into the
 * StockTransferManager singleton. The editable flag, set through updateItems, decides whether rows
 * offer delete and reset controls or are read-only. Deleting goes through a confirm dialog that
 * removes the item from the manager and from this adapter's list. Lists come from the caller and
 * are held by reference.
 */
package com.ixsaren.jcstock.transfer.newui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.StockItem;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class StockTransferListAdapter extends BaseAdapter {


    private List<StockItem> items;
    private final Context context;
    /**
     * Starts true; setItems keeps whatever value the last updateItems call left.
     */
    private boolean editable = true;
    private ItemActionListener actionListener;

    public StockTransferListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reports the delete tap under getTitle(), then builds a two-button dialog in which only the
     * positive button changes any data.
     */
    private void showDeleteConfirm(final StockItem item, View view){
        EventReporter.reportBatch(getTitle(),null,"删除股票按钮");

        final ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setTitle(context.getString(R.string.str_del_comfirm));
        dialog.setMessage(context.getString(R.string.str_del_broke));
        dialog.setPositiveButton(context.getString(R.string.str_st_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes from the manager first and then from this adapter's list, so both agree
                // before the rows are redrawn.
                StockTransferManager.getInstance(context).removeItem(item);
                items.remove(item);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(context.getString(R.string.str_st_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Maps an exchange code to a display suffix: a code for which AppSession.isSeshExchange is
     * true gives ".SH", so code "600000" renders as "600000.SH(name)" in getView. Null gives an
     * empty string, and a code matching none of the four checks is appended as it is.
     */
    String exchangeSuffix(String exchangeCode) {
        if (exchangeCode == null) {
            return "";
        }
        if (AppSession.isSeshExchange(exchangeCode)) {
            return ".SH";
        } else if (AppSession.isSeszExchange(exchangeCode)) {
            return ".SZ";
        } else if (AppSession.isHkExchange(exchangeCode)) {
            return ".HK";
        } else if (AppSession.isUsExchange(exchangeCode)) {
            return ".US";
        } else {
            return exchangeCode;
        }
    }

    public void setItems(List<StockItem> items) {
        updateItems(items , editable);
    }

    @Override
    public int getCount() {
        return items == null ? 0: items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_st_second_list_item_new, null);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.tv_line1_value);
            holder.amountEdit = (EditText) convertView
                    .findViewById(R.id.tv_line2_value);
            holder.rightTopIcon = convertView.findViewById(R.id.iv_right_top);
            holder.resetIcon = convertView.findViewById(R.id.iv_reset);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder)convertView.getTag();
        }
        SkinManager.getInstance().injectSkin(convertView);
        final StockItem stockItem = items.get(position);
        holder.nameText.setText(stockItem.getCode() + exchangeSuffix(stockItem.getExchange()) + "(" + stockItem.getName() + ")");
        // The tag must be set before setText, because setText fires the row's watcher, which reads
        // the tag to find the item to update; on a recycled row this points the watcher at the
        // newly bound item.
        holder.amountEdit.setTag(stockItem);
        holder.amountEdit.setText(stockItem.getAmount());

        final ItemViewHolder current = holder;
        // Hidden on every bind; the touch listener below shows it again only when the field
        // already has text.
        holder.resetIcon.setVisibility(View.GONE);

        if (editable){
            holder.rightTopIcon.setOnClickListener((v) -> showDeleteConfirm(stockItem, v));
            current.amountEdit.clearFocus();

            // One watcher per row view: a recycled view already has one, and adding another on
            // each bind would stack watchers that all fire on every edit.
            if (current.amountWatcher == null) {
                current.amountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override public void afterTextChanged(Editable s) {
                        StockItem si = (StockItem)current.amountEdit.getTag();
                        // Stores the trimmed text, so an amount typed as " 100 " is saved as
                        // "100"; every change also pushes the item to the manager.
                        si.setAmount(""+s.toString().trim());
                        StockTransferManager.getInstance(context).updateItem(si);
                    }
                };
                current.amountEdit.addTextChangedListener(current.amountWatcher);
            }

            holder.resetIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the watcher, which saves an empty amount for the
                    // bound item.
                    current.amountEdit.setText("");
                }
            });


            current.amountEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (current.amountEdit.getText() != null && current.amountEdit.getText().length() > 0){
                        current.resetIcon.setVisibility(View.VISIBLE);
                    }
                    // Returning false leaves the touch unconsumed, so the field still gets it for
                    // focus and cursor handling.
                    return false;
                }
            });
        }else {
            // Read-only rows hide the delete icon and disable the amount field.
            holder.rightTopIcon.setVisibility(View.GONE);
            holder.amountEdit.setEnabled(false);
        }

        return convertView;
    }

    /**
     * A null list is ignored entirely: neither the list nor the editable flag changes and no
     * redraw happens.
     */
    public void updateItems(List<StockItem> items , boolean editable) {
        if (items != null){
            this.editable = editable;
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Cached on the row view's tag; amountWatcher lives here so it stays with the view across
     * recycling.
     */
    static class ItemViewHolder {
        TextView nameText;
        EditText amountEdit;
        View rightTopIcon;
        View resetIcon;
        TextWatcher amountWatcher;
    }

    public void setActionListener(ItemActionListener actionListener){
        this.actionListener = actionListener;
    }

    /**
     * Used as the page name when reporting events.
     */
    public String getTitle(){
        return "转入股票";
    }

    public interface ItemActionListener{

        void onAction();
    }


}
