/*
 * Requests the order list once in onCreate and, on success, sets a new BaseAdapter over the
 * returned array. Rows appear in the array's order, with no sorting here. Each row is inflated
 * from its binding and filled, as given, with creation time, fund name, amount with currency, type
 * and state. Errors show the server's message in a toast.
 */
package com.ixsaren.jcstock.hktrade.moneyfund;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiConstants;

import app.databinding.ItemMoneyFundRecordBinding;
import app.databinding.MoneyFundRecordBinding;
import callbacks.MessageListener;

/**
 * Money-market fund orders (/exchange/getMonetaryFundOrders), newest first: date, fund, amount, type and state.
 */
public class MoneyFundRecordActivity extends JCFragmentActivity implements MessageListener {

    private MoneyFundRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoneyFundRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(com.ixsaren.jcstock.R.id.ib_back).setOnClickListener(v -> finish());
        // No parameters; Order[].class is the type onSuccess casts msg.obj to.
        UserService.getInstance(this).postTypedWithSignature(null, Order[].class, this, ApiConstants.EXCHANGE_GET_MONETARY_FUND_ORDERS);
    }

    @Override
    public void onSuccess(TMessage msg) {
        Order[] orders = (Order[]) msg.obj;
        // A later success would replace this adapter with a new one over the new array.
        binding.listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return orders.length;
            }

            @Override
            public Object getItem(int position) {
                return orders[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is not used, so every call builds its own row.
                ItemMoneyFundRecordBinding item = ItemMoneyFundRecordBinding.inflate(getLayoutInflater(), parent, false);
                Order order = orders[position];
                item.date.setText(order.createTime);
                item.msg1.setText(order.fundName);
                // The double prints in Java's default form: amount 1500.5 with currency HKD shows
                // "1500.5 HKD", and 100 shows "100.0 HKD".
                item.msg2.setText(order.amount + " " + order.currency);
                item.msg3.setText(order.type);
                item.state.setText(order.state);
                return item.getRoot();
            }
        });
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        Toast.makeText(this, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    /** An order as /exchange/getMonetaryFundOrders gives it. */
    public static class Order {
        public String fundName, currency, type, state, createTime;
        public double amount;
    }
}
