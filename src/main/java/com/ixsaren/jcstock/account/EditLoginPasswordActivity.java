/*
 * Lets the user set a new login password. The finish button is enabled once the field has at least
 * 6 characters. On submit, validatePassword checks a 6–14 length and a strength code from
 * StringUtils.checkPasswordStrength measured against phoneNumber. TradeFeatureFlags decides
 * whether UserService2.registerByMobile or registerWithDetails, which also takes the old password,
 * sends the request. A what 4 reply either shows a toast and closes, when the screen was opened
 * from account security, or marks the session as logged in and shows a dialog whose confirm opens
 * LoginActivity. dispatchTouchEvent hides the keyboard when a tap lands outside the focused
 * EditText.
 */
package com.ixsaren.jcstock.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.DialogHelper;

import app.ui.ButtonStateHelper;

/**
 * 用户修改密码界面
 */
public class EditLoginPasswordActivity extends JCFragmentActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 1;
    private EyeEdittextLayout passwordLayout;
    private TextView     tipView;
    private TextView     finishButton;
    /**
     * Read from the extra keyed "UserPassword". It is passed as the account to both register
     * calls, to the strength check and to LoginActivity as "phonenumber".
     */
    private String       phoneNumber;
    private String       oldPassword;
    /**
     * Chooses the completion path in onSuccess: a toast and close, or the dialog that leads to the
     * login screen.
     */
    private boolean      fromAccountSecurity;
    private Handler      handler = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        Intent it = getIntent();
        phoneNumber = it.getStringExtra("UserPassword");
        oldPassword=it.getStringExtra("OldPassword");
        fromAccountSecurity=it.getBooleanExtra("isFromAccountSecurity", false);
        initButtons();
        initInputViews();
        initTitleBar();
    }

    private void initInputViews() {
        passwordLayout = (EyeEdittextLayout) findViewById(R.id.layout_password);
        passwordLayout.getEditText().setHint(getString(R.string.str_register_set_pwd));
        // Each keystroke rechecks the finish button and clears any earlier tip.
        passwordLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                updateFinishButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tipView=(TextView)findViewById(R.id.tv_tip);

    }
    private void showPasswordSetSuccess(String message){
        DialogHelper.DialogInfo params = new DialogHelper.DialogInfo();
        // Empty title, so the dialog shows only the success message.
        params.title = "";
        params.message=message;
        params.positiveText=getString(R.string.str_OK);
        DialogHelper.showInfoDialog(this,params,this::onSuccessConfirmed);
    }
    private void hideKeyboard(IBinder token){
        // A null token means there is no window to hide the keyboard for, so nothing is done.
        if (token!= null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initButtons() {
        finishButton = (TextView) findViewById(R.id.bt_finish);
        finishButton.setOnClickListener(this);
        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);
    }
    private void initTitleBar() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.str_input_password_again));
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
    }
    private boolean isTouchOutsideEditText(View v, MotionEvent event){
        // Only a focused EditText counts. The result is true when the touch lies strictly outside
        // the view's window bounds; for example, a 300x100 field at (0,200) treats (150,250) as
        // inside.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            //获取EditText在窗口中的位置
            v.getLocationInWindow(location);
            //分别获取上下左右的位置
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // 点击EditText的事件，忽略它。
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    /**
     * Opens the login screen prefilled with the same number, then closes this screen.
     */
    private void onSuccessConfirmed(ConfirmDialog dialog){
        dialog.dismiss();
        Intent intent = new Intent(EditLoginPasswordActivity.this, LoginActivity.class);
        intent.putExtra("phonenumber", phoneNumber);
        startActivity(intent);
        finish();
    }

    /**
     * 更新密码设置完成按钮的可用状态
     */
    private void updateFinishButtonState() {
        // The lower bound only, so "abc12" keeps the button disabled and "abc123" enables it; the
        // 14-character limit is enforced at submit.
        if (passwordLayout.getEditText().getText().toString().length() >= 6) {
            ButtonStateHelper.setButtonState(finishButton, true);
            finishButton.setEnabled(true);
        } else {
            finishButton.setEnabled(false);
            ButtonStateHelper.setButtonState(finishButton, false);
        }
        if (!TextUtils.isEmpty(tipView.getText().toString().trim())) {
            tipView.setText("");
        }
    }
    @Override
    public void onSuccess(TMessage message) {
        dismissLoadingOnDestroy();
        switch (message.what) {
            // Only what 4 is handled; other replies just close the loading indicator.
            case 4:
                if(!fromAccountSecurity){
                    // The login status is set to 1 before the dialog appears, so the session
                    // already reflects it while the dialog is open.
                    AppSession.getInstance().setLoginStatus(1);
                    showPasswordSetSuccess(getString(R.string.str_update_password_OK));
                }else{
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.str_update_password_OK),
                            Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default: break;
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v,ev)) {
                // Keeps focus on the same field while hiding the keyboard; super still dispatches,
                // so the tap reaches its target.
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Returns true only for 6–14 characters with a strength code of 0 or below. Codes 1, 2 and 3
     * show their own tips, any other positive code fails with an empty tip, and a 15-character
     * password shows the general length tip.
     */
    boolean validatePassword(String password) {
        if (password != null && !password.isEmpty()) {
            if (password.length() < 6 || password.length() > 14 ) {
                tipView.setText(getString(R.string.str_password_normal_tip));
                return false;
            } else {
                int tipCode = StringUtils.checkPasswordStrength(password, phoneNumber);
                if (tipCode > 0) {
                    String tip = null;
                    if (tipCode == 1) {
                        tip = getString(R.string.str_register_set_pwd_tips_1);
                    } else if (tipCode == 2) {
                        tip = getString(R.string.str_register_set_pwd_tips_2);
                    } else if (tipCode == 3) {
                        tip = getString(R.string.str_register_set_pwd_tips_3);
                    }
                    tipView.setText(tip);
                    return false;
                }
                return true;
            }
        } else {
            tipView.setText(getString(R.string.str_password_not_null));
            return false;
        }
    }
    @Override
    public void handleErrorMessage(TMessage errorMessage) {
        dismissLoadingOnDestroy();
        // Only arg1 10026 opens the network warning page; other errors just close the loading
        // indicator.
        if (errorMessage.arg1 == 10026) {
            PageRouter.openNetWorkWarn(this);
        }
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_modify_login_password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_finish: {
                // Under 6 characters shows the six-character prompt before the fuller validation
                // runs.
                if (passwordLayout.getEditText().getText().toString().length() < 6) {
                    tipView.setText(getString(R.string.str_input_six_password));
                    return;
                }
                if (!validatePassword(passwordLayout.getEditText().getText().toString())) {
                    return;
                }
                String password = passwordLayout.getEditText().getText().toString();
                // The flag decides which request is sent; only registerWithDetails includes the
                // old password.
                if(TradeFeatureFlags.isFeatureDisabled()){
                    UserService2.getInstance(this).registerByMobile(phoneNumber, password,null, this);
                }else{
                    UserService2.getInstance(this).registerWithDetails(phoneNumber, password, oldPassword, null, this);
                }
                // Stays visible until onSuccess or handleErrorMessage dismisses it.
                showDefaultLoading();
                break;
            }
            case R.id.ib_back:
                // Tells the caller the password was not changed.
                setResult(RESULT_CANCELED);
                finish();
                break;
            default: break;
        }
    }
}
