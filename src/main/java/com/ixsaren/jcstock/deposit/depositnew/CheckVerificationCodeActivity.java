package com.ixsaren.jcstock.deposit.depositnew;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.FragmentChangeEmailCheckBinding;

/**
 * Withdrawal check: the verification-code page, by e-mail or phone as the "INTENT_KEY_STEP"
 * extra says.
 */
public class CheckVerificationCodeActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentChangeEmailCheckBinding binding = FragmentChangeEmailCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
