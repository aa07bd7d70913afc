/*
 * Android screen that lists the signed-in user's account and security entries and opens a
 * follow-up screen for each one. initViews runs once in onCreate and wires every row's click
 * listener. refreshSecurityInfo re-reads AppSession on each onResume, so changes made in child
 * screens appear on return. Each click in onClick reports an event and then navigates. Setting a
 * first login password comes back through onActivityResult. A LoginOutEvent on the EventBus closes
 * the screen.
 */
package com.ixsaren.jcstock.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.AlreadyBindingDeviceActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;
import com.ixsaren.jcstock.event.LoginOutEvent;
import com.ixsaren.jcstock.ui.fingerprint.FingerprintSettingActivity;
import com.ixsaren.jcstock.ui.login.SetLoginPwdActivity;
import com.ixsaren.jcstock.view.UserCenterItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户与安全
 */
public class AccountSecurityActivity extends JCFragmentActivity implements View.OnClickListener {

    /**
     * onActivityResult reacts only to results carrying this code, so it must match the one passed
     * to startActivityForResult in onClick.
     */
    public static final int REQUEST_CODE_SET_LOGIN_PWD = 11;

    private BiometricHelper fingerprintHelper;
    private UserCenterItem fingerprintItem;
    private UserCenterItem loginPwdItem;
    private UserCenterItem phoneItem;
    private UserCenterItem emailItem;
    View writeOffView;
    private boolean fingerprintEnabled = false;
    /**
     * When true, the login-password row offers "set" instead of "edit" and opens
     * SetLoginPwdActivity instead of VerifyPasswordActivity.
     */
    private boolean loginPwdNotSet = false;

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_account_security);
    }

    @SuppressLint("NewApi")
    private void refreshSecurityInfo() {

        String phone = AppSession.getInstance().getUser().getMobilePhoneNumber();
        if (!TextUtils.isEmpty(phone)) {
            // mask four middle digits of the phone number
            int replaceLength = (phone.length() - 4) / 2;
            // Example: for the 11-digit "13812345678", replaceLength is (11-4)/2 = 3, so the
            // pattern (\d{3})\d{4}(\d+) yields "138****5678". If the text does not match the
            // pattern, it is shown unchanged.
            phoneItem.setRightText(phone.replaceAll("(\\d{" + replaceLength + "})\\d{4}(\\d+)", "$1****$2"));

            // The bound-device row is made visible only here and is never hidden by this method.
            // With an empty phone, none of the visibilities in this block change.
            findViewById(R.id.layout_already_binding).setVisibility(View.VISIBLE);

            FundAccout account = AppSession.getInstance().getFundAccount();
            // The trade-password and fingerprint rows require a fund account whose phone equals
            // the user's phone and whose funds-account number is non-empty.
            if (null != account && AppSession.getInstance().getUser().getMobilePhoneNumber().equals(account.getPhone()) && !StringUtils.isEmpty(account.getFundsAccount())) {
                findViewById(R.id.layout_edit_pwd).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_forget_pwd).setVisibility(View.VISIBLE);
                // The fingerprint row appears on supporting hardware, but its status text is set
                // only when fingerprints are available and enrolled. Otherwise it keeps whatever
                // text it had.
                if (fingerprintHelper.isHardwareSupported()) {
                    findViewById(R.id.ll_fingerprint).setVisibility(View.VISIBLE);
                    if (fingerprintHelper.isFingerprintAvailable() && fingerprintHelper.hasEnrolledFingerprints()) {
                        fingerprintEnabled = AppSession.getInstance().isFingerprintEnabled();
                        if (fingerprintEnabled) {
                            fingerprintItem.setRightText(getString(R.string.str_already_enabled));
                        } else {
                            fingerprintItem.setRightText(getString(R.string.str_unset));
                        }
                    }
                }
            } else {
                findViewById(R.id.ll_fingerprint).setVisibility(View.GONE);
                findViewById(R.id.layout_edit_pwd).setVisibility(View.GONE);
                findViewById(R.id.layout_forget_pwd).setVisibility(View.GONE);
            }

        }
        String email = AppSession.getInstance().getUser().getEmail();
        // The email row stays hidden for an empty address, and a non-empty address is shown
        // through StringUtils.formatEmail.
        if (StringUtils.isEmpty(email)) {
            emailItem.setVisibility(View.GONE);
        } else {
            emailItem.setVisibility(View.VISIBLE);
            emailItem.setRightText(StringUtils.formatEmail(email));
        }
    }

    private void initViews() {

        findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.str_accounts_and_security));

        fingerprintHelper = new BiometricHelper(this, null);

        fingerprintItem = (UserCenterItem) findViewById(R.id.layout_fingerprint);
        fingerprintItem.setOnClickListener(this);
        findViewById(R.id.layout_edit_pwd).setOnClickListener(this);

        findViewById(R.id.layout_already_binding).setOnClickListener(this);
        loginPwdItem = (UserCenterItem) findViewById(R.id.layout_edit_login_pwd);
        loginPwdItem.setOnClickListener(this);
        // The null check comes before comparing to 0, which avoids unboxing a null Integer. Only 0
        // marks the password as unset; null or any other value keeps the default label.
        if (AppSession.getInstance().getUser().getIsSetPassWord() != null && AppSession.getInstance().getUser().getIsSetPassWord() == 0) {
            loginPwdItem.setLeftText(getString(R.string.str_set_login_password));
            loginPwdNotSet = true;
        }

        findViewById(R.id.layout_forget_pwd).setOnClickListener(this);
        phoneItem = (UserCenterItem) findViewById(R.id.layout_edit_phone);
        phoneItem.setOnClickListener(this);

        emailItem = (UserCenterItem) findViewById(R.id.layout_edit_email);
        emailItem.setOnClickListener(this);
        //默认显示注销账户
        writeOffView = findViewById(R.id.layout_write_off);
        writeOffView.setOnClickListener(this);
        // Account deletion is always shown, unlike the rows that refreshSecurityInfo toggles.
        writeOffView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        trackingDisabled = false;
        // Registration here is paired with unregister in onDestroy. Without it, the logout event
        // would not close this screen.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        // A logout makes every entry here invalid, so the screen closes.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so that visibility and status text reflect the
        // session after returning from a child screen.
        refreshSecurityInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the set-password request counts. The row label and flag
        // switch to the edit flow, and the session user is marked as having a password so later
        // screens and launches agree.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SET_LOGIN_PWD) {
            loginPwdItem.setLeftText(getString(R.string.str_edit_login_password));
            loginPwdNotSet = false;
            AppSession.getInstance().getUser().setIsSetPassWord(1);
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.layout_edit_pwd) {
            // Every branch reports the page title plus an action label before navigating.
            EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_modify_trade_password));
            startActivity(new Intent(this, InputCapitalAccountActivity.class));
        } else if (id == R.id.layout_edit_login_pwd) {
            // The reported label depends on loginPwdNotSet, matching whichever flow is launched
            // below.
            EventReporter.reportBatch(getTitleText(), null, getStringById(loginPwdNotSet ? R.string.str_set_login_password : R.string.log_modify_login_password));
            if (loginPwdNotSet) {
                Intent intent = new Intent(this, SetLoginPwdActivity.class);
                // The set-password screen is launched for a result and receives the user's phone
                // number and area code under these extra keys.
                intent.putExtra("mobilePhoneNumber", AppSession.getInstance().getUser().getMobilePhoneNumber());
                intent.putExtra("areaCountryCode", AppSession.getInstance().getUser().getAreaCountryCode());
                startActivityForResult(intent, REQUEST_CODE_SET_LOGIN_PWD);
            } else {
                Intent editPwdIntent = new Intent(this, VerifyPasswordActivity.class);
                editPwdIntent.putExtra("fromType", 2);
                startActivity(editPwdIntent);
            }
        } else if (id == R.id.layout_edit_phone) {
            EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_login_mobile));
            startActivity(new Intent(this, ShowCurMobileNumber.class));
        } else if (id == R.id.layout_already_binding) {
            EventReporter.reportBatch(getTitleText(), null, "已绑定设备");
            startActivity(new Intent(this, AlreadyBindingDeviceActivity.class));
        } else if (id == R.id.layout_forget_pwd) {
            EventReporter.reportBatch(getTitleText(), null, "忘记交易密码");
            // Forgetting the trade password opens a web page keyed by the user's phone number and
            // area code rather than a native screen.
            PageRouter.openPhoneWebPage(this, AppSession.getInstance().getUser().getMobilePhoneNumber(), AppSession.getInstance().getUser().getAreaCountryCode());
        } else if (id == R.id.layout_fingerprint) {
            EventReporter.reportBatch(getTitleText(), null, "指纹解锁");
            startActivity(new Intent(this, FingerprintSettingActivity.class));
        } else if (id == R.id.layout_write_off) {
            EventReporter.reportBatch(getTitleText(), null, "注销账户");
            PageRouter.openLogoutAccountPage(this);
        } else if (id == R.id.layout_edit_email) {
            EventReporter.reportBatch(getTitleText(), null, "绑定邮箱");
            startActivity(new Intent(this, ChangeEmailActivity.class));
        }
    }
}
