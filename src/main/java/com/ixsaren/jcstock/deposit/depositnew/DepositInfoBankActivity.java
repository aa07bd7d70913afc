package com.ixsaren.jcstock.deposit.depositnew;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.ActivityDepositInfoBankNewBinding;

/**
 * Deposit: the paying bank account; with "DepositModify" it edits the record in
 * "DepositModifyDetail".
 */
public class DepositInfoBankActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDepositInfoBankNewBinding binding = ActivityDepositInfoBankNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.ibBack.setOnClickListener(v -> finish());
    }
}
