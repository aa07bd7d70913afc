/*
 * Settings screen that switches fingerprint unlock on or off, with AppSession holding the lasting
 * flag. initViews copies that flag into fingerprintEnabled, and updateViews swaps the tips,
 * agreement row and button text between the open and close states. When the feature is off, the
 * button starts a biometric bind through BiometricHelper, and this activity's AuthCallback
 * onSuccess()/onCancel() complete or reject it. When it is on, the button asks for confirmation
 * and then sends a loginNoPassword request, and a TMessage whose what is 410 is treated as that
 * request's result. A successful open or close updates AppSession, shows a toast and finishes the
 * activity. A tap outside a focused EditText hides the soft keyboard.
 */
package com.ixsaren.jcstock.ui.fingerprint;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;
import com.ixsaren.jcstock.common.biometric.IBiometricPromptImpl;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.view.DialogHelper;

public class FingerprintSettingActivity extends JCFragmentActivity implements View.OnClickListener, AuthCallback {

    private TextView titleView;
    private TextView tipView1;
    private TextView tipView2;
    private TextView agreementLinkView;
    private LinearLayout agreementLayout;
    private TextView agreeButton;
    /**
     * Kept so that a successful close can dismiss the confirmation dialog; it is also reused for
     * the reminder shown when no fingerprint is available.
     */
    ConfirmDialog confirmDialog;
    private String tempValue;
    /**
     * Local copy of the AppSession flag; it decides which branch the agree button takes.
     */
    private boolean fingerprintEnabled = false;
    private BiometricHelper biometricHelper = null;

    private void initViews() {
        tipView1 = (TextView) findViewById(R.id.tv_fingerprint_tips1);
        tipView2 = (TextView) findViewById(R.id.tv_fingerprint_tips2);

        agreementLinkView = (TextView) findViewById(R.id.tv_agreement);
        agreementLinkView.setOnClickListener(this);

        agreementLayout = (LinearLayout) findViewById(R.id.ll_agreement);

        agreeButton = (TextView) findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(this);

        fingerprintEnabled = AppSession.getInstance().isFingerprintEnabled();
        // The activity is passed both as the context and as the AuthCallback, so bind results can
        // reach onSuccess() and onCancel() below.
        biometricHelper = BiometricHelper.create(this, this);
        // The views must already be found, because updateViews writes to all of them.
        updateViews(fingerprintEnabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingDisabled = false;
        // The layout is set before initTitleBar and initViews, because both look up views by id.
        setContentView(R.layout.activity_setting_fingerprint);
        initTitleBar();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Returns true only when v is an EditText and the touch lies strictly outside its window
     * rectangle. Example: a field at left 40, top 200, 300 wide and 80 tall covers x 40..340 and y
     * 200..280. A tap at (20, 250) returns true, and a tap exactly at x = 40 also returns true
     * because the comparisons are strict.
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null focus, or a focused view that is not an EditText, never counts as outside, so the
        // keyboard is left alone.
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, once per gesture; every event is still passed to super, so
        // the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initTitleBar() {
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.str_fingerprint_unlock);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                // The agreement page URL is the fingerprint agreement address with the web skin
                // parameters appended; it goes to BrowserActivity as the "url" extra, together
                // with the USE_WEB_TITLE marker.
                String url = ApiUrls.getFingerIdUrl() + AppSession.buildWebSkinParams(true);
                bundle.putString("url", url);
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(this, BrowserActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_agree:
                // An enabled state means the button reads "close", so it asks for confirmation
                // first; confirming calls onConfirmClose.
                if (fingerprintEnabled) {
                    EventReporter.reportBatch(getTitleText(), null, "关闭指纹解锁");
                    DialogHelper.DialogInfo params = new DialogHelper.DialogInfo();
                    params.title = getString(R.string.str_close_fingerprint_dialog_title);
                    params.message = getString(R.string.str_close_fingerprint_dialog_msg);
                    confirmDialog = DialogHelper.showConfirmInfoDialog(this, params,
                            (dialog) -> onConfirmClose(dialog), null);
                } else {
                    EventReporter.reportBatch(getTitleText(), null, "同意协议并开通");
                    // When no fingerprint is available, a reminder dialog is shown instead of
                    // starting a bind.
                    if (biometricHelper.isFingerprintAvailable()) {
                        // Only onCancel reacts in this inline callback. Turning the feature on is
                        // done in this activity's AuthCallback onSuccess(), which was handed to
                        // the helper in initViews.
                        biometricHelper.authenticate(IBiometricPromptImpl.FingerStatus.BIND, new BiometricHelper.BiometricCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int errorCode, String errString) {
                            }

                            @Override
                            public void onFailed() {
                            }

                            @Override
                            public void onCancel() {
                                Toast.makeText(FingerprintSettingActivity.this, getString(R.string.str_open_fail), Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        confirmDialog = DialogHelper.showSimpleDialogWithText(FingerprintSettingActivity.this,
                                getString(R.string.str_kindly_reminder),
                                getString(R.string.str_set_fingerprint_dialog_msg),
                                getString(R.string.str_OK));
                        // Set before show() so that a touch outside the dialog cannot close the
                        // reminder.
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onConfirmClose(ConfirmDialog dialog) {
        // Closing goes through a server request with this activity as its receiver; the 410 checks
        // in onSuccess(TMessage) and handleErrorMessage pick out its result.
        BrokerRequestService.getInstance(FingerprintSettingActivity.this).loginNoPassword(this);
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only messages with what 410 get the toast here; every message still reaches super.
        if (msg.what == 410) {
            showErrorMessage(msg);
        }
        super.handleErrorMessage(msg);
    }

    private void showErrorMessage(TMessage msg) {
        // errMsg is cast to String, so it must hold a String whenever it is not null; a null
        // errMsg falls back to a generic failure text.
        if (msg.errMsg != null) {
            Toast.makeText(this, (String) msg.errMsg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.str_operation_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        if (msg.what == 410) {
            // Handled before super, so the local state is already cleared when the base class
            // processes the message.
            onCloseSucceeded();
        }
        super.onSuccess(msg);
    }

    private void onCloseSucceeded() {
        // Clears both the local flag and the session flag and resets trade state, then closes the
        // confirmation dialog if one is open.
        fingerprintEnabled = false;
        AppSession.getInstance().setFingerprintEnabled(false);
        AppSession.getInstance().resetTradeState();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        updateViews(false);
        Toast.makeText(this, getString(R.string.str_close_success), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * When enabled, the agreement row becomes INVISIBLE rather than GONE, so it keeps its space
     * and the button does not shift between states.
     */
    void updateViews(boolean enabled) {
        if (enabled) {
            tipView1.setText(R.string.str_close_fingerprint_tip1);
            tipView2.setText(R.string.str_close_fingerprint_tip2);
            agreementLayout.setVisibility(View.INVISIBLE);
            agreeButton.setText(R.string.str_close_fingerprint);
        } else {
            tipView1.setText(R.string.str_open_fingerprint_tip1);
            tipView2.setText(R.string.str_open_fingerprint_tip2);
            agreementLayout.setVisibility(View.VISIBLE);
            agreeButton.setText(R.string.str_agree_agreement_fingerprint);
        }
    }

    @Override
    public String getTitleText() {
        // Used as the page label in the EventReporter.reportBatch calls above.
        return "指纹解锁";
    }

    /**
     * AuthCallback success: sets both flags and the views to on, then writes null to the
     * user-scoped JCSTOCK_FINGERPRINT_PASSWORD value before finishing.
     */
    @Override
    public void onSuccess() {
        fingerprintEnabled = true;
        AppSession.getInstance().setFingerprintEnabled(true);
        updateViews(true);
        Toast.makeText(this, getString(R.string.str_open_success), Toast.LENGTH_LONG).show();
        AppSession.getInstance().setUserScopedString("JCSTOCK_FINGERPRINT_PASSWORD", null);
        finish();
    }

    @Override
    public void onCancel() {
        // AuthCallback cancel shows only a failure toast; the flags and views stay in the off
        // state.
        Toast.makeText(this, getString(R.string.str_open_fail), Toast.LENGTH_LONG).show();
    }
}
