/*
 * Reuses the verification-code screen as the first step of registration: it swaps the layout,
 * relabels buttons and hides the third-party login row. Submitting requires a non-empty code and a
 * checked agreement box, then sends a step-1 UserLogin carrying phone, code and area code to
 * presenter.register. The built user is kept, and resetButton later closes the loading dialog and
 * opens the next registration page with it. The click handler overrides the agreement, next-step,
 * get-code and "go to login" actions and passes every other id to the login screen's handler.
 */
package com.ixsaren.jcstock.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ApiUrls;

/**
 * The first step of register.<br>
 * 注册界面—第一步
 *
 */
public class RegisterFragment extends LoginWithVerifyCodeFragment{
    /**
     * Looked up and shown in initRegisterViews. Most uses null-check it, but the third-party
     * branch of onClick does not.
     */
    CheckBox agreeCheckBox;
    /**
     * Stored when submitting so resetButton can pass the same user to the next registration page.
     */
    private UserLogin user;

    /**
     * 初始化用户协议勾选框
     */
    private void initRegisterViews(){

        TextView button_text_1 = getRootView().findViewById(R.id.text_1);
        button_text_1.setText(R.string.str_registration_protocol);

        TextView button_text_2 = getRootView().findViewById(R.id.text_2);
        button_text_2.setText(R.string.str_registration_protocol_1);

        agreeCheckBox = getRootView().findViewById(R.id.cb_agree_user);
        agreeCheckBox.setVisibility(View.VISIBLE);
        // Clicking the text_1 label toggles the checkbox, so the label works as part of the box.
        button_text_1.setOnClickListener(this);

        TextView tvLoginWithOther0 = (TextView) getRootView().findViewById(R.id.tv_login_with_other_0);
        tvLoginWithOther0.setText(R.string.str_has_account);

        TextView tvLoginWithOther1 = (TextView) getRootView().findViewById(R.id.tv_login_with_other_1);
        tvLoginWithOther1.setText(R.string.str_register_go_login);

        loginButton.setText(R.string.str_next_step);

        // super.initView attached a click listener to this link. Removing it makes the "has
        // account" label inert.
        getRootView().findViewById(R.id.tv_login_with_other_0).setOnClickListener(null);
        // The "go to login" link is re-attached and handled by this class's onClick, which
        // finishes the host activity.
        getRootView().findViewById(R.id.tv_login_with_other_1).setOnClickListener(this);

        // Hides the whole third-party row; with highlightThirdPartyLogin empty, no last-used
        // marker is placed.
        getRootView().findViewById(R.id.layout_login_3_way_login).setVisibility(View.GONE);
    }

    @Override
    protected void submitLogin() {
        String username = mobileEditText.getText().toString();
        String password = verifyCodeEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.str_input_verifycode));
            return;
        }

        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password))
            return;

        // The agreement check comes after the input checks, so an empty code shows its own toast
        // first.
        if(agreeCheckBox != null && !agreeCheckBox.isChecked()) {
            showToast(getString(R.string.str_register_read_agree_agreement_err_tips));
            return;
        }

        showLoading(getString(R.string.str_data_post));
        user = new UserLogin();
        user.setUsername(username);
        user.setUserType(1);
        user.setMobilePhoneNumber(username);
        user.setVerifyCode(password);
        // The area code comes from the presenter's current area info, which must be non-null at
        // submit time.
        user.setAreaCode(presenter.getAreaInfo().getAreaCountryCode());
        // The request is flagged as step 1 of registration.
        user.setCurRegisterStep(1);
        presenter.register(user);
    }

    @Override
    public void initView() {
        // The parent lookups must run first, because initRegisterViews uses loginButton and
        // relabels views the parent already bound.
        super.initView();
        initRegisterViews();
    }

    @Override
    public void onClick(View v) {
        // super.onClick is not called first here; only ids without their own branch reach the
        // parent handler.
        int viewId = v.getId();
        if (viewId == R.id.tv_login_with_other_1) { // 已有账号，登录
            getHostActivity().finish();
        } else if (viewId == R.id.text_2) { // 用户注册协议
            // Opens the user agreement in NewsActivity, with the web skin parameters added to the
            // user URL.
            String url = ApiUrls.getUserUrl() + AppSession.buildWebSkinParams(true);
            Intent intent= new Intent(getContext(), NewsActivity.class);
            NewsThumbnail newsThumbnail = new NewsThumbnail();
            newsThumbnail.setDetails_url(url);
            newsThumbnail.setIsLoopHref(true);
            newsThumbnail.setForceBackgroundWhite(true);
            Bundle extras = new Bundle();
            // NewsActivity reads the thumbnail from the extras under the "newsthumbnail" key.
            extras.putSerializable("newsthumbnail",newsThumbnail);
            intent.putExtras(extras);
            startActivity(intent);
        } else if (viewId == R.id.bt_login){//下一步按钮，
            // The tap is reported under the screen title before submitting.
            EventReporter.reportBatch(getTitleText(),null,"下一步");
            submitLogin();
        }else if (viewId == R.id.iv_get_verify_code){
            if(mobileEditText == null) return;
            String username = mobileEditText.getText().toString().trim();
            if (TextUtils.isEmpty(username)) return;
            // Same as the login screen's get-code branch, but startCountdown receives false.
            presenter.startCountdown(username, false);
        }else if (viewId == R.id.text_1) { // 勾选协议
            if(agreeCheckBox != null) agreeCheckBox.toggle();
        } else if (viewId == R.id.iv_qq || viewId == R.id.iv_weixin
                || viewId == R.id.iv_weibo) {
            // Third-party icons work only after the agreement is checked; otherwise a toast asks
            // the user to agree first.
            if (!agreeCheckBox.isChecked()) {
                showToast(getString(R.string.str_register_read_agree_agreement_err_tips));
            } else {
                super.onClick(v);
            }
        } else {
            super.onClick(v);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_pager_1, container, false);
    }

    /**
     * 注册模式不高亮标记三方登录方式
     */
    @Override
    protected void highlightThirdPartyLogin() {

    }

    @Override
    public void resetButton() {
        dismissLoadingDialog();
        PageRouter.openRegisterPage(getContext(), user);
    }

    @Override
    public String getTitleText() {
        return "注册";
    }
}
