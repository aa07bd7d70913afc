package com.ixsaren.jcstock.module.account;

import android.content.Intent;
import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.ui.login.RegisterActivity;

import app.databinding.LoginBootPageBinding;

/**
 * 登录启动页: first page for a logged-out user (from the splash, or after a logout). "Log in"
 * opens the login page, "Get started" the registration pages.
 */
public class LoginBootPageActivity2 extends JCFragmentActivity {

    private LoginBootPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBootPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.tvGetStarted.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
    }
}
