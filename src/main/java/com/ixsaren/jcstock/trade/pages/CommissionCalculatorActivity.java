/*
 * Shows commission tips and a currency from CommissionViewModel. onCreate binds the layout,
 * observes the view model's two values into text views, then asks it to request the data. The
 * observers follow this activity's lifecycle, and the view model outlives a configuration change,
 * so a recreated screen observes the same instance again.
 */
package com.ixsaren.jcstock.trade.pages;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.CommissionCalculatorBinding;
import commission.CommissionViewModel;

/**
 * Commission calculator; the fee tips come from CommissionViewModel.
 */
public class CommissionCalculatorActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommissionCalculatorBinding binding = CommissionCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleId.ibBack.setOnClickListener(v -> finish());
        CommissionViewModel viewModel = ViewModelProviders.of(this).get(CommissionViewModel.class);
        viewModel.getTips().observe(this, binding.tvTips::setText);
        viewModel.getCurrency().observe(this, binding.tvCurrency::setText);
        // Called after the observers are attached, so the answer reaches views that are already
        // listening; each onCreate, including one after rotation, requests again.
        viewModel.requestCommissionWithTips();
    }
}
