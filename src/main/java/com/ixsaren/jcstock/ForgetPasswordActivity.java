/*
 * Runs the forgot-password screen: the user enters a phone number under an area code picked from a
 * cached list, asks for an SMS verification code, types the six-digit code and submits it. Click
 * handlers send requests through UserService2 or UserService with this activity as the callback.
 * onSuccess then either starts a 60-second countdown and stores the host domain, or opens
 * ResetPasswordActivity. updateButtonEnable gates both buttons on the selected areaInfo and on the
 * static countdown value. areaInfo must be set by initPrefixnumber before any text change or
 * button refresh reads it.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.auth.HostDomain;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.view.PathLineView;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordActivity extends JCFragmentActivity implements
        View.OnClickListener {
    public static final int requestCodeOne = 0x01;
    private EditText usernameEdit;
    private EditText verifyCodeEdit;
    private Button finishButton;
    private TextView getCodeButton;
    /**
     * Seconds left in the resend countdown, with -1 meaning idle. It is static, so all instances
     * share it; onDestroy puts it back to -1 so a new screen starts with the button enabled.
     */
    static int count = -1;
    private ImageView iv_reset_username, iv_reset_verifycode;
    private PathLineView pv_line1, pv_line2;
    private String tag = "RegisterActivity";
    private RelativeLayout rl_prefixnumber;
    private TextView tv_prefixnumber;
    private PopupWindow popupWindow;
    private AreaInfoList areaInfos;
    private AreaInfo areaInfo;
    /**
     * Index of areaInfo within areaInfos, sent to the reset screen as "defaultAreainfoPosition".
     * It stays 0 when the selection falls back to the first entry or to the built-in default.
     */
    private int requestAreainfoPosition = 0;

    /**
     * Built in setHostDomain from the code-request response, then passed to checkPhoneVerifyCode
     * and to the reset screen. It stays null until a code request returns a domain.
     */
    private String hostUrl = null;
    /**
     * Static, so the label outlives this instance; onDestroy clears it only when it belongs to
     * this activity, which keeps a newer instance's label.
     */
    public static TextView tv_number_error;

    /**
     * The timer fires task once per second while a countdown runs; both are cancelled in onDestroy
     * and the timer is replaced on each restart.
     */
    private Timer timer;
    private TimerTask task;

    private String phoneNumber;
    private String selectPrefixNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Either extra may be absent; a null number leaves the field empty, and a null country
        // code makes initPrefixnumber skip the match and use its fallback.
        phoneNumber = getIntent().getStringExtra("phonenum");
        selectPrefixNumber = getIntent().getStringExtra("countryCode");// 所选择的国家代码

        // Order matters: initButton must create finishButton and getCodeButton before the text
        // watchers can call updateButtonEnable, and initInputViews sets areaInfo through
        // initPrefixnumber before the refresh below.
        initButton();
        initInputViews();
        initTitleBar();
        if (phoneNumber != null) {
            usernameEdit.setText(phoneNumber);
            // Moves the cursor to the end of the prefilled number; setText has already fired the
            // watcher, so the buttons are refreshed once here.
            usernameEdit.setSelection(usernameEdit.getText().toString()
                    .length());
        }
        updateButtonEnable();
    }

    @Override
    public void onDestroy() {
        // Stops the ticks so the handler gets no further messages once the views are gone.
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        count = -1;
        if (tv_number_error != null && tv_number_error.getContext() == this) {
            tv_number_error = null;
        }
        super.onDestroy();

    }

    @Override
    public String getTitleText() {
        return "忘记密码";
    }

    // 倒计时：每秒刷新一次获取验证码按钮
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace from startCountdown's count = 60: the first tick shows "60" and leaves 59, and
            // the tick at about 60 s shows "00" and leaves -1. The next tick cancels the task and
            // restores the button, so it comes back roughly 61 s after the code was sent.
            if (count < 0) {
                if (task != null) {
                    task.cancel();
                }
                getCodeButton.setText(R.string.str_get_verifycode_again);
                getCodeButton.setEnabled(true);
                getCodeButton.setTextColor(ResourceUtils.getColor(
                        ForgetPasswordActivity.this, R.color.theme_color));
            } else {
                getCodeButton.setTextSize(15);
                getCodeButton.setText(String.format("%02d", count)
                        + getString(R.string.str_second));
                count--;
            }

        }
    };

    private void initButton() {
        getCodeButton = (TextView) findViewById(R.id.bt_get_verifycode);
        getCodeButton.setOnClickListener(this);
        finishButton = (Button) findViewById(R.id.bt_finish);
        finishButton.setOnClickListener(this);
        ((ImageButton) findViewById(R.id.ib_back)).setOnClickListener(this);

    }

    private void initTitleBar() {
        ((TextView) findViewById(R.id.tv_title)).setText(getResources()
                .getString(R.string.str_forget_Pwd));
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
    }

    private void initInputViews() {
        iv_reset_username = (ImageView) findViewById(R.id.iv_reset_username);
        iv_reset_username.setOnClickListener(this);
        iv_reset_verifycode = (ImageView) findViewById(R.id.iv_reset_verifycode);
        iv_reset_verifycode.setOnClickListener(this);
        pv_line1 = (PathLineView) findViewById(R.id.line1);
        pv_line2 = (PathLineView) findViewById(R.id.line2);

        usernameEdit = (EditText) findViewById(R.id.et_username);
        verifyCodeEdit = (EditText) findViewById(R.id.et_verifycode);
        // Each edit re-checks the six-digit rule through updateButtonEnable; afterTextChanged
        // shows the clear icon only while the field has text.
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int changed) {
                updateButtonEnable();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int changed, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    iv_reset_verifycode.setVisibility(View.VISIBLE);
                } else {
                    iv_reset_verifycode.setVisibility(View.GONE);
                }
            }
        });
        // Moves the underline animation to the code field and hides the number's clear icon;
        // returning false lets the EditText still take focus and place the cursor.
        verifyCodeEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                iv_reset_username.setVisibility(View.GONE);
                pv_line1.stop();
                pv_line2.start();
                if ((verifyCodeEdit.getText() != null)
                        && (verifyCodeEdit.getText().length() > 0))
                    iv_reset_verifycode.setVisibility(View.VISIBLE);
                return false;
            }
        });
        tv_number_error = (TextView) findViewById(R.id.tv_number_error);
        usernameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int changed) {
                // Any edit to the number hides a pending length or server error, because the
                // message no longer matches the input.
                tv_number_error.setVisibility(View.GONE);
                updateButtonEnable();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int changed, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    iv_reset_username.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the number also empties the code, since a code belongs to the
                    // number it was sent to.
                    verifyCodeEdit.setText(null);
                    iv_reset_username.setVisibility(View.GONE);
                }

            }

        });
        // Mirror of the code field's touch handler: animates line1, stops line2 and swaps which
        // clear icon is shown.
        usernameEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                iv_reset_verifycode.setVisibility(View.GONE);
                pv_line2.stop();
                pv_line1.start();
                if ((usernameEdit.getText() != null)
                        && (usernameEdit.getText().length() > 0))
                    iv_reset_username.setVisibility(View.VISIBLE);
                return false;
            }
        });
        rl_prefixnumber = (RelativeLayout) findViewById(R.id.rl_prefixnumber);
        tv_prefixnumber = (TextView) findViewById(R.id.tv_prefixnumber);
        initPrefixnumber();
    }

    /**
     * Compares the raw touch point with the view's bounds in window coordinates; the checks are
     * strict, so a touch exactly on an edge counts as outside. A null view or a non-EditText view
     * yields false, so no keyboard hiding happens.
     */
    private boolean isOutsideEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int location[] = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top
                    + view.getHeight(), right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * On each ACTION_DOWN outside the focused EditText the soft keyboard is hidden. The event is
     * always passed on, so the touched widget still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Rules when areaInfo has a mobile length, e.g. +86 with 11: finish is enabled only for an
     * 11-character number and a 6-character code. The get-code button is enabled only for an
     * 11-character number while count is below 0. Without a length, only the code length and the
     * countdown state are checked.
     */
    private void updateButtonEnable() {
        if (areaInfo.getMobileLength() != null) {
            if ((usernameEdit.getText().length() == areaInfo
                    .getMobileLength().intValue())
                    && (verifyCodeEdit.getText().length() == 6)) {
                finishButton.setEnabled(true);
                finishButton.setBackgroundResource(R.drawable.btn_login_commit_theme);
            } else {
                finishButton.setEnabled(false);
                finishButton.setBackgroundResource(ResourceUtils
                        .getDrawableRes(R.drawable.btn_login_commit_grey));
            }
            if ((usernameEdit.getText().toString().length() == areaInfo
                    .getMobileLength().intValue()) && count < 0) {
                getCodeButton.setText(R.string.str_get_verifycode);
                getCodeButton.setEnabled(true);
                getCodeButton.setTextColor(ResourceUtils.getColor(this, R.color.theme_color));
            } else {
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(ResourceUtils.getColor(this,
                        R.color.cor_public_text_assist));
            }
        } else {
            if ((verifyCodeEdit.getText().length() == 6)) {
                finishButton.setEnabled(true);
                finishButton.setBackgroundResource(R.drawable.btn_login_commit_theme);
            } else {
                finishButton.setEnabled(false);
                finishButton.setBackgroundResource(ResourceUtils
                        .getDrawableRes(R.drawable.btn_login_commit_grey));
            }
            if (count < 0) {
                getCodeButton.setText(R.string.str_get_verifycode);
                getCodeButton.setEnabled(true);
                getCodeButton.setTextColor(ResourceUtils.getColor(this, R.color.theme_color));
            } else {
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(ResourceUtils.getColor(this,
                        R.color.cor_public_text_assist));
            }

        }

    }

    /**
     * count is set before scheduling so the first tick, which runs at once, shows 60.
     * TimerTask.run executes on the timer's own thread, so it only posts a message and the handler
     * updates the button on the thread that created it.
     */
    private void startCountdown() {
        getCodeButton.setEnabled(false);
        getCodeButton.setTextColor(ResourceUtils.getColor(this,
                R.color.cor_public_text_assist));
        count = 60;

        task = new TimerTask() {
            @Override
            public void run() {

                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };

        // Cancelling the old timer keeps two countdowns from decrementing the shared count at the
        // same time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_get_verifycode) {
            EventReporter.reportDetailClick(getTitleText(), null,
                    getStringById(R.string.log_get_verifycode));
            // A number whose length does not match the area's mobile length shows the error label
            // and sends nothing; areas without a length skip this check.
            if (areaInfo.getMobileLength() != null) {
                if (usernameEdit.getText().toString().length() != areaInfo
                        .getMobileLength()) {
                    tv_number_error.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Cleared before the request and set back to true in setHostDomain when the response
            // arrives.
            GlobalState.isHostDomainReceived = false;

            GetVerifycode resetPasswordVerifycode = new GetVerifycode();
            // The feature flag chooses both the request field that carries the number and the
            // service call, so the two branches must stay paired.
            if (TradeFeatureFlags.isFeatureA()) {
                resetPasswordVerifycode.setPhoneNumber(usernameEdit.getText().toString());
            } else
                resetPasswordVerifycode.setMobilePhoneNumber(usernameEdit
                        .getText().toString());
            resetPasswordVerifycode.setType("2");
            resetPasswordVerifycode.setAreaCountryCode(areaInfo
                    .getAreaCountryCode());
            resetPasswordVerifycode.setAreaId(areaInfo.getAreaId());
            if (TradeFeatureFlags.isFeatureA()) {
                UserService2.getInstance(this).getVerifyCode(
                        resetPasswordVerifycode, this);
            } else
                UserService2.getInstance(this).getPhoneVerifyCode(
                        resetPasswordVerifycode, this);
            // Moves the cursor to the code field, where the SMS code will be typed.
            verifyCodeEdit.requestFocus();
        } else if (id == R.id.bt_finish) {
            EventReporter.reportDetailClick(getTitleText(), null,
                    getStringById(R.string.log_submit));
            // Repeats the six-character rule even though updateButtonEnable already gates the
            // button, and shows a centred toast when it fails.
            if (verifyCodeEdit.getText().toString().length() == 6) {
                User user = new User();
                user.setMobilePhoneNumber(usernameEdit.getText().toString());
                if (TradeFeatureFlags.isFeatureA())
                    user.setVerifyCode(verifyCodeEdit.getText().toString());
                else
                    user.setPhoneVerifyCode(verifyCodeEdit.getText()
                            .toString());
                user.setAreaCountryCode(areaInfo.getAreaCountryCode());
                user.setUserType(1);

                // Records the submitted number in GlobalState before the check request goes out.
                GlobalState.isVerifyCodeSubmitted = true;
                GlobalState.verifyPhoneNumber = usernameEdit.getText()
                        .toString();

                if (TradeFeatureFlags.isFeatureA()) {
                    // The 71 passed here is the what value that onSuccess matches to open the
                    // reset screen.
                    UserService.getInstance(this).postPagedWithSignature(user,
                            String.class, this, 71,
                            "/user/checkverificationcode",//忘记密码--》跳转修改密码页面的接口
                            1);
                } else {
                    // hostUrl is still null here unless an earlier code request returned an app
                    // domain.
                    UserService2.getInstance(this).checkPhoneVerifyCode(
                            this,
                            user,
                            hostUrl);
                }

            } else {
                Toast toast = Toast.makeText(this,
                        R.string.str_input_six_verify_code,
                        Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_HORIZONTAL
                        | Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
        } else if (id == R.id.ib_back) {
            hideKeyboard();
            EventReporter.reportDetailClick(getTitleText(), null,
                    getStringById(R.string.log_back));
            // Returns RESULT_CANCELED so the calling screen can tell that no reset happened.
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.iv_reset_username) {
            usernameEdit.setText("");
        } else if (id == R.id.iv_reset_verifycode) {
            verifyCodeEdit.setText("");
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only responses with arg1 equal to 0 are acted on; any other what value is ignored.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 5:
                    // Case 5 is the code-sent response: it starts the resend countdown, confirms
                    // with a toast and keeps the returned host domain.
                    startCountdown();
                    Toast.makeText(AppSession.getInstance().getContext(), R.string.str_verifycode_sent, Toast.LENGTH_LONG).show();
                    setHostDomain((HostDomain) msg.obj);
                    break;
                case 71:
                    openResetPassword();
                    break;

            }
        }

    }

    /**
     * The phone number is sent under the key "UserPassword". Request code 2 is the one
     * onActivityResult checks to close this screen after a successful reset.
     */
    public void openResetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("UserPassword", usernameEdit.getText().toString());
        intent.putExtra("areaCountryCode", areaInfo.getAreaCountryCode());
        intent.putExtra("defaultAreainfoPosition", requestAreainfoPosition);
        intent.putExtra("hostUrl", hostUrl);
        startActivityForResult(intent, 2);
    }

    public void setHostDomain(HostDomain hostDomain) {
        GlobalState.isHostDomainReceived = true;
        if (hostDomain != null && hostDomain.getApp_domain() != null)
            hostUrl = "https://" + hostDomain.getApp_domain() + "/MiningStock";
    }

    /**
     * Only a RESULT_OK from the reset screen closes this one and passes RESULT_OK on; a cancelled
     * reset leaves the user here to try again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Shows the server's error text in the number error label, and any exception while doing so is
     * printed instead of thrown.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        try {

            tv_number_error.setVisibility(View.VISIBLE);
            tv_number_error.setText(msg.getErrorMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String settingsName = "Setting";

    /**
     * Picking an area replaces areaInfo and its index, then refreshes the buttons, because the
     * required number length may differ between areas.
     */
    AdapterView.OnItemClickListener areaItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            tv_prefixnumber.setText(areaInfos.getAreaInfo().get(position)
                    .getAreaCountryCode());
            areaInfo = areaInfos.getAreaInfo().get(position);
            requestAreainfoPosition = position;
            popupWindow.dismiss();
            updateButtonEnable();
        }

    };

    /**
     * Fills areaInfos from the cached "AREAINFO" config and picks areaInfo in this order: the
     * entry whose code equals the countryCode extra, then the first cached entry, then a built-in
     * +86 entry with length 11. An extra missing from the list falls to the first entry with index
     * 0.
     */
    private void initPrefixnumber() {

        areaInfos = (AreaInfoList) PreferenceUtils.getConfigObject(this,
                "AREAINFO",
                AreaInfoList.class);
        if (areaInfos != null && areaInfos.getAreaInfo() != null
                && !TextUtils.isEmpty(selectPrefixNumber)) {
            for (int i = 0; i < areaInfos.getAreaInfo().size(); i++) {
                if (TextUtils.equals(areaInfos.getAreaInfo().get(i)
                        .getAreaCountryCode(), selectPrefixNumber)) {
                    areaInfo = areaInfos.getAreaInfo().get(i);
                    requestAreainfoPosition = i;
                    break;
                }
            }
        }
        if (areaInfo == null && areaInfos != null && areaInfos.getAreaInfo() != null
                && areaInfos.getAreaInfo().size() > 0) {
            areaInfo = areaInfos.getAreaInfo().get(0);
        } else if (areaInfo == null) {
            areaInfo = new AreaInfo();
            areaInfo.setAreaCountryCode("+86");
            areaInfo.setMobileLength(11);
        }
        tv_prefixnumber.setText(areaInfo.getAreaCountryCode());
        rl_prefixnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Dismisses a popup that is still showing before a new one is built, so only one
                // list is open at a time.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

                // With no cached list there is nothing to choose from, so no popup opens and the
                // default area stays selected.
                if (areaInfos == null || areaInfos.getAreaInfo() == null)
                    return;

                View view = LayoutInflater.from(ForgetPasswordActivity.this)
                        .inflate(R.layout.popwindow_prefix_number, null);
                ListView lv = (ListView) view.findViewById(R.id.lv_areainfo);
                AreaInfoAdapter adapter = new AreaInfoAdapter(view
                        .getContext());
                adapter.setAreas(areaInfos.getAreaInfo());
                lv.setAdapter(adapter);
                lv.setOnItemClickListener(areaItemClickListener);
                // The popup is focusable, and with the empty background set below and
                // setOutsideTouchable, a touch outside it closes it.
                popupWindow = new PopupWindow(view,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAsDropDown(usernameEdit);
                // 设置背景透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获得窗口属性
                // The window is dimmed to alpha 0.7 while the list is open; the dismiss listener
                // restores alpha 1 and clears the dim flag, whichever way the popup closes.
                lp.alpha = (float) 0.7; // 透明度
                getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 设置窗口flag
                getWindow().setAttributes(lp); // 设置窗口属性
                popupWindow
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {
                                WindowManager.LayoutParams lp = getWindow()
                                        .getAttributes(); // 获得窗口属性
                                lp.alpha = 1; // 透明度
                                getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 设置窗口flag
                                getWindow().setAttributes(lp); // 设置窗口属性
                            }
                        });
            }
        });

    }

}
