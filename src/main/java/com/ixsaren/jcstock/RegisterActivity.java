/*
 * Runs a phone-number sign-up and password-reset screen: the user picks an area code, requests an
 * SMS verification code, then submits phone, password and code. The "UserPassword" intent extra
 * ("registerUser" or "updateUserPassword") picks the mode, and
 * TradeFeatureFlags.isFeatureDisabled() picks which UserService2 call is made at each step. Text
 * watchers call updateButtonStates so the submit and code buttons are enabled only when the inputs
 * reach their required lengths, while a Timer feeds a Handler that counts down 60 seconds before
 * another code can be requested. Service replies arrive in onSuccess and handleErrorMessage, keyed
 * by message.what, and a successful registration stores the user, area choice and phone number
 * before finishing.
 */
package com.ixsaren.jcstock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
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

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for its own buttons, with onClick dispatching by view id, and as
 * the callback target passed to every UserService2 request.
 */
public class RegisterActivity extends JCFragmentActivity implements OnClickListener {

    private Context context;
    private EditText phoneInput, verifyCodeInput;
    private EditText passwordInput;

    private ImageView clearPhoneButton, clearPasswordButton, clearVerifyCodeButton;
    private ImageView seePasswordButton;
    private Button verifyCodeButton, submitButton;
    /**
     * Null when the extra is missing; then neither mode branch matches, so the title and submit
     * label keep their layout text and a submit only runs validation and tracking.
     */
    private String flowType;
    /**
     * isResend decides which event label the code button reports; jumpToMain decides whether
     * finishRegistration opens MainActivity before finishing.
     */
    private boolean isResend = false, jumpToMain = true;
    public final static int REQUEST_CODE = 1;

    // 验证码倒数60秒

    static int countdownSeconds = -1;

    /**
     * Drives the static countdownSeconds field, which every instance shares; -1 means no countdown
     * is running.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * The Handler binds to the thread that builds the activity, so its ticks update buttons on the
     * UI thread even though the TimerTask fires on the Timer's own thread.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once the counter drops below zero, the task stops and the buttons are rebuilt with
            // isFailure true, so the code button reads "get again".
            if (countdownSeconds < 0) {
                if (countdownTask != null) {
                    countdownTask.cancel();
                }
                updateButtonStates(true);
            } else {
                verifyCodeButton.setTextSize(14);
                // "%02d" pads single digits, so 5 shows as "05" followed by the seconds suffix.
                // Starting from 60, the ticks show 60 down to 00, and the tick after 00 ends the
                // countdown.
                verifyCodeButton.setText(String.format("%02d", countdownSeconds) + getString(R.string.str_second));
                countdownSeconds--;
            }
        }
    };

    /**
     * Static and public, so it outlives this instance; onDestroy clears it only when it still
     * belongs to this activity.
     */
    public static TextView errorText;

    private RelativeLayout prefixNumberLayout;
    private TextView prefixNumberText;
    /**
     * Filled from the cached "AREAINFO" preference; when it is absent, selectedArea is a
     * placeholder built in initAreaInfo.
     */
    private AreaInfoList areaInfoList;
    private PopupWindow areaPopup;
    /**
     * Index into areaInfoList, saved as "DEFAULT_AREAINFO_POSITION" after a successful
     * registration and read back on the next launch.
     */
    private int selectedAreaPosition = 0;
    private AreaInfo selectedArea;

    /**
     * Handles message.what 222. It dismisses the loading dialog, sets the session login status to
     * 6 when the status argument is -1, then issues fetchAreaList.
     */
    private void handleCodeResult(int status) {
        dismissLoadingOnDestroy();
        if (status == -1) {
            AppSession.getInstance().setLoginStatus(6);
        }
        fetchAreaList();
    }

    /**
     * Recomputes both buttons from the current inputs. When the area has a mobile length, the
     * phone must match it exactly. For example, with length 11, an 11-digit phone, a 6-character
     * code and a 7-character password enable submit. isFailure only affects the code button's
     * label and the isResend flag.
     */
    private void updateButtonStates(boolean isFailure) {
        if (selectedArea.getMobileLength() != null) {  //手机号码是否有长度
            if (phoneInput.getText().toString().length() == selectedArea.getMobileLength() && verifyCodeInput.getText().toString().length() == 6 && passwordInput.getText().toString().length() >= 6) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(ResourceUtils.toGreyResource(R.drawable.btn_no_login_grey));
            }
            // The countdownSeconds < 0 check keeps the code button disabled while a countdown
            // runs, even though every keystroke calls this method.
            if (phoneInput.getText().toString().length() == selectedArea.getMobileLength() && countdownSeconds < 0) {
                if (isFailure) {
                    isResend = true;
                    verifyCodeButton.setText(R.string.str_get_verifycode_again);
                } else {
                    isResend = false;
                    verifyCodeButton.setText(R.string.str_get_verifycode);
                }
                verifyCodeButton.setEnabled(true);
                verifyCodeButton.setTextSize(10);
                verifyCodeButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                verifyCodeButton.setEnabled(false);
                verifyCodeButton.setTextSize(10);
                verifyCodeButton.setBackgroundResource(ResourceUtils.toGreyResource(R.drawable.btn_no_login_grey));
            }
        } else {
            // With no known mobile length, the phone number is not checked at all; only code and
            // password lengths gate submit.
            if (verifyCodeInput.getText().toString().length() == 6 && passwordInput.getText().toString().length() >= 6) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(ResourceUtils.toGreyResource(R.drawable.btn_no_login_grey));
            }
            if (countdownSeconds < 0) {
                if (isFailure) {
                    isResend = true;
                    verifyCodeButton.setText(R.string.str_get_verifycode_again);
                } else {
                    isResend = false;
                    verifyCodeButton.setText(R.string.str_get_verifycode);
                }
                verifyCodeButton.setEnabled(true);
                verifyCodeButton.setTextSize(10);
                verifyCodeButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                verifyCodeButton.setEnabled(false);
                verifyCodeButton.setTextSize(10);
                verifyCodeButton.setBackgroundResource(ResourceUtils.toGreyResource(R.drawable.btn_no_login_grey));
            }
        }

    }


    /**
     * Resets the shared counter to 60 and ticks once a second, with the first tick at delay 0 so
     * the number appears at once. The TimerTask only posts a message, leaving all view work to
     * countdownHandler.
     */
    private void startCountdown() {
        countdownSeconds = 60;

        countdownTask = new TimerTask() {

            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                countdownHandler.sendMessage(message);
            }
        };
        // Cancels any earlier Timer so two timers never decrement the shared counter twice per
        // second.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Replaces the first stored login record whose user id matches the session user, then creates
     * a new record with phone number, photo URL and area code. It reads the user from
     * AppSession.getUser(), so the session must already hold the new user.
     */
    private void saveLoginSuccess() {
        RuntimeExceptionDao<UserLoginSuccess, Integer> userLoginSuccessDao = getDbHelper().getUserLoginSuccessDao();
        List<UserLoginSuccess> loginSuccessList = loadLoginSuccessList();
        if (loginSuccessList == null) {
            return;
        }
        Iterator<UserLoginSuccess> iter = loginSuccessList.iterator();
        while (iter.hasNext()) {
            UserLoginSuccess loginSuccess = iter.next();
            if (loginSuccess.getUserId().equals(AppSession.getInstance().getUser().getUserId())) {
                userLoginSuccessDao.delete(loginSuccess);
                break;
            }
        }

        UserLoginSuccess loginSuccess = new UserLoginSuccess();
        loginSuccess.setUserId(AppSession.getInstance().getUser().getUserId());
        loginSuccess.setMobilePhoneNumber(phoneInput.getText().toString());
        loginSuccess.setPhotoUrl(AppSession.getInstance().getUser().getPhotoUrl());
        loginSuccess.setAreaCountryCode(selectedArea.getAreaCountryCode());

        userLoginSuccessDao.create(loginSuccess);
    }

    /**
     * Restores the cached area list and the last chosen position. Only the cached branch updates
     * the prefix label. Without a cache, the placeholder carries just the "+86" code.
     */
    private void initAreaInfo() {
        areaInfoList = (AreaInfoList) PreferenceUtils.getConfigObject(this, "AREAINFO",
                AreaInfoList.class);
        if (areaInfoList != null && areaInfoList.getAreaInfo() != null && areaInfoList.getAreaInfo().size() > 0) {
            selectedAreaPosition = (int) PreferenceUtils.getConfigValue(this,
                    "DEFAULT_AREAINFO_POSITION", 0);
            selectedArea = areaInfoList.getAreaInfo().get(selectedAreaPosition);
            prefixNumberText.setText(selectedArea.getAreaCountryCode());
        } else {
            selectedArea = new AreaInfo();
            selectedArea.setAreaCountryCode("+86");//默认的中国区号
        }

        // Opening the picker first dismisses any popup already showing. With no cached list it
        // returns early, so the placeholder area cannot be changed.
        prefixNumberLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != areaPopup && areaPopup.isShowing()) {
                    areaPopup.dismiss();
                    areaPopup = null;
                }
                if (areaInfoList == null || areaInfoList.getAreaInfo() == null) {
                    return;
                }
                View popupView = LayoutInflater.from(RegisterActivity.this).inflate(
                        R.layout.popwindow_prefix_number, null);
                ListView popListView = (ListView) popupView.findViewById(R.id.lv_areainfo);
                AreaInfoAdapter areaInfoAdapter = new AreaInfoAdapter(popupView.getContext());
                areaInfoAdapter.setAreas(areaInfoList.getAreaInfo());
                popListView.setAdapter(areaInfoAdapter);

                popListView.setOnItemClickListener(areaItemClickListener);
                // The popup is focusable, and a background drawable is set so outside touches
                // dismiss it; it is anchored just below the phone field.
                areaPopup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT, true);
                areaPopup.setOutsideTouchable(true);
                areaPopup.setBackgroundDrawable(new BitmapDrawable());
                areaPopup.showAsDropDown(phoneInput);

                // Dims the whole window to alpha 0.7 while the picker is open; the dismiss
                // listener below restores alpha 1 and clears the dim flag.
                WindowManager.LayoutParams wlBackground = getWindow().getAttributes();
                wlBackground.alpha = 0.7f; // 透明度
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(wlBackground);
                areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams wlBackground = getWindow().getAttributes();

                        wlBackground.alpha = 1f; // 透明度

                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        getWindow().setAttributes(wlBackground);

                    }

                });

            }
        });
    }

    /**
     * The position indexes the same list handed to the adapter. Choosing an area updates the
     * label, the selected area and its saved position, and dismisses the popup, which undims the
     * window. It then rechecks the buttons because the required phone length may have changed.
     */
    AdapterView.OnItemClickListener areaItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            prefixNumberText.setText(areaInfoList.getAreaInfo().get(position)
                    .getAreaCountryCode());
            selectedArea = areaInfoList.getAreaInfo().get(position);
            selectedAreaPosition = position;
            areaPopup.dismiss();
            updateButtonStates(false);
        }
    };

    /**
     * Handles message.what 8. A null user is ignored; otherwise the user becomes the session's
     * current user and onLoginComplete leaves the screen.
     */
    private void handleUserSaved(User user) {

        if (user == null) {
            return;
        }
        AppSession.getInstance().setCurrentUser(user);
        onLoginComplete();
    }

    /**
     * Relies on initButtons having run first, since the watchers registered here call
     * updateButtonStates, which touches both buttons. It ends with initAreaInfo, which needs the
     * prefix views found just before it.
     */
    private void initViews() {
        clearPhoneButton = (ImageView) findViewById(R.id.iv_reset_username);
        clearPhoneButton.setOnClickListener(this);

        clearPasswordButton = (ImageView) findViewById(R.id.iv_reset_password);
        clearPasswordButton.setOnClickListener(this);

        clearVerifyCodeButton = (ImageView) findViewById(R.id.iv_reset_verifycode);
        clearVerifyCodeButton.setOnClickListener(this);

        phoneInput = (EditText) findViewById(R.id.et_username);
        passwordInput = (EditText) findViewById(R.id.et_password);
        verifyCodeInput = (EditText) findViewById(R.id.et_verifycode);
        errorText = (TextView) findViewById(R.id.tv_number_error);

        // Any edit to the phone hides the error line, so a stale server error does not linger.
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonStates(false);
                errorText.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneButton.setVisibility(View.GONE);
                }
            }
        });
        // Touching a field shows only that field's clear icon, and only when it has text.
        // Returning false lets the EditText still take focus and place the cursor.
        phoneInput.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearPasswordButton.setVisibility(View.GONE);
                clearVerifyCodeButton.setVisibility(View.GONE);
                if (phoneInput.getText() != null && phoneInput.getText().length() > 0) {
                    clearPhoneButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonStates(false);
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
        passwordInput.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearPhoneButton.setVisibility(View.GONE);
                clearVerifyCodeButton.setVisibility(View.GONE);

                if (passwordInput.getText() != null && passwordInput.getText().length() > 0) {
                    clearPasswordButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonStates(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    clearVerifyCodeButton.setVisibility(View.VISIBLE);
                } else {
                    clearVerifyCodeButton.setVisibility(View.GONE);
                }
            }
        });
        verifyCodeInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking the action keeps the event report to the initial press, not every move
                // or release.
                int maskedAction = event.getAction() & MotionEvent.ACTION_MASK;
                if (android.view.MotionEvent.ACTION_DOWN == maskedAction) {
                    EventReporter.reportBatch(getTitleText(), getValueText(),
                            getStringById(R.string.log_input_verification_code));
                }
                clearPasswordButton.setVisibility(View.GONE);
                clearPhoneButton.setVisibility(View.GONE);
                if (verifyCodeInput.getText() != null && verifyCodeInput.getText().length() > 0) {
                    clearVerifyCodeButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        seePasswordButton = (ImageView) findViewById(R.id.iv_see_password);
        // Toggles between masked and plain-text password display, using the selected state as the
        // flag, and puts the cursor back at the end after the transformation changes.
        seePasswordButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (seePasswordButton.isSelected()) {
                    seePasswordButton.setSelected(false);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    passwordInput.setSelection(passwordInput.getText().length());
                } else {
                    seePasswordButton.setSelected(true);
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    passwordInput.setSelection(passwordInput.getText().length());
                }

            }
        });

        prefixNumberLayout = (RelativeLayout) findViewById(R.id.rl_prefixnumber);
        prefixNumberText = (TextView) findViewById(R.id.tv_prefixnumber);
        initAreaInfo();
    }

    // 创建对话框，显示结果，确认后关闭页面
    private void showResultDialog(int resid) {
        // The dialog cannot be cancelled, so only OK closes it. OK returns RESULT_OK, opens
        // MainActivity and finishes; onSuccess uses it after a password update (what 4).
        AlertDialog.Builder builder = new AlertDialog.Builder(this);// 创建一个builder
        builder.setTitle("").setMessage(resid)
                .setNeutralButton(R.string.str_OK, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setResult(RESULT_OK);
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * A failed query is printed and treated as an empty result, so callers always receive a
     * non-null, possibly empty list.
     */
    private List<UserLoginSuccess> loadLoginSuccessList() {
        List<UserLoginSuccess> loginSuccessList = null;
        Dao<UserLoginSuccess, Integer> userLoginSuccessDao = getDbHelper().getUserLoginSuccessDao();
        try {
            loginSuccessList = userLoginSuccessDao.queryForAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loginSuccessList == null || loginSuccessList.size() == 0) {
            loginSuccessList = new ArrayList<UserLoginSuccess>();
        }
        return loginSuccessList;
    }

    private JCDBHelper getDbHelper() {
        return AppSession.getInstance().getDbHelper();
    }

    /**
     * Must run before initViews. The submit label follows flowType, and an unknown flowType leaves
     * the layout's text.
     */
    private void initButtons() {

        verifyCodeButton = (Button) findViewById(R.id.bt_get_verifycode);
        verifyCodeButton.setOnClickListener(this);

        submitButton = (Button) findViewById(R.id.bt_finish);
        if ("registerUser".equals(flowType)) {
            submitButton.setText(getResources().getString(R.string.str_register));
        } else if ("updateUserPassword".equals(flowType)) {
            submitButton.setText(getResources().getString(R.string.str_submit));
        }

        submitButton.setOnClickListener(this);

        ImageButton back = (ImageButton) findViewById(R.id.ib_back);
        back.setOnClickListener(this);

        findViewById(R.id.ll_service_protocol).setOnClickListener(this);

    }

    /**
     * Hides the quick button, sets the title for the current mode and shows the back button.
     */
    private void initTitleBar() {

        findViewById(R.id.quick_button).setVisibility(View.GONE);
        TextView title = (TextView) findViewById(R.id.activity_title);
        if ("registerUser".equals(flowType)) {
            title.setText(getResources().getString(R.string.str_register));
        } else if ("updateUserPassword".equals(flowType)) {
            title.setText(getResources().getString(R.string.str_forget_Pwd));
        }
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);

    }

    /**
     * The extras must be read before initButtons and initTitleBar, which branch on flowType.
     * jumpToMain defaults to true when the caller omits "JumptoMain".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        trackingDisabled = false;
        setContentView(R.layout.activity_register_new);
        Intent intent = getIntent();
        flowType = intent.getStringExtra("UserPassword");
        jumpToMain = intent.getBooleanExtra("JumptoMain", true);
        initButtons();
        initViews();

        initTitleBar();

    }

    /**
     * 校验密码：不能为空，长度需在6~14个字符之间
     */
    boolean isPasswordValid(String password) {
        // Shows a toast and returns false for null, empty, or out-of-range input. For example,
        // "abc12" (5 characters) or a 15-character string fails, and any length from 6 to 14
        // passes. It uses the context field set in onCreate.
        boolean flag = false;
        if (null == password || password.isEmpty()) {
            flag = false;
            Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
            // 密码不能为空
        } else {
            if (password.length() < 6 || password.length() > 14) {
                flag = false;
                Toast.makeText(context, "密码需在6~14个字符范围内 ", Toast.LENGTH_SHORT).show();
                // 密码需在6~14个字符范围内
            } else {
                flag = true;
            }
        }
        return flag;

    }

    /**
     * Stops the timer and resets the static counter, so a later instance starts with the code
     * button available instead of inheriting a countdown.
     */
    @Override
    public void onDestroy() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownSeconds = -1;
        if (errorText != null && errorText.getContext() == this) {
            errorText = null;
        }
        super.onDestroy();
    }

    @Override
    public String getTitleText() {
        return context.getString(R.string.str_register);
    }

    /**
     * Only replies with arg1 == 0 are handled; others are ignored. what 1 hides the error and
     * restarts the countdown, then hands the payload on as a Header for the third-party login or
     * as a User for finishRegistration, depending on the feature flag.
     */
    @Override
    public void onSuccess(TMessage message) {
        if (message.arg1 == 0) {
            switch (message.what) {
                case 1:
                    EventReporter.reportSubscribe("注册", null, "0");
                    if (errorText != null) {
                        errorText.setVisibility(View.GONE);
                    }
                    startCountdown();
                    if (TradeFeatureFlags.isFeatureDisabled()) {
                        loginWithThirdParty((Header) message.obj);
                    } else {
                        finishRegistration((User) message.obj);
                    }
                    break;
                case 222:
                    handleCodeResult(message.arg2);
                    break;
                case 8:
                    handleUserSaved((User) message.obj);
                    break;
                // what 4 sets login status 2 and shows the confirmation dialog that returns to the
                // main screen.
                case 4:
                    AppSession.getInstance().setLoginStatus(2);
                    showResultDialog(R.string.str_update_password_OK);
                    break;
                // what 5 hides the error line, starts the 60-second countdown, toasts that the
                // code was sent and records the event.
                case 5:
                    if (errorText != null) {
                        errorText.setVisibility(View.GONE);
                    }
                    startCountdown();
                    Toast.makeText(AppSession.getInstance().getContext(), R.string.str_verifycode_sent,
                            Toast.LENGTH_LONG).show();
                    reportVerifyCodeSent();
                    break;
            }
        }
    }

    /**
     * Sets GlobalState.isFirstRun to true; onClick clears the same flag each time a code is
     * requested.
     */
    public void reportVerifyCodeSent() {
        GlobalState.isFirstRun = true;
        EventReporter.reportSubscribe("注册-获取验证码", null, "1");
    }

    /**
     * Rebuilds the buttons with the "get again" label when no countdown runs.
     * finishRegistration(null) only dismisses the loading dialog. For what 5 with a non-empty
     * error text, the text goes into a ConfirmDialog2 with a dismiss button; any other error with
     * text appears in errorText.
     */
    @Override
    public void handleErrorMessage(TMessage message) {
        updateButtonStates(true);

        finishRegistration(null);
        if (message.what == 5 && !TextUtils.isEmpty(message.getErrorMessage())) {
            final ConfirmDialog2 dialog = new ConfirmDialog2(this);
            dialog.setTitle(getString(R.string.str_kindly_reminder));

            dialog.setMessage(message.getErrorMessage());
            dialog.setPositiveButton(getString(R.string.str_know), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            if (message.getErrorMessage() != null) {
                errorText.setText(message.getErrorMessage());
                errorText.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        // Reports either a first request or a resend, based on isResend from the last button
        // rebuild, then builds the request with the phone, area code and area id.
        if (viewId == R.id.bt_get_verifycode) {
            if (!isResend) {
                EventReporter.reportBatch(getTitleText(), getValueText(),
                        getStringById(R.string.log_get_verifycode));
            } else {
                EventReporter.reportBatch(getTitleText(), getValueText(),
                        getStringById(R.string.log_reload_verifycode));
            }
            updateButtonStates(false);
            // Greys the code button right after updateButtonStates, so it looks inactive while the
            // request is pending.
            verifyCodeButton.setBackgroundResource(ResourceUtils.toGreyResource(R.drawable.btn_no_login_grey));
            GlobalState.isFirstRun = false;
            GetVerifycode fetchData = new GetVerifycode();
            // The feature flag picks both the phone-number setter and the endpoint, so the two
            // checks must agree.
            if (TradeFeatureFlags.isFeatureDisabled()) {
                fetchData.setPhoneNumber(phoneInput.getText()
                        .toString());
            } else {
                fetchData.setMobilePhoneNumber(phoneInput.getText()
                        .toString());
            }
            fetchData.setType("1");
            fetchData.setAreaCountryCode(selectedArea.getAreaCountryCode());
            fetchData.setAreaId(selectedArea.getAreaId());
            if (TradeFeatureFlags.isFeatureDisabled()) {
                UserService2.getInstance(this).requestSmsCode(fetchData, this);
            } else {
                UserService2.getInstance(this).requestRegisterCode(fetchData, this);
            }
            verifyCodeInput.requestFocus();
        } else if (viewId == R.id.bt_finish) {
            EventReporter.reportBatch(getTitleText(), getValueText(), getStringById(R.string.log_register));
            // Validation runs in this order: password present and within 6 to 14 characters, then
            // length at least 6, then a code of exactly 6 characters. Each failure shows a toast
            // and stops the submit.
            boolean flag = isPasswordValid(passwordInput.getText().toString());
            if (!flag) {
                return;
            }
            if (passwordInput.getText().toString().length() < 6) {
                Toast toast = Toast.makeText(this, R.string.str_input_six_password, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }

            if (verifyCodeInput.getText().toString().length() != 6) {
                Toast toast = Toast.makeText(this, R.string.str_input_six_verify_code,
                        Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }

            if ("registerUser".equals(flowType)) {
                // The loading dialog shown here is dismissed when finishRegistration,
                // loginWithThirdParty or handleCodeResult runs.
                showLoadingDialog(getString(R.string.str_user_registering));
                if (TradeFeatureFlags.isFeatureDisabled()) {
                    UserService2.getInstance(this).registerByPhone(phoneInput.getText()
                            .toString(), passwordInput.getText().toString(), verifyCodeInput
                            .getText().toString(), this);
                } else {
                    // 注册接口
                    User newUser = new User();
                    // The user name is set to the phone number, and the user type is fixed at 1,
                    // matching what finishRegistration writes later.
                    newUser.setMobilePhoneNumber(phoneInput.getText()
                            .toString());
                    newUser.setUserName(phoneInput.getText()
                            .toString());
                    newUser.setUserPassword(passwordInput.getText().toString());
                    newUser.setPhoneVerifyCode(verifyCodeInput
                            .getText().toString());
                    newUser.setUserType(1);
                    newUser.setAreaCountryCode(selectedArea.getAreaCountryCode());
                    UserService2.getInstance(this).loginWithUser(newUser, this);
                }

            } else if (("updateUserPassword".equals(flowType))) {
                if (TradeFeatureFlags.isFeatureDisabled()) {
                    UserService2.getInstance(this).registerByMobile(phoneInput.getText()
                            .toString(), passwordInput.getText().toString(), verifyCodeInput
                            .getText().toString(), this);
                } else {
                    UserService2.getInstance(this).registerWithCredentials(phoneInput.getText().toString(), passwordInput.getText().toString(), verifyCodeInput.getText().toString(), this);
                }
            }
            // Runs for every submit that passes validation, whatever flowType is.
            GoldTracker.track(this);
        } else if (viewId == R.id.ib_back) {
            // Hides the keyboard, then returns RESULT_CANCELED to the caller.
            hideKeyboard();
            EventReporter.reportBatch(getTitleText(), getValueText(), getStringById(R.string.log_cancel));
            setResult(RESULT_CANCELED);
            finish();
        } else if (viewId == R.id.iv_reset_username) {
            phoneInput.setText("");
        } else if (viewId == R.id.iv_reset_password) {
            passwordInput.setText("");
        } else if (viewId == R.id.iv_reset_verifycode) {
            verifyCodeInput.setText("");
        } else if (viewId == R.id.ll_service_protocol) {
            // Opens the service agreement in NewsActivity, passing the URL with skin parameters
            // inside a Serializable NewsThumbnail under the "newsthumbnail" key.
            final String userUrl = ApiUrls.getUserUrl() + AppSession.buildWebSkinParams(true);
            Intent intent = new Intent(this, NewsActivity.class);
            NewsThumbnail newsthumbnail = new NewsThumbnail();
            newsthumbnail.setDetails_url(userUrl);
            newsthumbnail.setIsLoopHref(true);
            newsthumbnail.setForceBackgroundWhite(true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsthumbnail", newsthumbnail);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    /**
     * Requests user details with argument 0; the reply comes back through this activity's
     * callbacks.
     */
    void fetchAreaList() {
        UserService2.getInstance(this).fetchUserDetail(0, this);
    }


    /**
     * Always opens MainActivity, regardless of jumpToMain, after clearing the trade account and
     * setting the news-loaded flag.
     */
    public void onLoginComplete() {
        AppSession.getInstance().clearTradeAccount();
        GlobalState.isNewsLoaded = true;
        setResult(RESULT_OK);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Dismisses the loading dialog first, so the error path can call it with null just to close
     * the dialog. A non-null user gets type 1 and, as its password, the upper-cased AppUtils.md5
     * of the typed password before it is saved with its area.
     */
    public void finishRegistration(User user) {
        dismissLoadingOnDestroy();
        if (user == null) {
            return;
        }
        user.setUserType(1);
        user.setUserPassword(AppUtils.md5(passwordInput.getText().toString()).toUpperCase(Locale.ENGLISH));
        UserService2.getInstance(this).saveLoginUserWithArea(user);
        AppSession.getInstance().setLoginStatus(2);// 设为已登录状态
        AppSession.getInstance().setCurrentUser(user);
        setResult(RESULT_OK);
        // Runs after the session holds the new user, because it reads the user id and photo URL
        // from AppSession.
        saveLoginSuccess();
        // Saves the area position and phone number so initAreaInfo and later screens can preselect
        // them.
        PreferenceUtils.putConfigValue(RegisterActivity.this,
                "DEFAULT_AREAINFO_POSITION", this.selectedAreaPosition);
        PreferenceUtils.putConfigValue(RegisterActivity.this,
                "pre_phone_number", phoneInput.getText().toString());
        // 调用方要求时跳转到主页
        if (jumpToMain) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();

    }

    /**
     * Dismisses the loading dialog, then logs in with the header's token and user name, passing
     * platform value -1. A null header just stops after the dismissal.
     */
    public void loginWithThirdParty(Header header) {
        dismissLoadingOnDestroy();
        if (header == null) {
            return;
        }
        final String accessToken = header.getThreePartToken();
        final String userName = header.getUserName();
        int platVal = -1;
        UserService2.getInstance(this).loginWithToken(userName, accessToken, platVal, this);
    }

}
