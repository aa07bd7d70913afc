package com.ixsaren.jcstock.hktrade.trade.shortstock;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.ApplyForShortBinding;

/**
 * Apply to borrow the stock in the "stockbasicinfo" extra for short selling.
 */
public class ApplyForShortActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyForShortBinding binding = ApplyForShortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
