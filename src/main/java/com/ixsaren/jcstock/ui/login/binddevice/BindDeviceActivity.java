/*
 * Checks a code sent to a phone number and, on success, signs the user in. onCreate reads phone
 * and areaCode from the intent, shows a hint with the masked number, starts a 60-second resend
 * countdown and requests a code. Finishing or submitting the PasswordView entry sends the code for
 * checking. A reply with what 409 sets the session user and login status, saves the account as a
 * login record on an IO thread, posts a LoginSuccessEvent, releases the activity stack and
 * finishes. Server errors appear under the input until the next keystroke.
 */
package com.ixsaren.jcstock.ui.login.binddevice;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.LoginSuccessEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * des:绑定设备界面
 */
public class BindDeviceActivity extends JCFragmentActivity implements View.OnClickListener {

    /**
     * Number the code is sent to. onCreate calls finish when the intent has none.
     */
    private String phone;
    /**
     * Area code sent with every request and appended to the hint text.
     */
    private String areaCode;
    private TextView countdownView;
    /**
     * Created on first use and restarted by each startCountdown call; onDestroy cancels and clears
     * it.
     */
    private CountDownTimer countdownTimer;
    private PasswordView passwordView;
    private TextView errorView;
    /**
     * False while the countdown runs and true after it finishes; resend clicks are ignored while
     * it is false.
     */
    private boolean resendEnabled = false;


    /**
     * Reads records with type "1". A query failure is printed and, like an empty result, yields an
     * empty list, so callers never get null.
     */
    private List<UserLoginSuccess> loadSavedAccounts() {
        com.j256.ormlite.dao.RuntimeExceptionDao<UserLoginSuccess, Integer> loginSuccessDao = this.getDbHelper().getUserLoginSuccessDao();
        List<UserLoginSuccess> accounts = null;
        try {
            accounts = loginSuccessDao.queryForEq("type", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == accounts || accounts.size() == 0) {
            accounts = new ArrayList<>();
        }
        return accounts;
    }

    private JCDBHelper getDbHelper() {
        return AppSession.getInstance().getDbHelper();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only code 409 is handled here; every other reply goes to the base class.
        switch (msg.what) {
            case 409:
                onBindSuccess((TotalAccountInfo) msg.obj);
                break;
            default:
                super.onSuccess(msg);
        }
    }

    @Override
    public void handleErrorMessage(TMessage m) {
        // The base class handles the error first, then the server text is shown under the input.
        // onTextChanged clears it.
        super.handleErrorMessage(m);
        Object errMsg = m.errMsg;
        if (errMsg != null) {
            errorView.setText(errMsg.toString());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            case R.id.ll_resend:
                // Resend restarts the countdown, requests a new code and clears the entered
                // digits.
                if (resendEnabled) {
                    this.startCountdown();
                    this.sendVerifyCode();
                    this.passwordView.reset();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device);
        phone = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("areaCode");
        if (phone == null)
            finish();
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.ll_resend).setOnClickListener(this);

        TextView tipsView = (TextView) findViewById(R.id.tv_tips);
        this.passwordView = (PasswordView) findViewById(R.id.tv_verifycode);
        this.countdownView = (TextView) findViewById(R.id.tv_second);
        this.errorView = (TextView) findViewById(R.id.tv_error);

        int circleColor = getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist));
        this.passwordView.setCursorColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
        this.passwordView.setBorderColor(circleColor);
        this.passwordView.setTextColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));

        // offset marks where the hint label and area code end, so the blue span covers only the
        // space and the masked number.
        String tips = getString(R.string.str_enter_the_verification_code_tip) + this.areaCode;
        int offset = tips.length();
        String phoneStr = maskPhone(this.phone);
        tips += " " + phoneStr;
        SpannableString spannedStr = new SpannableString(tips);
        spannedStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_blue)), offset, spannedStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsView.setText(spannedStr);

        // The countdown starts together with the first send, so resend stays disabled for the
        // first 60 seconds.
        this.startCountdown();
        this.passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void onTextChanged(String text) {
                errorView.setText("");
            }

            @Override
            public void onInputComplete(String text, boolean isPassword) {
                // Completion submits only when the view reports isPassword; onSubmit submits in
                // every case.
                if (isPassword)
                    submitVerifyCode();
            }

            @Override
            public void onSubmit() {
                submitVerifyCode();
            }
        });
        this.sendVerifyCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.passwordView.requestFocus();
    }

    private void sendVerifyCode() {
        GetVerifycode payload = new GetVerifycode();
        payload.setMobilePhoneNumber(this.phone);
        // Requests a code through the register-code call with type "2"; the reply comes back to
        // this activity's callbacks.
        payload.setType("2");
        payload.setAreaCountryCode(this.areaCode);
        UserService2.getInstance(this).requestRegisterCode(payload, this);
    }

    private void onBindSuccess(TotalAccountInfo result) {
        Toast.makeText(this, R.string.str_device_successfully_bound, Toast.LENGTH_SHORT).show();

        // The toast shows even without user info; in that case nothing else happens and the
        // activity stays open.
        if (result.getUserInfo() == null)
            return;
        final User userInfo = result.getUserInfo();
        AppSession.getInstance().setCurrentUser(userInfo);
        AppSession.getInstance().clearTradeAccount();
        GlobalState.hasLoggedIn = true;

        if (userInfo.getUserType() != null) {
            // User types 1 to 4 map to login status 2 to 5, type 10 maps to 10, and any other type
            // maps to 2. A null type leaves the status unset.
            switch (userInfo.getUserType()) {
                case 1:
                    AppSession.getInstance().setLoginStatus(2);
                    break;
                case 2:
                    AppSession.getInstance().setLoginStatus(3);
                    break;
                case 3:
                    AppSession.getInstance().setLoginStatus(4);
                    break;
                case 4:
                    AppSession.getInstance().setLoginStatus(5);
                    break;
                case 10:
                    AppSession.getInstance().setLoginStatus(10);
                    break;
                default:
                    AppSession.getInstance().setLoginStatus(2);
                    break;
            }
        }
        // The user is passed through DeepCopier.deepCopy and saved as a login record on an IO
        // thread, off the UI thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                User user = DeepCopier.deepCopy(userInfo);
                saveAccount(user);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();


        // Server domains are replaced only when the reply carries them.
        if (result.getHostDomain() != null)
            AppSession.getInstance().updateServerDomains(result.getHostDomain());
        // The event is posted before the stacked activities are released and this one finishes.
        EventBus.getDefault().post(new LoginSuccessEvent());
        AppSession.getInstance().releaseActivities();
        finish();
    }

    private String maskPhone(final String phone) {
        if (phone == null)
            return "";
        // Masks offset characters starting at index offset-1, where offset is 4*length/11 with
        // integer division. Example: 12345678901 has length 11 and offset 4, so indices 3 to 6
        // become stars: 123****8901.
        final int offset = (4 * phone.length()) / 11;
        final char[] chars = phone.toCharArray();

        // Numbers shorter than 3 characters give offset 0 and are returned unmasked.
        if (offset <= 0 || offset >= chars.length)
            return phone;

        for (int i = 0; i < chars.length; i++) {
            if (i >= offset - 1 && i < 2 * offset - 1) {
                chars[i] = '*';
            } else if (i > 2 * offset) {
                break;
            }
        }

        return String.valueOf(chars);
    }

    /**
     * Deletes the first saved record with the same user id, if any, then creates a new type "1"
     * record from the user's id, number, photo and area.
     */
    private void saveAccount(User user) {
        com.j256.ormlite.dao.RuntimeExceptionDao<UserLoginSuccess, Integer> loginSuccessDao = this.getDbHelper().getUserLoginSuccessDao();

        List<UserLoginSuccess> savedAccounts = loadSavedAccounts();
        if (savedAccounts != null) {
            for (UserLoginSuccess ac : savedAccounts) {
                if (ac.getUserId().equals(user.getUserId())) {
                    loginSuccessDao.delete(ac);
                    break;
                }
            }

            final UserLoginSuccess ac = new UserLoginSuccess();
            ac.setUserId(user.getUserId());
            ac.setMobilePhoneNumber(user.getMobilePhoneNumber());
            ac.setPhotoUrl(user.getPhotoUrl());
            ac.setAreaCountryCode(user.getAreaCountryCode());
            ac.setType("1");
            loginSuccessDao.create(ac);
        }
    }

    private void startCountdown() {
        if (this.countdownTimer == null) {
            // Runs 60 seconds, ticking once a second. onTick shows the remaining seconds after the
            // resend label and keeps resend disabled.
            this.countdownTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        final int second = (int) (millisUntilFinished / 1000);
                        countdownView.setTextColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
                        String newText = getString(R.string.str_resend) + "(" + second + "s)";
                        SpannableString spannable = new SpannableString(newText);
                        // The span starts after the opening parenthesis and stops before the
                        // closing one. Example: with 42 seconds left, the text is the label
                        // followed by (42s), and 42s is blue.
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_blue)),
                                getString(R.string.str_resend).length() + 1, spannable.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        countdownView.setText(spannable);
                    }
                    if (resendEnabled)
                        resendEnabled = false;
                }

                @Override
                public void onFinish() {
                    // Resend is enabled again only here, and the label loses its countdown.
                    resendEnabled = true;
                    countdownView.setText(R.string.str_resend);
                    countdownView.setTextColor(getResources().getColor(R.color.theme_blue));
                }
            };
        }
        this.countdownTimer.start();
    }

    private void submitVerifyCode() {
        final GetVerifycode payload = new GetVerifycode();
        // Checking uses other field setters, type "1" and requestVerifyCode. A reply with what 409
        // leads to onBindSuccess.
        payload.setPhoneNumber(this.phone);
        payload.setPhoneArea(this.areaCode);
        payload.setType("1");
        payload.setVerifyCode(this.passwordView.getPassword());
        UserService2.getInstance(this).requestVerifyCode(payload, this);
    }
}
