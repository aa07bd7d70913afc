package com.ixsaren.jcstock.module.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.JCStockApp;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.ui.login.RegisterActivity;

import app.databinding.LoginBootPageBinding;

/**
 * 登录启动页: first page for a logged-out user (from the splash, or after a logout). "Log in"
 * opens the login page, "Get started" the registration pages.
 */
public class LoginBootPageActivity2 extends JCFragmentActivity {

    private LoginBootPageBinding binding;
    private AlertDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBootPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.tvGetStarted.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        // the first launch asks for the privacy policy; agreeing lets the push register
        if (!AppSession.getInstance().isPrivacyPolicyAccepted()) {
            privacyDialog = DialogHelper.showPrivacyPolicyDialog(this, v -> {
                privacyDialog.dismiss();
                AppSession.getInstance().setPrivacyPolicyAccepted();
                JCStockApp.getInstance().postPushRegistration();
            });
        }
    }
}
