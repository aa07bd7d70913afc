/*
 * Runs the e-mail change as a chain of launches of this same activity, each with a different
 * INTENT_KEY_STEP. Steps starting with Check_ build a verification view in place; every other step
 * hosts one fragment in a shared frame. On the verification view, sending disables the send button
 * until the server answers, and a successful send starts a one-minute countdown; submitting posts
 * the typed code. Replies arrive in onSuccess or handleErrorMessage, where the reply's what and
 * url choose the next move. check and target are set only on the Check_ path, and the button
 * handlers there use them.
 */
package com.ixsaren.jcstock.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.ApiConstants;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityCommonFragmentBinding;
import app.databinding.FragmentChangeEmailCheckBinding;

/**
 * Change the bound e-mail. The "INTENT_KEY_STEP" extra picks the page: none shows the current
 * address, "Choose_Check_Type" the choice of verification, "New_Email" the new address;
 * "Check_Email", "Check_Phone" and "Check_New_Email" show the verification-code page: 获取验证码
 * sends a code to the e-mail or phone on file (or to the new address in "email"), and the code
 * typed is checked by the server (/user/checkVerifyCode), or for the new address binds it
 * (/user/alterEmail), after which 账户与安全 shows it.
 */
public class ChangeEmailActivity extends JCFragmentActivity {

    /**
     * Null unless the step starts with Check_; handleErrorMessage tests it before touching any
     * view.
     */
    protected FragmentChangeEmailCheckBinding check;
    /**
     * Read once in onCreate; byPhone and the endpoint choice in checkCode compare against it each
     * time they run.
     */
    protected String step;
    /** The e-mail address or phone the code is sent to. */
    private String target;
    /**
     * Kept so that onDestroy can cancel a running countdown; it stays null until a code has been
     * sent.
     */
    private CountDownTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        step = getIntent().getStringExtra("INTENT_KEY_STEP");
        // Check_ steps return here before the fragment frame is inflated, so the two layouts are
        // never mixed.
        if (step != null && step.startsWith("Check_")) {
            showCheck();
            return;
        }
        ActivityCommonFragmentBinding binding = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Fragment fragment;
        if ("Choose_Check_Type".equals(step)) {
            fragment = VerifyIdentityFragment.Companion.newInstance();
        } else if ("New_Email".equals(step)) {
            fragment = NewEmailFragment.Companion.newInstance();
        } else {
            // Any other step value, including no extra at all, lands on the current-address
            // fragment.
            fragment = CurrentEmailFragment.Companion.newInstance();
        }
        getSupportFragmentManager().beginTransaction().add(binding.contentFrame.getId(), fragment).commit();
    }

    private boolean byPhone() {
        return "Check_Phone".equals(step);
    }

    private void showCheck() {
        check = FragmentChangeEmailCheckBinding.inflate(getLayoutInflater());
        setContentView(check.getRoot());
        User user = AppSession.getInstance().getUser();
        // For Check_Phone the target is the phone number on file; for Check_New_Email it is the
        // address passed in the email extra; otherwise it is the e-mail on file.
        target = byPhone() ? user.getMobilePhoneNumber()
                : "Check_New_Email".equals(step) ? getIntent().getStringExtra("email") : user.getEmail();
        // A title extra overrides the default change-binding heading.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title != null ? title : getString(R.string.str_change_binding_email));
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        // Phone numbers are shown as stored, while addresses go through StringUtils.formatEmail.
        check.tvTopContent.setText(getString(byPhone() ? R.string.str_check_by_cellphone : R.string.str_check_by_email) + "："
                + (byPhone() ? target : StringUtils.formatEmail(target)));
        check.btnSend.setOnClickListener(v -> sendCode());
        check.btnOk.setOnClickListener(v -> checkCode());
    }

    private void sendCode() {
        GetVerifycode code = new GetVerifycode();
        if (byPhone()) {
            code.setMobilePhoneNumber(target);
            code.setAreaCountryCode(AppSession.getInstance().getUser().getAreaCountryCode());
            code.setType("2");
        } else {
            code.setEmail(target);
            code.setSendType("1");  // by e-mail, as the device binding's e-mail code
        }
        // The button stays disabled until a reply comes: a success starts the countdown that
        // re-enables it, and an error whose what is 5 re-enables it at once.
        check.btnSend.setEnabled(false);
        check.tvErrorMessage.setText("");
        UserService2.getInstance(this).requestRegisterCode(code, this);
    }

    private void checkCode() {
        String code = check.edtVerifyCode.getText().toString().trim();
        // The input is trimmed first, so a blank entry is refused locally with a prompt and
        // nothing is sent.
        if (TextUtils.isEmpty(code)) {
            check.tvErrorMessage.setText(R.string.str_input_verifycode);
            return;
        }
        Map<String, String> data = new HashMap<>();
        // The key names the channel: mobile_phone_number for Check_Phone, and email for both
        // e-mail checks.
        data.put(byPhone() ? "mobile_phone_number" : "email", target);
        data.put("verify_code", code);
        showDefaultLoading();
        // Check_New_Email posts to the alter-email endpoint; every other check step posts to the
        // verify-code endpoint. Both reply handlers dismiss the loading shown just before.
        UserService.getInstance(this).postObject(data, this,
                "Check_New_Email".equals(step) ? ApiConstants.USER_ALTER_EMAIL : ApiConstants.USER_CHECK_VERIFY_CODE);
    }

    /** The code sent: the button counts the minute down before it sends again. */
    private void startCountdown() {
        check.tvTopContent.setText(getString(R.string.str_enter_the_verification_code_tip) + " "
                + (byPhone() ? target : StringUtils.formatEmail(target)));
        // Sixty seconds, ticking once a second.
        countdown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long left) {
                // Adding 999 before dividing rounds up, so the label counts 60 down to 1 rather
                // than 59 to 0. For example, 59400 ms left shows 60, and 400 ms left shows 1.
                check.btnSend.setText(getString(R.string.str_resend_countdown, String.valueOf((left + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                // The button comes back only when the minute ends, now labelled for resending.
                check.btnSend.setText(R.string.log_reload_verifycode);
                check.btnSend.setEnabled(true);
            }
        }.start();
    }

    /** The code proved: the identity checks go on to the new address. */
    protected void onVerified() {
        Intent intent = new Intent(this, ChangeEmailActivity.class);
        // Relaunching with New_Email moves to the new-address fragment, and finish removes this
        // check screen from the back stack.
        intent.putExtra("INTENT_KEY_STEP", "New_Email");
        startActivity(intent);
        finish();
    }

    /** The new address bound: 账户与安全 comes back to the top and shows it. */
    private void onEmailBound() {
        // The session user gets the new address before the account-security screen is started.
        AppSession.getInstance().getUser().setEmail(target);
        Intent intent = new Intent(this, AccountSecurityActivity.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing account-security screen and
        // closes the screens above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(TMessage message) {
        dismissLoadingOnDestroy();
        // A reply whose what is 5 is handled as the answer to sendCode; other replies are told
        // apart by their url.
        if (message.what == 5) {
            android.widget.Toast.makeText(this, R.string.str_verifycode_sent, android.widget.Toast.LENGTH_SHORT).show();
            startCountdown();
        } else if (ApiConstants.USER_CHECK_VERIFY_CODE.equals(message.url)) {
            onVerified();
        } else if (ApiConstants.USER_ALTER_EMAIL.equals(message.url)) {
            onEmailBound();
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingOnDestroy();
        super.handleErrorMessage(message);
        // Past the base handling, errors only update the check view. Without that view (the
        // fragment steps), or without a message, nothing more happens.
        if (message == null || check == null) return;
        // A failed send gives the button back at once, since no countdown was started.
        if (message.what == 5) check.btnSend.setEnabled(true);
        // The server's text is shown when present; otherwise a generic verification-failure string
        // is shown.
        check.tvErrorMessage.setText(TextUtils.isEmpty(message.getErrorMessage()) ? getString(R.string.str_verify_failure) : message.getErrorMessage());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer's ticks from writing into the views of a destroyed activity.
        if (countdown != null) countdown.cancel();
        super.onDestroy();
    }
}
