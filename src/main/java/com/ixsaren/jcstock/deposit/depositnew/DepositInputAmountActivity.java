package com.ixsaren.jcstock.deposit.depositnew;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.DepositInputAmountBinding;

/**
 * Deposit: enter the amount for the region, currency and bank in the "DepositChooseRegion",
 * "DepositChooseDollar" and "BindBankInfo" extras.
 */
public class DepositInputAmountActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DepositInputAmountBinding binding = DepositInputAmountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.ibBack.setOnClickListener(v -> finish());
    }
}
