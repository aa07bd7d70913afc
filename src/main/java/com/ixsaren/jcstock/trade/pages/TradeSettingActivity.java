package com.ixsaren.jcstock.trade.pages;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.ActivityTradeSettingBinding;

/**
 * Trade settings: default order type, price and quantity fill, and the reminders.
 */
public class TradeSettingActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTradeSettingBinding binding = ActivityTradeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitle.ibBack.setOnClickListener(v -> finish());
    }
}
