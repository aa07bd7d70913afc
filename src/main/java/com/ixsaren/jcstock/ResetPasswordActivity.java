/*
 * Collects a new login password for the account passed in the launching intent, checks it locally,
 * and submits it through UserService2, then sends the user on to LoginActivity. onCreate copies
 * the intent extras into fields and then wires the widgets. A text watcher enables the finish
 * button only at six or more characters and clears the tip line on each edit. onClick runs the
 * length and strength checks, shows a loading dialog and calls either registerByMobile or
 * resetPassword depending on TradeFeatureFlags. The reply arrives in onSuccess or
 * handleErrorMessage, and both first dismiss the loading dialog.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.PathLineView;

/**
 * 设置新登录密码
 */
public class ResetPasswordActivity extends JCFragmentActivity implements View.OnClickListener {
    private String account;
    private String hostUrl;
    private String areaCountryCode;
    private EditText passwordInput;
    private ImageView seePasswordButton;
    private ImageView clearPasswordButton;
    private TextView finishButton;
    private TextView tipView;
    public static final int RESULT_DONE = 1;
    private PathLineView pathLineView;
    private Handler handler = null;
    private int defaultAreaPosition=0;
    private boolean fromAccountSecurity; //是否根据安全中心进来
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        Intent intent=getIntent();
        // Holds the "UserPassword" extra, which is later sent as the mobile phone number and
        // handed to LoginActivity as "phonenumber".
        account=intent.getStringExtra("UserPassword");
        areaCountryCode=intent.getStringExtra("areaCountryCode");
        // Defaults to "+86" when the extra is absent; the code is sent with the reset request and
        // forwarded to LoginActivity.
        if(areaCountryCode==null) areaCountryCode = "+86";
        // Stays 0 when the extra is missing; it is only forwarded to LoginActivity, never read
        // here.
        defaultAreaPosition=intent.getIntExtra("defaultAreainfoPosition",defaultAreaPosition);
        fromAccountSecurity = intent.getBooleanExtra("isFromAccountSecurity", false);
        hostUrl = intent.getStringExtra("hostUrl");
        initButtons();
        initViews();
        initTitle();
    }

    private void initViews() {
        pathLineView = (PathLineView) findViewById(R.id.line_0);
        clearPasswordButton = (ImageView) findViewById(R.id.iv_reset_password);
        clearPasswordButton.setOnClickListener(this);
        seePasswordButton = (ImageView) findViewById(R.id.iv_see_password);
        seePasswordButton.setOnClickListener(this);
        passwordInput = (EditText) findViewById(R.id.et_password);
        // onTextChanged re-evaluates the finish button on every edit, and afterTextChanged shows
        // the clear icon only while there is at least one character.
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateFinishButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    clearPasswordButton.setVisibility(View.VISIBLE);
                } else {
                    clearPasswordButton.setVisibility(View.GONE);
                }
            }
        });
        // Shows the clear icon when the field already has text, e.g. after the icon was hidden;
        // returning false lets the EditText still handle the touch for cursor placement and the
        // keyboard.
        passwordInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (passwordInput.getText() != null && passwordInput.getText().length() > 0) {
                    clearPasswordButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // Runs the line animation only while the field has focus, and reports an event each time
        // focus is gained.
        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    pathLineView.start();
                    EventReporter.reportDetailClick(getTitleText(), null, getStringById(R.string.log_input_new_code));
                }else {
                    pathLineView.stop();
                }
            }
        });
        tipView = (TextView) findViewById(R.id.tv_tip);
    }

    /**
     * 密码修改成功提示
     */
    private void showSuccessDialog(String message) {
        // The dialog is not cancelable, so its OK button is the only way out of it; that button
        // goes to LoginActivity with the account, area position and area code.
        final ConfirmDialog2 dialog = new ConfirmDialog2(this).setTitle(getString(R.string.str_tips)).setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton(getString(R.string.str_OK), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                hideKeyboard();
                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                intent.putExtra("phonenumber", account);
                intent.putExtra("defaultAreainfoPosition", defaultAreaPosition);
                intent.putExtra("areaCountryCode", areaCountryCode);
                // With CLEAR_TOP, an existing LoginActivity in the task is brought forward and the
                // activities above it, including this one, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

    }

    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initButtons() {
        finishButton = (TextView) findViewById(R.id.bt_finish);
        finishButton.setOnClickListener(this);
        ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_back.setOnClickListener(this);
    }

    private void initTitle() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.str_input_password_again));
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so one tap hides the keyboard at most once; the event is
        // always passed on to super so normal dispatch continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View targetView = getCurrentFocus();
            if (isTouchOutsideView(targetView, event)) {
                targetView.requestFocus();
                hideKeyboard(targetView.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean isTouchOutsideView(View targetView, MotionEvent event) {
        if (targetView != null && (targetView instanceof EditText)) {
            int[] location = {0, 0};
            targetView.getLocationInWindow(location);
            // Builds the focused field's rectangle in window coordinates from getLocationInWindow
            // plus its size, to compare with the event's coordinates.
            int left = location[0], top = location[1], bottom = top + targetView.getHeight(), right = left + targetView.getWidth();

            // The bounds are strict, so a touch exactly on an edge counts as outside: with left 40
            // and width 600, right is 640 and x = 640 hides the keyboard.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击后不隐藏
                return false;
            } else {
                return true;
            }
        }
        // A null focus or a focused view that is not an EditText never counts as outside, so the
        // keyboard is left alone.
        return false;
    }

    private void updateFinishButton() {
        // The six-character threshold matches the minimum in validatePassword; the 14-character
        // maximum is only checked on submit.
        if (passwordInput.getText().toString().length() >= 6) {
            finishButton.setEnabled(true);
            finishButton.setBackgroundResource(R.drawable.btn_login_commit_theme);
        } else {
            finishButton.setEnabled(false);
            finishButton.setBackgroundResource(ResourceUtils.resolveDrawable(R.drawable.btn_login_commit_grey));
        }
        // Any edit clears an earlier validation message, so stale advice is not shown next to
        // changed text.
        if (!TextUtils.isEmpty(tipView.getText().toString().trim())) {
            tipView.setText("");
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        dismissLoadingOnDestroy();
        // Only a reply with arg1 equal to 0 and what equal to 4 is acted on; any other reply just
        // ends the loading dialog.
        if (message.arg1 == 0) {
            switch (message.what) {
                case 4:
                    // Outside the account-security flow the login status is set to 1 and the
                    // success dialog is built; from account security the user goes straight to
                    // LoginActivity.
                    if (!fromAccountSecurity) {
                        AppSession.getInstance().setLoginStatus(1);
                        String successString = getString(R.string.str_update_password_OK);
                        showSuccessDialog(successString);
                    } else {
                        hideKeyboard();
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("phonenumber", account);
                        intent.putExtra("defaultAreainfoPosition", defaultAreaPosition);
                        intent.putExtra("areaCountryCode", areaCountryCode);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    break;
            }

        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingOnDestroy();
        // errMsg is cast to String for the toast; when it is null a generic network-anomaly
        // message is shown instead.
        Object data = message.errMsg;
        if (data != null) {
            Toast.makeText(ResetPasswordActivity.this, (String) data, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(ResetPasswordActivity.this, getString(R.string.str_network_anomaly), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 验证密码是否符合强度标准
     */
    boolean validatePassword(String preferedPassword) {
        // Checks run in order: empty, then length outside 6 to 14 inclusive, then the strength
        // score. For example, 15 characters stops at the length tip, before any strength check.
        if (preferedPassword == null || preferedPassword.isEmpty()) {
            tipView.setText(getString(R.string.str_password_not_null));
            return false;
        } else if (preferedPassword.length() < 6 || preferedPassword.length() > 14) {
            tipView.setText(getString(R.string.str_password_normal_tip));
            return false;
        }
        // The account is passed in as well, so the score can depend on the password's relation to
        // it; any positive score rejects the password.
        int securityLevels = StringUtils.checkPasswordStrength(preferedPassword, account);
        String prompt = null;
        // Levels 1 to 3 each have their own tip; a higher positive level leaves prompt null, so
        // the tip is cleared but the password is still rejected.
        if (securityLevels > 0) {
            if (securityLevels == 1) {
                prompt = getString(R.string.str_register_set_pwd_tips_1);
            } else if (securityLevels == 2) {
                prompt = getString(R.string.str_register_set_pwd_tips_2);
            } else if (securityLevels == 3) {
                prompt = getString(R.string.str_register_set_pwd_tips_3);
            }
            tipView.setText(prompt);
            return false;
        }

        return true;
    }
    //监听点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_finish:
                // Gives a specific six-character message before the general validation runs.
                if (passwordInput.getText().toString().length() < 6) {
                    tipView.setText(getString(R.string.str_input_six_password));
                    return;
                }
                if (!validatePassword(passwordInput.getText().toString())){
                    return;
                }
                showLoadingDialog(getString(R.string.str_is_in_operation));
                String password = passwordInput.getText().toString();
                // With the feature flag disabled, the account and password go to registerByMobile
                // with a null third argument; otherwise a User carrying the area code is sent to
                // resetPassword at hostUrl.
                if (TradeFeatureFlags.isFeatureDisabled()) {
                    UserService2.getInstance(this).registerByMobile(account, password, null, this);
                } else {
                    User user = new User();
                    user.setMobilePhoneNumber(account);
                    user.setUserPassword(password);
                    user.setAreaCountryCode(areaCountryCode);
                    UserService2.getInstance(this).resetPassword(user, this, hostUrl);
                }
                break;
            case R.id.ib_back:
                // Tells the caller the reset was abandoned.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.iv_reset_password:
                // Clearing fires the text watcher, which hides the clear icon and disables the
                // finish button.
                passwordInput.setText("");
                break;
            case R.id.iv_see_password:
                // The eye icon's selected state tracks whether the text is shown. Changing the
                // transformation method can move the cursor, so it is put back at the end of the
                // text.
                if (seePasswordButton.isSelected()) {
                    seePasswordButton.setSelected(false);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable etable = passwordInput.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    seePasswordButton.setSelected(true);
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable etable = passwordInput.getText();
                    Selection.setSelection(etable, etable.length());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
