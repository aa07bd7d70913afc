/*
 * Asks for the current trade password, together with an image captcha when the broker service
 * returns one, and on success opens EditTradePwdActivity with that password. initViews wires the
 * views and calls queryAccountInfo, whose reply (message 126) goes to showVerifyCode to show or
 * hide the captcha row; tapping the image asks for a new one. onClick checks the password, and the
 * captcha while its row is visible, then sends them through queryExchangeOrders. Reply 347 moves
 * on to the next screen, while a 347 error shows a hint and fetches a new captcha. fundsAccount
 * must be set in onCreate before initViews, because the first query reads it.
 */
package com.ixsaren.jcstock.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;

import app.ui.ButtonStateHelper;

/**
 * 输入当前密码
 *
 */
public class InputCapitalAccountActivity extends JCFragmentActivity implements View.OnClickListener {
    /**
     * fundsAccount comes from the session's fund account and is used for captcha queries;
     * oldPassword holds the password last sent, so it can be passed on after success.
     */
    private String fundsAccount, oldPassword;
    private EyeEdittextLayout passwordLayout;
    private TextView nextButton, tipText;
    private EditText verifyCodeInput;
    private LinearLayout verifyCodeLayout;
    private ImageView verifyCodeImage;
    /**
     * Reset to null on every submit, so a stale code is not sent while the captcha row is hidden.
     */
    private String verifyCode;

    /**
     * 查询券商验证码信息
     */
    private void queryAccountInfo() {
        BrokerLoginInfo login = new BrokerLoginInfo();
        BrokerAccount account = new BrokerAccount();
        // Only the adapter and account are set; this query carries no password.
        account.setTradeAdapter("Ayers1");
        account.setAccount(fundsAccount);

        login.setLogin(account);

        // The reply arrives in onSuccess as message 126 carrying a LoginVerifyCody, or in
        // handleErrorMessage.
        BrokerRequestService.getInstance(this).queryTradeHistory(
                this, login, ApiUrls.getTradeBaseUrl());
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.str_edit_traders_password));
        findViewById(R.id.ib_back).setOnClickListener(this);
        nextButton = (TextView) findViewById(R.id.btn_ok);
        nextButton.setOnClickListener(this);
        tipText = (TextView) findViewById(R.id.tv_tip);
        passwordLayout = (EyeEdittextLayout) findViewById(R.id.layout_password);
        verifyCodeLayout = (LinearLayout) findViewById(R.id.ll_verification_code);
        verifyCodeImage = (ImageView) findViewById(R.id.iv_verification_code_num);
        verifyCodeInput = (EditText) findViewById(R.id.et_verification_code);

        // Tapping the captcha image fetches a new one.
        verifyCodeImage.setOnClickListener(this::onVerifyCodeClick);

        // The first captcha query goes out while the screen is being built, using the fundsAccount
        // set in onCreate.
        queryAccountInfo();

        passwordLayout.getEditText().setHint(getString(R.string.str_input_cur_trade_password_1));
        passwordLayout.getEditText().setOnFocusChangeListener(this::onPasswordFocusChange);
        passwordLayout.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Six characters enable the button here, fewer than the eight the new-password
                // screen needs; the length is counted before trimming.
                if (passwordLayout.getEditText().getText().length() >= 6) {
                    ButtonStateHelper.setButtonState(nextButton, true);
                    nextButton.setEnabled(true);
                } else {
                    ButtonStateHelper.setButtonState(nextButton, false);
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, so an old server error disappears once the user edits.
                if (!TextUtils.isEmpty(tipText.getText().toString().trim())) {
                    tipText.setText("");
                }
            }
        });
    }

    /**
     * 判断触摸点是否在输入框的外部
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText can be outside; the box is its window position plus its size,
        // with strict edges.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void onVerifyCodeClick(View v) {
        queryAccountInfo();
    }

    private void onPasswordFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            EventReporter.reportBatch(getTitleText(), null, "输入当前交易密码");
        }
    }

    /**
     * 显示验证码信息
     */
    private void showVerifyCode(LoginVerifyCody verifyCodeInfo) {
        // A null reply hides the row, which makes onClick skip the captcha check.
        if (verifyCodeInfo == null) {
            verifyCodeLayout.setVisibility(View.GONE);
            return;
        }
        // 显示验证码
        if (verifyCodeInfo.getVerifyCode() != null && !verifyCodeInfo.getVerifyCode().isEmpty()) {

            try {
                byte[] bitmapArray;
                // The captcha arrives as Base64 image bytes; bad Base64 throws
                // IllegalArgumentException, which is caught below and leaves the row's visibility
                // unchanged.
                bitmapArray = Base64.decode(verifyCodeInfo.getVerifyCode(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                        bitmapArray.length);
                verifyCodeImage.setImageBitmap(bitmap);
                verifyCodeLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            verifyCodeLayout.setVisibility(View.GONE);
        }

        // The typed code is cleared on every non-null reply, because a new image makes it stale.
        verifyCodeInput.setText("");
    }

    /**
     * 显示消息
     */
    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(TMessage o) {
        switch (o.what) {
            // 126 is the captcha reply to queryAccountInfo; 347 is the reply to the password check
            // sent in onClick.
            case 126:
                LoginVerifyCody verifyCodeInfo = (LoginVerifyCody) o.obj;
                showVerifyCode(verifyCodeInfo);
                break;
            case 347:
                dismissLoadingOnDestroy();
                // The checked password travels as the tradePwd extra, which EditTradePwdActivity
                // sends as the old password.
                Intent in = new Intent(this, EditTradePwdActivity.class);
                in.putExtra("account", AppSession.getInstance().getUser().getFundsAccount());
                in.putExtra("tradePwd", oldPassword);
                startActivity(in);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                // When the touch lands outside the focused EditText, focus is requested on that
                // same field and the keyboard is hidden; the event is then passed on.
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingOnDestroy();
        switch (message.what) {
            // Code 346 is handled only for arg1 10080; any other 346 error only dismisses the
            // loading view.
            case 346:
                if (message.arg1 == 10080) {
                    // 输入券商交易账号不存在
                    showToast(getString(R.string.str_input_account_no_existed));
                }
                break;
            case 347:
                switch (message.arg1) {
                    case 10081: // 身份证号码
                        tipText.setText(getString(R.string.str_id_number_tip_wrong));
                        break;
                    case 10082: // 当前交易密码不正确
                        tipText.setText(getString(R.string.str_input_cur_trade_password_tip_wrong));
                        break;
                    // 10026 opens a network warning page instead of showing inline text.
                    case 10026:
                        PageRouter.openNetWorkWarn(this);
                        break;
                    default:
                        // A null server message leaves the earlier tip in place.
                        if (message.getErrorMessage() != null) {
                            tipText.setText(message.getErrorMessage()); // 错误提示
                        }
                        break;
                }
                // Every 347 error fetches a new captcha, so the next attempt shows a fresh image.
                queryAccountInfo(); // 查询验证码信息
                break;
        }
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_modify_trade_password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_ok:
                // The click is reported before validation, so refused attempts are counted too.
                EventReporter.reportBatch(getTitleText(), null, "下一步");
                String password = passwordLayout.getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showToast(getString(R.string.str_input_cur_trade_password_tip));
                    return;
                }
                verifyCode = null;
                // The captcha is required only while its row is visible, as set by showVerifyCode.
                if (verifyCodeLayout.getVisibility() == View.VISIBLE) {
                    verifyCode = verifyCodeInput.getText().toString();
                    if (TextUtils.isEmpty(verifyCode)) {
                        Toast.makeText(this, getString(R.string.str_input_verifycode), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Stored before the request is sent, so onSuccess can forward it.
                oldPassword = password;
                BrokerLoginInfo info = new BrokerLoginInfo();
                BrokerAccount account = new BrokerAccount();
                account.setTradeAdapter("Ayers1");
                // The request uses the user's funds account, while captcha queries use
                // fundsAccount taken from the session's fund account.
                account.setAccount(AppSession.getInstance().getUser().getFundsAccount());
                info.setLogin(account);
                info.setOldPassword(oldPassword);
                info.setVerifyCode(verifyCode);

                BrokerRequestService.getInstance(this).queryExchangeOrders(this, info, ApiUrls.getTradeBaseUrl());

                showDefaultLoading();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_password);
        AppSession.getInstance().registerActivity(this);
        // Must run before initViews, whose first captcha query reads fundsAccount.
        fundsAccount = AppSession.getInstance().getFundAccount().getFundsAccount();
        initViews();
    }

    @Override
    protected void onDestroy() {
        AppSession.getInstance().unregisterActivity(this);
        super.onDestroy();
    }

}
