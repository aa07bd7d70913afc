/*
 * A compound view that inflates its layout into itself when built; the one-argument constructor
 * goes through the attribute-set one, so code and XML build the same children.
 */
package com.ixsaren.jcstock.module.stock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.FastTradeViewBinding;

/**
 * 个股页底部的快捷交易面板, 内容为 layout_trade_fast_trade.
 */
public class FastTradeView extends LinearLayout {

    public FastTradeView(Context context) {
        this(context, null);
    }

    public FastTradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FastTradeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
