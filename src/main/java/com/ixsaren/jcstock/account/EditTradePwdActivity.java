/*
 * Takes a new trade password, checks it locally, and sends it to the broker service together with
 * the old password and ID info passed in the Intent. onCreate reads the extras and calls
 * initViews. initViews wires a text watcher so that updateButtonState enables the confirm button
 * once eight characters are typed. onClick runs isPasswordValid only on all-digit input, then
 * builds a BrokerLoginInfo and calls queryExchangeOrders; the reply comes back as message 347 in
 * onSuccess or handleErrorMessage. dispatchTouchEvent drops focus and hides the keyboard when a
 * press lands outside the focused EditText.
 */
package com.ixsaren.jcstock.account;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;

import app.ui.ButtonStateHelper;

import java.util.regex.Pattern;

/**
 * 输入交易密码
 */
public class EditTradePwdActivity extends JCFragmentActivity implements View.OnClickListener {

    /**
     * confirmButton is the bt_finish view, enabled only while updateButtonState counts at least
     * eight characters; tipText shows inline errors and is cleared on every edit.
     */
    private TextView confirmButton, tipText;
    private EyeEdittextLayout passwordLayout;
    /**
     * Filled from Intent extras in onCreate; idInfo and oldTradePwd go into the request built in
     * onClick, while account is only stored.
     */
    private String account, idInfo, oldTradePwd;

    /**
     * 改变按钮的颜色
     */
    private void updateButtonState() {

        // The length is counted before trimming, so spaces count toward the eight, while onClick
        // trims before it checks.
        if (passwordLayout.getEditText().getText().toString().length() >= 8) {
            ButtonStateHelper.setButtonState(confirmButton, true);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
            ButtonStateHelper.setButtonState(confirmButton, false);
        }
        // Any edit clears an earlier server error, so the message does not outlive the input that
        // caused it.
        if (!TextUtils.isEmpty(tipText.getText().toString().trim())) {
            tipText.setText("");
        }

    }

    /**
     * 校验密码是否合法
     */
    private boolean isPasswordValid(String password) {
        // 校验规则：
        // 同一数字连续重复8次不符合密码规则，如：88888888
        // 整体为连续升序或降序的数字不符合密码规则，如：12345678、87654321
        String regex = "(\\d)\\1{7}";
        // Pattern.matches needs the whole string to match, so this catches exactly eight copies of
        // one digit such as 88888888; nine copies fall through to the run check below.
        if (Pattern.matches(regex, password)) {
            showToast(getString(R.string.str_oa_code_tip2));
            return false;
        }
        // flag stays true only if every digit continues the run set by the second digit, and up
        // records that direction. Trace 12345678: at index 1, 2 is 1+1 so up is true; each later
        // digit is one more, flag stays true and the password is refused. For 12345679 the last
        // step fails, since 9 is not 8+1, so flag turns false and the loop breaks.
        boolean flag = true;
        boolean up = true;
        int lastNum = 0;
        for (int i = 0; i < password.length(); i++) {
            if (i == 0) {
                // Each char is parsed as a one-character string, which relies on onClick calling
                // this only for all-digit text.
                lastNum = Integer.valueOf(String.valueOf(password.charAt(i)));
            } else {
                int currentNum = Integer.valueOf(String.valueOf(password.charAt(i)));
                if (i == 1) {
                    // 第一次要判断升序还是降序
                    if (currentNum == lastNum + 1) {
                        lastNum = currentNum;
                        up = true;
                    } else if (currentNum == lastNum - 1) {
                        lastNum = currentNum;
                        up = false;
                    } else {
                        // If the second digit is neither one above nor one below the first, no run
                        // is possible, so the loop stops at once.
                        flag = false;
                        break;
                    }
                } else {
                    // 升：currentNum比lastNum大1，降：currentNum比lastNum小1
                    // 升不是降，降不是升
                    if ((up && currentNum == lastNum + 1) || (!up && currentNum == lastNum - 1)) {
                        lastNum = currentNum;
                    } else {
                        flag = false;
                        break;
                    }
                }
            }
        }
        // A password with fewer than two digits never sets flag to false, so it is refused here
        // too.
        if (flag) {
            showToast(getString(R.string.str_oa_code_tip1));
            return false;
        }

        return true;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A view that is not attached gives a null token, and then nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化
     */
    private void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.str_edit_traders_password));
        // bt_finish is looked up twice: once to attach the listener and once more to keep it as
        // confirmButton.
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.bt_finish).setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.bt_finish);
        confirmButton.setText(getString(R.string.str_OK));
        tipText = (TextView) findViewById(R.id.tv_tip);
        passwordLayout = (EyeEdittextLayout) findViewById(R.id.layout_password);
        passwordLayout.getEditText().setHint(getString(R.string.str_set_trade_code_hint_tips));
        passwordLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state is recomputed after every edit, and that call also clears
                // tipText.
                updateButtonState();
            }
        });
        passwordLayout.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The event is reported only when the field gains focus; leaving it sends nothing.
                if (hasFocus) {
                    EventReporter.reportBatch(getTitleText(), null, "输入新交易密码");
                }
            }
        });
    }


    /**
     * 判断触摸点是否在输入框的外部
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Anything other than a focused EditText counts as inside, so dispatchTouchEvent leaves
        // focus alone.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // The view's window position plus its size gives the box tested against the touch
            // point; because the comparisons are strict, a touch exactly on an edge counts as
            // outside.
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

    /**
     * 显示消息
     */
    private void showToast(String msg) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getTitleText() {
        return "修改交易密码";
    }

    @Override
    public void onSuccess(TMessage o) {
        // Only reply 347, the answer to the request sent in onClick, is acted on; other codes are
        // ignored.
        switch (o.what) {
            case 347:
                dismissLoadingOnDestroy();
                Toast.makeText(this, getString(R.string.str_edit_pwd_ok_tip), Toast.LENGTH_SHORT).show();
                // AppSession holds this activity, which registered itself in onCreate.
                AppSession.getInstance().releaseActivities();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus may return null; isTouchOutsideEditText then returns false, so v is
            // never used while null.
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                v.clearFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so the touched view still receives it after focus is
        // cleared.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // The loading view is dismissed first for every error, whatever the message code.
        dismissLoadingOnDestroy();
        switch (message.what) {
            case 347:
                // arg1 carries the server error code; two codes get fixed local text, and every
                // other code shows the server's own message.
                switch (message.arg1) {
                    case 10081: // 身份证号码
                        tipText.setText(getString(R.string.str_id_number_tip_wrong));
                        break;
                    case 10082: // 密码不正确
                        tipText.setText(getString(R.string.str_input_cur_trade_password_tip_wrong));
                        break;
                    default:
                        String errorMsg = message.getErrorMessage();
                        tipText.setText(errorMsg);
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.bt_finish:
                // Trimmed text is checked, so a field holding only spaces counts as empty.
                String password = passwordLayout.getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    tipText.setText(getString(R.string.str_password_not_null));
                    return;
                } else if (TextUtils.isDigitsOnly(password) && !isPasswordValid(password)) {
                    return;
                } else {
                    BrokerLoginInfo info = new BrokerLoginInfo();
                    BrokerAccount account = new BrokerAccount();
                    account.setIdInfo(idInfo);
                    // The account number comes from the logged-in user, not from the account
                    // extra.
                    account.setTradeAdapter("Ayers1");
                    account.setAccount(AppSession.getInstance().getUser().getFundsAccount());
                    info.setLogin(account);
                    info.setOldPassword(oldTradePwd);
                    info.setNewPassword(password);

                    // The loading view is shown after the request is issued and is dismissed in
                    // onSuccess or handleErrorMessage.
                    BrokerRequestService.getInstance(this).queryExchangeOrders(this, info, ApiUrls.getTradeBaseUrl());
                    showDefaultLoading();
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Paired with unregisterActivity in onDestroy.
        AppSession.getInstance().registerActivity(this);
        account = getIntent().getStringExtra("account");
        idInfo = getIntent().getStringExtra("idInfo");
        // These keys must match the extras the starting activity puts; a missing key yields null.
        oldTradePwd = getIntent().getStringExtra("tradePwd");
        initViews();
    }

    @Override
    protected void onDestroy() {
        AppSession.getInstance().unregisterActivity(this);
        super.onDestroy();
    }

}
