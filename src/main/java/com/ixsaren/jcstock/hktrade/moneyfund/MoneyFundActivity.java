package com.ixsaren.jcstock.hktrade.moneyfund;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.MoneyFundBinding;

/**
 * Money-market fund: buy or sell the fund of the "market" extra ("isBuy" picks the side).
 */
public class MoneyFundActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoneyFundBinding binding = MoneyFundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
