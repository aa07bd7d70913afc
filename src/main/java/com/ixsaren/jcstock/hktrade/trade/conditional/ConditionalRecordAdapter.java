/*
 * Binds each conditional-order record from an OrderStatus list into a reused row binding and
 * passes button taps back as row positions. setData swaps in the list and refreshes the view.
 * getView then reads each record, and its Condition when there is one, into the row's text views.
 */
package com.ixsaren.jcstock.hktrade.trade.conditional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.databinding.ConditionalRecordContentBinding;

import com.ixsaren.jcstock.busi.POJO.Condition;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件单记录列表. 每行的 "撤单" 与 "买卖" 按钮把行号交给 ActionListener.
 */
public class ConditionalRecordAdapter extends BaseAdapter {

    public interface ActionListener {
        void onBuySell(int position);

        void onCancel(int position);
    }

    private final Context context;
    private final ActionListener listener;
    /**
     * Starts empty, so the list shows no rows before setData is first called.
     */
    private List<OrderStatus> records = new ArrayList<>();

    public ConditionalRecordAdapter(Context context, ActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The list is held as given rather than copied, and it must not be null because getCount reads
     * its size.
     */
    public void setData(List<OrderStatus> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public OrderStatus getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row stores its binding in the root's tag, so a recycled convertView gives the
        // binding back without further lookups.
        ConditionalRecordContentBinding row;
        if (convertView == null) {
            row = ConditionalRecordContentBinding.inflate(LayoutInflater.from(context), parent, false);
            row.getRoot().setTag(row);
        } else {
            row = (ConditionalRecordContentBinding) convertView.getTag();
        }
        OrderStatus record = records.get(position);
        Condition condition = record.getCondition();
        row.tvNameCode.setText(record.getName() + " " + record.getCode());
        row.tvDir.setText(record.getSide_str());
        // Without a Condition, the row falls back to the order's own type text and leaves the
        // trigger and expiry fields empty.
        row.tvOrderType.setText(condition != null ? condition.getCond_order_type_text() : record.getType_str());
        row.tvTriggerCondition.setText(condition != null ? condition.getTarget_price_str() : null);
        row.tvPrice.setText(record.getOrderprice() != null ? String.valueOf(record.getOrderprice()) : "--");
        // The quantity is shown as a whole number, e.g. 200.0 becomes "200". A missing price or
        // quantity shows "--".
        row.tvAmount.setText(record.getOrderqty() != null ? String.valueOf(record.getOrderqty().longValue()) : "--");
        row.tvStatus.setText(record.getOrderstatus());
        row.tvSetDate.setText(record.getOrderdatetime_new());
        row.tvExpirationDate.setText(condition != null ? condition.getEnddate_new() : null);
        // Listeners are set on every bind, so a recycled row reports its current position, not the
        // one it was created for.
        row.tvRecall.setOnClickListener(v -> listener.onCancel(position));
        row.tvChangeorder.setOnClickListener(v -> listener.onBuySell(position));
        return row.getRoot();
    }
}
