/*
 * Drives a screen that binds or unbinds this device by confirming a six-digit verification code.
 * The intent's "binding" flag picks the mode, and the user and fund account come from AppSession.
 * A code is requested either by SMS, after a captcha dialog is confirmed, or by email through the
 * broker service. onSuccess reacts to a send reply by starting a 60-second resend countdown,
 * driven by a Timer whose ticks are posted to a Handler. When binding or unbinding succeeds,
 * onBindingSuccess finishes with RESULT_OK, and it logs out first if the unbound device is this
 * one.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.BrokerListInfo;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.event.LoginOutEvent;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.module.dialog.CaptchaDialog;

import org.greenrobot.eventbus.EventBus;

import app.ui.SkinResMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定设备
 */
public class BindingDeviceActivity extends JCFragmentActivity implements View.OnClickListener {

    private LinearLayout bindingLayout;
    private EditText phoneEdit;
    private EditText accountEdit;
    private EditText verifyCodeEdit;
    private ImageView resetVerifyCodeView;
    private TextView bindByEmailView;
    private Button getVerifyCodeButton;
    private Button finishButton;
    private TextView titleText;
    private CaptchaDialog dialog;

    /**
     * Defaults to binding mode. initBindingState overwrites it from the intent extra, and it
     * decides both the labels and the type sent in submitVerifyCode.
     */
    private boolean isBinding = true;
    FundAccout fundAccount;
    User user;
    /**
     * Only set in unbinding mode. It is sent as the device to unbind and compared with this
     * device's id after success.
     */
    String imei;
    /**
     * Read once when the activity is constructed, so a broker change in the session afterwards is
     * not seen by sendEmailVerifyCode.
     */
    BrokerListInfo brokerInfo = AppSession.getInstance().getBrokerInfo();

    /**
     * Maps the uuid of each email code request to "1". Entries are added here and never removed in
     * this class.
     */
    Map<String, String> pendingRequests = new HashMap<>();

    /**
     * Seconds left before a new code may be requested. Any value of zero or below, including the
     * initial -1, means no countdown is running and the get-code button is enabled.
     */
    private int countdown = -1;
    private Timer timer;
    private TimerTask timerTask;


    /**
     * Requests an SMS code with type "2" for the session user's number and area code. No loading
     * dialog is shown and no uuid is kept, unlike the email path.
     */
    private void sendSmsVerifyCode() {
        GetVerifycode getVerifycode = new GetVerifycode();
        getVerifycode.setMobilePhoneNumber(user.getMobilePhoneNumber());
        getVerifycode.setType("2");
        getVerifycode.setAreaCountryCode(user.getAreaCountryCode());
        UserService2.getInstance(AppSession.getInstance().getContext()).requestResetCode(getVerifycode, this);
    }

    /**
     * Requests a code by email through the broker trade URI, using the user's phone, area, email
     * and name with send type "1". It records the request's uuid in pendingRequests and shows a
     * loading dialog until a callback dismisses it.
     */
    private void sendEmailVerifyCode() {
        GetVerifycode getVerifycode = new GetVerifycode();
        getVerifycode.setPhoneNumber(user.getMobilePhoneNumber());
        getVerifycode.setAreaCountryCode(user.getAreaCountryCode());
        getVerifycode.setEmail(user.getEmail());
        getVerifycode.setName(user.getName());
        getVerifycode.setSendType("1");
        CompressedJsonRequest request = BrokerRequestService.getInstance(this).requestVerifyCode(this, getVerifycode, brokerInfo.getTradeUri());
        pendingRequests.put(request.uuid, "1");
        showLoadingDialog(getString(R.string.str_in_process_of_obtaining));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns tracking on for this screen, as a flag held by the base activity.
        trackingDisabled = false;
        setContentView(R.layout.activity_binding_device);
        // The order matters: initTitleBar and initViews look up the views that addListener and
        // initBindingState then use. Calling them in another order would hit null fields.
        initTitleBar();
        initViews();
        addListener();
        initBindingState();
    }

    private void initBindingState() {
        // A missing extra counts as binding. Only the unbinding branch reads the "imei" extra.
        isBinding = getIntent().getBooleanExtra("binding", true);
        if (isBinding) {
            titleText.setText(R.string.str_binding_device);
            finishButton.setText(getResources().getString(R.string.str_binding));
        } else {
            titleText.setText(R.string.str_to_unbind);
            finishButton.setText(getResources().getString(R.string.str_to_unbind));
            imei = getIntent().getStringExtra("imei");
        }
        fundAccount = AppSession.getInstance().getFundAccount();
        if (fundAccount != null) {
            accountEdit.setText(fundAccount.getFundsAccount());
        }
        user = AppSession.getInstance().getUser();
        if (user != null) {
            String phoneNumber = user.getMobilePhoneNumber();
            // Masks the middle four digits. The prefix length is (length-4)/2, so an 11-digit
            // "12345678901" uses a 3-digit prefix and becomes "123****8901". The pattern needs at
            // least one digit after the masked four, or the number stays unchanged.
            phoneNumber = phoneNumber.replaceAll("(\\d{" + (phoneNumber.length() - 4) / 2 + "})\\d{4}(\\d+)", "$1****$2");
            phoneEdit.setText(phoneNumber);
        }
        // Account and phone are shown only for reference; the user can edit only the code field.
        accountEdit.setEnabled(false);
        phoneEdit.setEnabled(false);

        // With countdown still -1, this shows the enabled "get code" label rather than the resend
        // one.
        updateGetCodeButton(false);
    }

    private void addListener() {
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks the length on every edit, so the finish button is enabled only while
                // exactly six characters are present.
                updateFinishButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds text.
                if (s.length() >= 1) {
                    resetVerifyCodeView.setVisibility(View.VISIBLE);
                } else {
                    resetVerifyCodeView.setVisibility(View.GONE);
                }
            }
        });

        verifyCodeEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (verifyCodeEdit.getText() != null && verifyCodeEdit.getText().length() > 0) {
                    resetVerifyCodeView.setVisibility(View.VISIBLE);
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });
    }

    private void initTitleBar() {
        titleText = findViewById(R.id.activity_title);
        ImageButton ib_quick_button = findViewById(R.id.quick_button);
        // The null checks let this run with layouts that lack these title-bar buttons.
        if (ib_quick_button != null) {
            ib_quick_button.setVisibility(View.GONE);
        }
        ImageButton ib_back = findViewById(R.id.ib_back);
        if (ib_back != null) {
            ib_back.setVisibility(View.VISIBLE);
            ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoldTracker.track(BindingDeviceActivity.this);
                    finish();
                }
            });
        }
    }

    private void initViews() {
        finishButton = findViewById(R.id.bt_finish);
        finishButton.setOnClickListener(this);
        phoneEdit = findViewById(R.id.et_phone);
        accountEdit = findViewById(R.id.et_account);
        verifyCodeEdit = findViewById(R.id.et_verifycode);
        resetVerifyCodeView = findViewById(R.id.iv_reset_verifycode);
        resetVerifyCodeView.setOnClickListener(this);
        bindByEmailView = findViewById(R.id.tv_binding_by_email);
        bindByEmailView.setOnClickListener(this);
        getVerifyCodeButton = findViewById(R.id.bt_get_verifycode);
        getVerifyCodeButton.setOnClickListener(this);

        verifyCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EventReporter.reportDetailClick(getTitleText(), null, "输入验证码");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_finish) {
            submitVerifyCode();
        } else if (id == R.id.tv_binding_by_email) {
            EventReporter.reportDetailClick(getTitleText(), null, "邮件获取验证码");
            sendEmailVerifyCode();
        } else if (id == R.id.iv_reset_verifycode) {
            verifyCodeEdit.setText("");
        } else if (id == R.id.bt_get_verifycode) {
            EventReporter.reportDetailClick(getTitleText(), null, "获取验证码");
            // SMS codes are sent only after the captcha dialog calls back through
            // onDialogConfirmed. The email path above skips the captcha.
            dialog = new CaptchaDialog(this, () -> onDialogConfirmed());
            dialog.show();
        }
    }

    private void onDialogConfirmed() {
        dialog.dismiss();
        sendSmsVerifyCode();
    }

    private void onBindingSuccess() {
        if (isBinding) {
            Toast.makeText(BindingDeviceActivity.this, getString(R.string.str_binding_device_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(BindingDeviceActivity.this, getString(R.string.str_unbinding_success), Toast.LENGTH_SHORT).show();
            // Unbinding the device the app is running on ends the session, so logout runs before
            // the screen closes.
            if (TextUtils.equals(AppSession.getInstance().getDeviceId(), imei)) {
                logout();
            }
        }
        GoldTracker.track(BindingDeviceActivity.this);
        // The result is set before finish() so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    private void updateFinishButtonState() {
        String verifyCode = verifyCodeEdit.getText().toString();
        // The length 6 matches the check in submitVerifyCode. The content is not checked to be
        // digits.
        if (verifyCode.length() == 6) {
            finishButton.setEnabled(true);
            finishButton.setBackgroundResource(R.drawable.shape_0000_c5_ee2f21);
        } else {
            finishButton.setEnabled(false);
            finishButton.setBackgroundResource(SkinResMapper.LunaResMapper.mapColor(R.drawable.shape_0000_c5_eeeeee));
        }
    }

    private void startCountdown() {
        // Cancels any earlier timer and pending ticks, so a repeat send restarts the countdown at
        // 60 instead of running two countdowns.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeMessages(0);
        countdown = 60;
        // countdown is now positive, so this disables and greys out the button.
        updateGetCodeButton(false);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };
        timer = new Timer();
        // Fires at once and then every 1000 ms on the Timer's own thread. Each tick only posts
        // message 0, so the button is changed by the Handler rather than from the timer thread.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Built with the no-argument constructor during activity construction, so it runs on that
     * thread's looper. The first tick shows "60", and the 60th shows "01" and leaves countdown at
     * 0. The 61st tick stops the timer and enables the resend label, which takes about 61 seconds
     * in all.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message fMessage) {
            if (countdown <= 0) {
                if (timerTask != null) {
                    timerTask.cancel();
                }
                if (timer != null) {
                    timer.cancel();
                }
                updateGetCodeButton(true);
            } else {
                getVerifyCodeButton.setTextSize(14);
                // %02d zero-pads the seconds, so 5 shows as "05", followed by the seconds suffix
                // string.
                getVerifyCodeButton.setText(String.format("%02d", countdown) + getString(R.string.str_second));
                countdown--;
            }
        }
    };

    /**
     * resend only chooses the label when the button is re-enabled. It is true after a countdown
     * ends and false at start-up.
     */
    private void updateGetCodeButton(boolean resend) {
        if (countdown <= 0) {
            if (resend) {
                getVerifyCodeButton.setText(R.string.str_get_verifycode_again);
            } else {
                getVerifyCodeButton.setText(R.string.str_get_verifycode);
            }
            getVerifyCodeButton.setEnabled(true);
            getVerifyCodeButton.setTextSize(10);
            getVerifyCodeButton.setBackgroundResource(R.drawable.shape_0000_c5_ee2f21);
        } else {
            // While counting down the button stays disabled and greyed, and the Handler sets the
            // per-second text.
            getVerifyCodeButton.setEnabled(false);
            if (countdown <= 0) {
                getVerifyCodeButton.setTextSize(10);
            } else {
                getVerifyCodeButton.setTextSize(14);
            }
            getVerifyCodeButton.setBackgroundResource(SkinResMapper.LunaResMapper.mapColor(R.drawable.shape_0000_c5_eeeeee));
        }
    }

    private void submitVerifyCode() {
        String verifyCode = verifyCodeEdit.getText().toString();
        // Blocks submission and shows a centred toast unless exactly six characters were typed.
        if (verifyCode.length() != 6) {
            Toast toast = Toast.makeText(this, R.string.str_input_six_verify_code, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        showDefaultLoading();
        GetVerifycode getVerifycode = new GetVerifycode();
        getVerifycode.setPhoneNumber(user.getMobilePhoneNumber());
        getVerifycode.setPhoneArea(user.getAreaCountryCode());
        if (isBinding) {
            // Type "1" asks to bind. Type "0" asks to unbind and also carries the target device's
            // imei.
            getVerifycode.setType("1");
        } else {
            getVerifycode.setType("0");
            getVerifycode.setUnbindImei(imei);
        }
        getVerifycode.setVerifyCode(verifyCodeEdit.getText().toString());
        UserService2.getInstance(this).requestVerifyCode(getVerifycode, this);
    }

    @Override
    public void onSuccess(TMessage message) {
        // Any reply dismisses the loading dialog first. Replies with arg1 other than 0, or with
        // other what values, then do nothing more.
        dismissLoadingOnDestroy();
        if (message.arg1 == 0) {
            switch (message.what) {
                // This reply starts the resend countdown and announces that the code was sent.
                case 0x00000005:
                    startCountdown();
                    Toast.makeText(this, R.string.str_verifycode_sent, Toast.LENGTH_LONG).show();
                    break;
                // This reply completes the bind or unbind request.
                case 0x00000199:
                    onBindingSuccess();
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Shows the server's error text for the two known reply codes. Errors with other codes
        // close the loading dialog without any message.
        dismissLoadingOnDestroy();
        switch (message.what) {
            case 0x00000005:
                Toast.makeText(this, (String) message.errMsg, Toast.LENGTH_LONG).show();
                break;
            case 0x00000199:
                dismissLoadingOnDestroy();
                Toast.makeText(this, (String) message.errMsg, Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public String getTitleText() {
        // Serves as the page name passed to the EventReporter click reports in this class.
        return "绑定设备";
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and drops queued ticks, so no countdown message touches views after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void logout() {
        // Sends the logout request to the server, marks the session as logged out, and posts
        // LoginOutEvent to EventBus subscribers. It then clears the local user data and database
        // helper and drops the fund account.
        UserService.getInstance(this).getWithoutBody(this, "/user/userlogout");
        AppSession.getInstance().setLoginStatus(1);
        EventBus.getDefault().post(new LoginOutEvent());
        UserService.logout(this);
        AppSession.getInstance().getDbHelper().reset();
        GlobalState.isStockLoaded = true;
        removeDeviceListener();
        AppSession.getInstance().setFundAccount(null);
        // The host is read from the app URL before the domain cache is cleared, then set again as
        // the app domain.
        String appHost = android.net.Uri.parse(AppSession.getInstance().getAppUrl()).getEncodedAuthority();
        AppSession.getInstance().clearDomainCache();
        AppSession.getInstance().setAppDomain(appHost);
    }

    /**
     * Removes this activity from AppSession's registered activities during logout.
     */
    public void removeDeviceListener() {
        if (AppSession.getInstance() != null) {
            AppSession.getInstance().unregisterActivity(this);
        }
    }
}
