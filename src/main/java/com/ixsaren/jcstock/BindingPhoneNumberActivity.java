/*
 * Runs the screen that binds a mobile number to the current account. The user picks an area prefix
 * from a list cached in preferences, then enters a phone number, a password and a six-character
 * verification code. requestVerifyCode and submitBinding send requests through UserService2, and
 * onSuccess and handleErrorMessage react to replies by their what and arg1 codes.
 * updateButtonStates is the one gate for the two buttons; it is called from the text watchers, the
 * countdown handler, the area picker and the error path. It reads the shared selectedAreaInfo and
 * countdownSeconds, so onCreate must build views before bindListeners, which in turn calls
 * initAreaPicker.
 */
package com.ixsaren.jcstock;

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

import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity passes itself to UserService2 as the listener, and it is the click listener for the
 * finish, get-code and clear-icon views set up in initViews.
 */
public class BindingPhoneNumberActivity extends JCFragmentActivity implements View.OnClickListener {

    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText verifyCodeEdit;
    private TextView numberErrorText;
    private Button finishButton;
    private RelativeLayout serviceProtocolLayout;
    private ImageView clearPhoneIcon;
    private ImageView clearPasswordIcon;
    private ImageView clearVerifyCodeIcon;
    private ImageView seePasswordIcon;
    private Button getVerifyCodeButton;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Countdown state: -1 means no countdown is running and the get-code button may be enabled; 0
     * to 60 means seconds are still being shown. onDestroy resets it to -1.
     */
    private int countdownSeconds = -1;
    /**
     * handleErrorMessage compares a reply's arg1 with this value to choose the binding-failed
     * dialog over the inline error text.
     */
    private final int failureCode = 10003;
    private TextView describeText;
    private RelativeLayout prefixLayout;
    private TextView prefixText;
    private PopupWindow areaPopupWindow;
    private AreaInfoList areaInfoList;
    private AreaInfo selectedAreaInfo;
    private int selectedAreaPosition = 0;
    /**
     * Intent extra key read in onCreate; when true, initViews shows the tips text for the
     * buy-level2 entry path.
     */
    public static String EXTRA_FROM_BUY_LEVEL2 = "isFromBuyLevel2";
    private boolean fromBuyLevel2;

    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs on the UI thread. The TimerTask runs on the Timer's own thread and cannot
     * touch views, so it only posts empty messages here.
     */
    private Handler countdownHandler = new Handler() {
        public void handleMessage(Message msg) {
            // The tick after "00" is shown finds the count at -1. It stops the task and calls
            // updateButtonStates(true), which turns the button into "get again" if the phone
            // length fits.
            if (countdownSeconds < 0) {
                if (countdownTask != null) {
                    countdownTask.cancel();
                }
                updateButtonStates(true);
                return;
            }
            getVerifyCodeButton.setTextSize(14);
            // %02d pads one-digit counts, so 5 shows as "05" followed by the seconds unit string.
            getVerifyCodeButton.setText(String.format("%02d", countdownSeconds)
                                        + getString(R.string.str_second));
            // The value is decremented after it is displayed. Starting from 60, ticks show 60 down
            // to 00, which is 61 ticks, and the 62nd tick ends the countdown.
            countdownSeconds--;
        }
    };
    /**
     * Reads the chosen entry from the same areaInfoList the adapter was given, so the position
     * indexes both lists alike.
     */
    AdapterView.OnItemClickListener areaItemClickListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 获取用户选择的区号
                    prefixText.setText(areaInfoList.getAreaInfo().get(position)
                                       .getAreaCountryCode());
                    selectedAreaInfo = areaInfoList.getAreaInfo().get(position);
                    selectedAreaPosition = position;
                    areaPopupWindow.dismiss();
                    // A new area can carry a different mobile length, so both buttons are
                    // re-evaluated against the phone already typed.
                    updateButtonStates(false);
                }
            };

    /**
     * Called from onSuccess when a verification-code request succeeds.
     */
    private void startCountdown() {
        // Cancels any earlier timer so that two timers never decrement countdownSeconds together.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // The count is set before updateButtonStates so that it sees a running countdown and
        // disables the get-code button straight away.
        countdownSeconds = 60;
        updateButtonStates(false);
        countdownTask = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 0;
                countdownHandler.sendMessage(message);
            }
        };

        countdownTimer = new Timer();
        // First run has zero delay and a period of 1000 ms, so "60" appears at once and then one
        // second per tick.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Runs at the end of bindListeners, after initViews has bound prefixText and prefixLayout,
     * which this method uses.
     */
    private void initAreaPicker() {
        // The area list comes only from the cached "AREAINFO" preference object; nothing here
        // fetches it from the network.
        areaInfoList = (AreaInfoList) PreferenceUtils.getConfigObject(this,
                       "AREAINFO",
                       AreaInfoList.class);
        if (areaInfoList != null
            && areaInfoList.getAreaInfo() != null
            && areaInfoList.getAreaInfo().size() > 0) {
            // The stored default position is used as an index into the cached list. It falls back
            // to 0 when no value is stored.
            selectedAreaPosition = (Integer) PreferenceUtils.getConfigValue(this,
                                   "DEFAULT_AREAINFO_POSITION",
                                   0);
            selectedAreaInfo = areaInfoList.getAreaInfo().get(selectedAreaPosition);
            prefixText.setText(selectedAreaInfo
                               .getAreaCountryCode());
        } else {
            // With no usable list, an empty AreaInfo keeps selectedAreaInfo non-null, because
            // submitBinding, requestVerifyCode and updateButtonStates all dereference it without a
            // null check.
            selectedAreaInfo = new AreaInfo();
        }
        // Each tap on the prefix area builds a new popup and adapter from areaInfoList.
        prefixLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果当前PopupWindow正在显示，先将其隐藏
                if (areaPopupWindow != null && areaPopupWindow.isShowing()) {
                    areaPopupWindow.dismiss();
                    areaPopupWindow = null;
                }

                // This check only requires the list to be non-null, so an empty list still opens
                // an empty popup.
                if (areaInfoList != null && areaInfoList.getAreaInfo() != null) {
                    // 加载popupwindow
                    View popView = LayoutInflater.from(BindingPhoneNumberActivity.this)
                                    .inflate(R.layout.popwindow_prefix_number,
                                             null);
                    ListView areaListView = (ListView) popView
                                            .findViewById(R.id.lv_areainfo);
                    AreaInfoAdapter areaInfoAdapter = new AreaInfoAdapter(
                        popView.getContext());
                    areaInfoAdapter.setAreas(areaInfoList.getAreaInfo());
                    areaListView.setAdapter(areaInfoAdapter);
                    areaListView.setOnItemClickListener(areaItemClickListener);

                    // 创建PopupWindow对象，LayoutParams.MATCH_PARENT指定宽度，LayoutParams.WRAP_CONTENT指定高度，true指定允许焦点
                    int height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // The final true makes the popup focusable, so it takes key and touch input
                    // while it is open. A background drawable is set together with outside
                    // touchability, which lets a tap outside close it.
                    areaPopupWindow = new PopupWindow(popView,
                                                      WindowManager.LayoutParams.MATCH_PARENT, height, true);

                    // 允许点击PopupWindow外部区域
                    areaPopupWindow.setOutsideTouchable(true);
                    // 设置PopupWindow的背景
                    areaPopupWindow.setBackgroundDrawable(new BitmapDrawable());

                    // 设置PopupWindow显示位置
                    areaPopupWindow.showAsDropDown(phoneEdit);

                    // Window alpha is lowered to 0.7 and FLAG_DIM_BEHIND is added while the popup
                    // is open. The dismiss listener below puts back alpha 1 and clears the flag,
                    // so every way of closing the popup undims the screen.
                    WindowManager.LayoutParams lparam = BindingPhoneNumberActivity.this
                                                        .getWindow().getAttributes();
                    lparam.alpha = 0.7f;
                    BindingPhoneNumberActivity.this.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    BindingPhoneNumberActivity.this.getWindow().setAttributes(lparam);
                    areaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lparam = BindingPhoneNumberActivity.this
                                                                .getWindow().getAttributes();
                            lparam.alpha = 1f;
                            BindingPhoneNumberActivity.this.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            BindingPhoneNumberActivity.this.getWindow().setAttributes(lparam);

                        }
                    });
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: phone length against the area's mobile
     * length (skipped when the area has none), code length exactly 6, then password length. Only
     * after all three pass is a request sent.
     */
    private void submitBinding() {
        // Example: with an area mobile length of 11, a 10-digit entry shows numberErrorText and
        // sends nothing.
        if (selectedAreaInfo.getMobileLength() != null) {
            if (phoneEdit.getText().toString().length() != selectedAreaInfo
                    .getMobileLength()) {
                numberErrorText.setVisibility(View.VISIBLE);
                return;
            }
        }
        // A toast is used for the code instead of the inline error text, which is kept for phone
        // and server messages.
        if (verifyCodeEdit.getText().toString().length() != 6) {
            android.widget.Toast toast = android.widget.Toast
                                         .makeText(this,
                                                   R.string.str_input_six_verify_code,
                                                   Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // checkPassword shows its own toast on failure, so this method just returns.
        if(!checkPassword(passwordEdit.getText().toString())){
            return;
        }

        // The request carries the phone, code, password and the selected area's country code. On
        // success, onSuccess shows the success flow when a reply arrives with what 7.
        User user = new User();
        user.setMobilePhoneNumber(phoneEdit.getText().toString());
        user.setPhoneVerifyCode(verifyCodeEdit.getText().toString());
        user.setUserPassword(passwordEdit.getText().toString());
        user.setAreaCountryCode(selectedAreaInfo.getAreaCountryCode());
        UserService2.getInstance(this).updateUserInfo(this, user);
    }

    /**
     * Accepts lengths from 6 to 14 inclusive. "abc" (3) fails, "abcdef" (6) passes, and 15
     * characters fail. updateButtonStates checks only the lower bound, so the finish button can be
     * enabled with a password this method then rejects.
     */
    private boolean checkPassword(String password) {

        if(password == null || password.isEmpty()){
            Toast.makeText(BindingPhoneNumberActivity.this,"密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The null or empty case is handled first so that it gets its own message rather than the
        // range message.
        if (password.length() >= 6 && password.length() <= 14 ) {
            return true;
        }else{
            Toast.makeText(BindingPhoneNumberActivity.this,"密码需在6~14个字符范围内 ", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Sends a code request without checking the password or code fields. It uses the same
     * phone-length check as submitBinding, so a mismatch shows the inline error and sends nothing.
     */
    private void requestVerifyCode() {
        if (selectedAreaInfo.getMobileLength() != null) {
            if (phoneEdit.getText().toString().length() != selectedAreaInfo
                    .getMobileLength()) {
                numberErrorText.setVisibility(View.VISIBLE);
                return;
            }
        }
        GetVerifycode verifyCodeRequest = new GetVerifycode();
        verifyCodeRequest.setMobilePhoneNumber(phoneEdit.getText().toString());
        // The request type value is sent as given; area country code and area id come from the
        // current selection.
        verifyCodeRequest.setType("3");
        verifyCodeRequest.setAreaCountryCode(selectedAreaInfo
                                             .getAreaCountryCode());
        verifyCodeRequest.setAreaId(selectedAreaInfo.getAreaId());
        UserService2.getInstance(this).requestRegisterCode(verifyCodeRequest,
                this);
    }

    /**
     * Each of the three fields gets the same pattern: a watcher shows its clear icon when it has
     * text and recomputes the buttons on every change, and a touch listener hides the other two
     * fields' clear icons.
     */
    private void bindListeners() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged also runs when onClick clears a field with setText(""), so the
                // clear icon hides itself after it is used.
                if (s.length() >= 1) {
                    clearPhoneIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The phone watcher also hides numberErrorText, so a length error or server error
                // disappears as soon as the number is edited.
                updateButtonStates(false);
                numberErrorText.setVisibility(View.GONE);
            }
        });
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearPasswordIcon.setVisibility(View.GONE);
                clearVerifyCodeIcon.setVisibility(View.GONE);
                if (phoneEdit.getText() != null
                    && phoneEdit.getText().length() > 0) {
                    clearPhoneIcon.setVisibility(View.VISIBLE);
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    clearPasswordIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPasswordIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                updateButtonStates(false);
            }
        });
        passwordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearPhoneIcon.setVisibility(View.GONE);
                clearVerifyCodeIcon.setVisibility(View.GONE);
                if (passwordEdit.getText() != null
                    && passwordEdit.getText().length() > 0) {
                    clearPasswordIcon.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    clearVerifyCodeIcon.setVisibility(View.VISIBLE);
                } else {
                    clearVerifyCodeIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                updateButtonStates(false);
            }
        });
        verifyCodeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearPasswordIcon.setVisibility(View.GONE);
                clearPhoneIcon.setVisibility(View.GONE);
                if (verifyCodeEdit.getText() != null
                    && verifyCodeEdit.getText().length() > 0) {
                    clearVerifyCodeIcon.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // The eye icon's selected state records whether the password is shown as plain text. Each
        // tap flips that state and the transformation method together.
        seePasswordIcon = (ImageView) findViewById(R.id.iv_see_password);
        seePasswordIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seePasswordIcon.isSelected()) {
                    seePasswordIcon.setSelected(false);
                    // 显示的是"*"，隐藏真实的密码
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    seePasswordIcon.setSelected(true);
                    // 显示的是明文，隐藏"*"
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.getText().length());
                }
            }
        });
        // The area picker is set up last so that the prefix views and listeners exist first.
        initAreaPicker();
    }

    /**
     * Each title bar view is null-checked, so a layout without one of them is simply skipped.
     */
    private void initTitleBar() {
        // Activity Title
        TextView activityTitle = (TextView) findViewById(R.id.activity_title);
        if (activityTitle != null) {
            activityTitle.setText(R.string.str_binding_cellphone);
        }

        // Right Button
        ImageButton quickButton = (ImageButton) findViewById(R.id.quick_button);
        if (quickButton != null) {
            quickButton.setVisibility(View.GONE);
        }

        // Left Button
        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoldTracker.track(BindingPhoneNumberActivity.this);
                    finish();
                }
            });
        }
    }

    /**
     * Binds every view and click listener the other methods use. It must run before bindListeners
     * and initAreaPicker, and after fromBuyLevel2 is read from the intent.
     */
    private void initViews() {
        describeText = (TextView) findViewById(R.id.tv_describe);
        describeText.setVisibility(View.VISIBLE);
        // The description text is chosen by the entry path read in onCreate.
        if (fromBuyLevel2) {
            describeText.setText(getResources().getString(
                                     R.string.str_binding_cellphone_tips_from_buy_level2));
        } else {
            describeText.setText(getResources().getString(
                                     R.string.str_binding_cellphone_tips));
        }
        serviceProtocolLayout = (RelativeLayout) findViewById(R.id.rl_service_protocol);
        serviceProtocolLayout.setVisibility(View.GONE);
        finishButton = (Button) findViewById(R.id.bt_finish);
        finishButton.setOnClickListener(this);
        finishButton.setText(getResources().getString(R.string.str_OK));
        phoneEdit = (EditText) findViewById(R.id.et_username);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        verifyCodeEdit = (EditText) findViewById(R.id.et_verifycode);
        numberErrorText = (TextView) findViewById(R.id.tv_number_error);
        clearPhoneIcon = (ImageView) findViewById(R.id.iv_reset_username);
        clearPhoneIcon.setOnClickListener(this);
        clearPasswordIcon = (ImageView) findViewById(R.id.iv_reset_password);
        clearPasswordIcon.setOnClickListener(this);
        clearVerifyCodeIcon = (ImageView) findViewById(R.id.iv_reset_verifycode);
        clearVerifyCodeIcon.setOnClickListener(this);
        getVerifyCodeButton = (Button) findViewById(R.id.bt_get_verifycode);
        getVerifyCodeButton.setOnClickListener(this);

        prefixLayout = (RelativeLayout) findViewById(R.id.rl_prefixnumber);
        prefixText = (TextView) findViewById(R.id.tv_prefixnumber);
    }

    /**
     * Reached from onSuccess for a successful binding. It sets up a non-cancelable confirm dialog,
     * then sends a fund-account bind request carrying the same phone number.
     */
    private void showBindingSuccess() {
        final ConfirmDialog2 dialog = new ConfirmDialog2(this);
        View.OnClickListener confirmOnClick = new View.OnClickListener(){

                        public void onClick(View view){
                            User user  = AppSession.getInstance().getUser();
                            // The session user is updated only when it has a user id. It receives
                            // the number still in phoneEdit, so the rest of the app sees the new
                            // phone after confirmation.
                            if(user.getUserId()!= null){
                                user.setMobilePhoneNumber(phoneEdit.getText().toString());
                                AppSession.getInstance().setCurrentUser(user);
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            GoldTracker.track(BindingPhoneNumberActivity.this);
                            // RESULT_OK tells the caller that binding finished; the back button in
                            // initTitleBar finishes without setting a result.
                            setResult(RESULT_OK);
                            finish();
                        }

        };
        dialog.setCancelable(false);
        dialog.setTitle(getResources().getString(R.string.str_binding_cellphone_success));
        dialog.setMessage(getResources().getString(R.string.str_binding_success));
        dialog.setPositiveButton(getResources().getString(R.string.str_OK), confirmOnClick);

        FundAccout fundAccount = new FundAccout();
        fundAccount.setPhone(phoneEdit.getText().toString());
        UserService2.getInstance(this).bindFundAccount(this, fundAccount);
    }

    /**
     * Single place that decides whether each button is enabled, and sets its background and text.
     * The argument only picks the get-code label: "get again" after a countdown ends, plain "get"
     * otherwise.
     */
    private void updateButtonStates(boolean reGetVerifyCode) {
        // When the area defines a mobile length, both buttons also need the phone length to match
        // it. Without one, phone length is not checked at all.
        if (selectedAreaInfo.getMobileLength() != null) {

            // Example: length 11, an 11-digit phone, a 6-character code and a 6-character password
            // enable finish. A 5-character password keeps it grey.
            if (phoneEdit.getText().toString().length() == selectedAreaInfo
                    .getMobileLength()
                && verifyCodeEdit.getText().toString().length() == 6
                && passwordEdit.getText().toString().length() >= 6) {
                finishButton.setEnabled(true);
                finishButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                finishButton.setEnabled(false);
                finishButton.setBackgroundResource(ResourceUtils
                                                   .resolveDrawableRes(R.drawable.btn_no_login_grey));
            }
            // Get-code is enabled only with a matching phone length and no running countdown. A
            // countdown in progress keeps it disabled even if the number is edited.
            if (phoneEdit.getText().toString().length() == selectedAreaInfo
                    .getMobileLength() && countdownSeconds < 0) {
                if (reGetVerifyCode) {
                    getVerifyCodeButton.setText(R.string.str_get_verifycode_again);
                } else {
                    getVerifyCodeButton.setText(R.string.str_get_verifycode);
                }
                getVerifyCodeButton.setEnabled(true);
                getVerifyCodeButton.setTextSize(10);
                getVerifyCodeButton
                .setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                getVerifyCodeButton.setEnabled(false);
                // Disabled while idle keeps the small label size of 10. During a countdown the
                // size is 14, matching what the countdown handler sets.
                if (countdownSeconds < 0) {
                    getVerifyCodeButton.setTextSize(10);
                } else {
                    getVerifyCodeButton.setTextSize(14);
                }
                getVerifyCodeButton.setBackgroundResource(ResourceUtils
                        .resolveDrawableRes(R.drawable.btn_no_login_grey));
            }
        } else {
            // No mobile length for the area: finish depends only on the code being exactly 6
            // characters and the password being at least 6.
            if (verifyCodeEdit.getText().toString().length() == 6
                && passwordEdit.getText().toString().length() >= 6) {
                finishButton.setEnabled(true);
                finishButton.setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                finishButton.setEnabled(false);
                finishButton.setBackgroundResource(ResourceUtils
                                                   .resolveDrawableRes(R.drawable.btn_no_login_grey));
            }
            // Here get-code availability depends only on the countdown, so any phone entry can
            // request a code.
            if (countdownSeconds < 0) {
                if (reGetVerifyCode) {
                    getVerifyCodeButton.setText(R.string.str_get_verifycode_again);
                } else {
                    getVerifyCodeButton.setText(R.string.str_get_verifycode);
                }
                getVerifyCodeButton.setEnabled(true);
                getVerifyCodeButton.setTextSize(10);
                getVerifyCodeButton
                .setBackgroundResource(R.drawable.btn_user_home_follow);
            } else {
                getVerifyCodeButton.setEnabled(false);
                if (countdownSeconds < 0) {
                    getVerifyCodeButton.setTextSize(10);
                } else {
                    getVerifyCodeButton.setTextSize(14);
                }
                getVerifyCodeButton.setBackgroundResource(ResourceUtils
                        .resolveDrawableRes(R.drawable.btn_no_login_grey));
            }
        }
    }

    /**
     * Only replies with arg1 equal to 0 are acted on, and only what codes 5 and 7 are handled.
     * Code 5 starts the countdown and toasts that the code was sent, and code 7 goes to the
     * success flow.
     */
    @Override
    public void onSuccess(TMessage tMessage) {
        // Any other arg1 or what value is ignored without feedback.
        if (tMessage.arg1 == 0) {
            switch (tMessage.what) {
            case 5:
                startCountdown();
                Toast.makeText(AppSession.getInstance().getContext(),
                               R.string.str_verifycode_sent, Toast.LENGTH_LONG).show();
                break;
            case 7:
                showBindingSuccess();
                break;
            }
        }
    }

    /**
     * Branch order matters: the failureCode check comes first whatever the what value is. After
     * that, what 5 is handled, what 400 is ignored, and everything else shows inline error text.
     */
    @Override
    public void handleErrorMessage(TMessage tMessage) {
        // This branch sets up a non-cancelable failure dialog whose button closes the screen, and
        // it returns before the inline error text is touched.
        if (tMessage.arg1 == failureCode) {
            final ConfirmDialog2 dialog = new ConfirmDialog2(this);
            View.OnClickListener confirmOnClick = new View.OnClickListener(){
                            public void onClick(View view){
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                GoldTracker.track(BindingPhoneNumberActivity.this);
                                BindingPhoneNumberActivity.this.finish();
                            }
            };
            dialog.setCancelable(false);
            dialog.setTitle(getResources().getString(R.string.str_binding_cellphone_failed));
            dialog.setMessage(getResources().getString(R.string.str_binding_failed));
            dialog.setPositiveButton(getResources().getString(R.string.str_OK), confirmOnClick);
            return;
        } else if (tMessage.what == 5) {
            // No countdown was started for a failed code request, so recomputing the buttons
            // re-enables get-code when the phone length fits.
            updateButtonStates(false);
            // A non-empty server message goes into a reminder dialog and returns. An empty one
            // falls through to the inline error below.
            if (!TextUtils.isEmpty(tMessage.getErrorMessage())) {
                final ConfirmDialog2 dialog = new ConfirmDialog2(this);
                dialog.setTitle(getString(R.string.str_kindly_reminder));
                dialog.setMessage(tMessage.getErrorMessage());
                dialog.setPositiveButton(getString(R.string.str_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return;
            }
        }
        else if(tMessage.what == 400 ){
            // Replies with what 400 produce no visible feedback here.
            return ;
        }
        // A null message shows the generic unknown-error string. A non-null one, even an empty
        // string, is shown as it is.
        if (tMessage.getErrorMessage() != null) {
            numberErrorText.setText(tMessage.getErrorMessage());
            numberErrorText.setVisibility(View.VISIBLE);
        } else {
            numberErrorText.setText(getString(R.string.str_unknown_err));
            numberErrorText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Clicks are routed by view id. The three clear icons only empty their field, and the text
     * watchers then hide the icon and recompute the buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.bt_finish:
            submitBinding();
            break;
        case R.id.bt_get_verifycode:
            requestVerifyCode();
            break;
        case R.id.iv_reset_username:
            phoneEdit.setText("");
            break;
        case R.id.iv_reset_password:
            passwordEdit.setText("");
            break;
        case R.id.iv_reset_verifycode:
            verifyCodeEdit.setText("");
            break;
        }
    }

    /**
     * Calls run in a fixed order: the intent extra is read before initViews uses it, and initViews
     * binds views before bindListeners and initAreaPicker use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.trackingDisabled = false;
        this.setContentView(R.layout.activity_register_new);
        fromBuyLevel2 = getIntent().getBooleanExtra(EXTRA_FROM_BUY_LEVEL2, false);
        initTitleBar();
        initViews();
        bindListeners();
    }

    /**
     * Cancelling the timer stops new tick messages from reaching the handler after the activity is
     * gone. Resetting the count to -1 returns it to its idle state.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
        countdownSeconds = -1;
        super.onDestroy();
    }
}
