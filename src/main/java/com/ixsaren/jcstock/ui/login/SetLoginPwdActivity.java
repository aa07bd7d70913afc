package com.ixsaren.jcstock.ui.login;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.ui.login.bindphone.setpassword.SetLoginPasswordFragment;

import app.databinding.ActivityCommonFragmentBinding;

/**
 * Set the login password of the phone number in the "mobilePhoneNumber"/"areaCountryCode" extras,
 * on the page bind-phone uses for the same step.
 */
public class SetLoginPwdActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonFragmentBinding binding = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserLogin userLogin = new UserLogin();
        userLogin.setMobilePhoneNumber(getIntent().getStringExtra("mobilePhoneNumber"));
        userLogin.setAreaCode(getIntent().getStringExtra("areaCountryCode"));
        SetLoginPasswordFragment fragment = new SetLoginPasswordFragment(userLogin);
        getSupportFragmentManager().beginTransaction().add(binding.contentFrame.getId(), fragment).commit();
        new PasswordCheckLoginPresenter(fragment, null);
    }
}
