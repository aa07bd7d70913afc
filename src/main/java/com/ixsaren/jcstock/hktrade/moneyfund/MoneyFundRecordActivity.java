package com.ixsaren.jcstock.hktrade.moneyfund;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.MoneyFundRecordBinding;

/**
 * Money-market fund orders, filtered by currency, type, state and date.
 */
public class MoneyFundRecordActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoneyFundRecordBinding binding = MoneyFundRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
