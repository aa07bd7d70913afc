package com.ixsaren.jcstock.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.ui.login.bindphone.setpassword.SetLoginPasswordFragment;

import app.databinding.ActivityCommonFragmentBinding;
import watcher.SimpleTextWatcher;

/**
 * Set the login password of the phone number in the "mobilePhoneNumber"/"areaCountryCode" extras,
 * on the page bind-phone uses for the same step. As there, the request names the session user
 * (none when logged out) and carries an SMS code sent to the phone, typed in the page's code row.
 */
public class SetLoginPwdActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommonFragmentBinding binding = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final UserLogin userLogin = new UserLogin();
        userLogin.setMobilePhoneNumber(getIntent().getStringExtra("mobilePhoneNumber"));
        userLogin.setAreaCode(getIntent().getStringExtra("areaCountryCode"));
        // logged out (the password login's 设置密码) there is no session, and the account is a phone one (type 1, as the phone logins send)
        userLogin.setUserType(1);
        if (AppSession.getInstance().isLoggedIn()) {
            userLogin.setUsername(AppSession.getInstance().getUser().getUserName());
            userLogin.setUserType(AppSession.getInstance().getUser().getUserType());
        }
        if (savedInstanceState != null) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        final SetLoginPasswordFragment fragment = new SetLoginPasswordFragment(userLogin);
        // on the back stack, as the bind-phone flow puts the page: its back icon pops it (SetLoginPasswordFragment.java:164), and the page leaves with it
        getSupportFragmentManager().beginTransaction().add(binding.contentFrame.getId(), fragment).addToBackStack(null).commit();
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) finish();
        });
        new PasswordCheckLoginPresenter(fragment, null);
        fragment.getViewLifecycleOwnerLiveData().observe(this, owner -> {
            if (owner == null) return;
            View page = fragment.getView();
            page.findViewById(R.id.layout_verify_code).setVisibility(View.VISIBLE);
            ((EditText) page.findViewById(R.id.et_verify_code)).addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    userLogin.setVerifyCode(s.toString().trim());
                }
            });
            page.findViewById(R.id.iv_get_verify_code).setOnClickListener(v -> {
                GetVerifycode code = new GetVerifycode();
                code.setMobilePhoneNumber(userLogin.getMobilePhoneNumber());
                code.setAreaCountryCode(userLogin.getAreaCode());
                code.setType("3");
                UserService2.getInstance(this).requestRegisterCode(code, fragment);
            });
        });
    }

    @Override
    public void finish() {
        // AccountSecurityActivity, which starts this page for a result, relabels its item on RESULT_OK: once the reply's user has a password
        if (AppSession.getInstance().getUser() != null
                && Integer.valueOf(1).equals(AppSession.getInstance().getUser().getIsSetPassWord())) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
