/*
 * Lets a signed-in user change the bound mobile number. The user picks an area prefix, types a
 * number and passes a captcha dialog to ask for an SMS code, then submits the number, the code and
 * the hashed old password. Server replies come back through onSuccess and handleErrorMessage and
 * are told apart by message.what: 5 starts the resend countdown and 71 applies the new number
 * locally. selectedAreaInfo sets the required number length for onClick and updateButtonStates.
 * The static countdownSeconds is shared by startCountdown, the Handler and updateButtonStates, and
 * -1 means no countdown is running.
 */
package com.ixsaren.jcstock.account;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.AppVersionService;
import com.ixsaren.jcstock.network.RequestManager;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.PmsRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.AreaInfoAdapter;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.module.dialog.CaptchaDialog;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.view.DialogHelper;

import app.ui.ButtonStateHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 类似于注册的一个手机信息填写界面
 */
public class EditBindPhoneNumActivity extends JCFragmentActivity implements View.OnClickListener {
    /**
     * Preference file name that saveUserAndResetCache passes to PreferenceUtils when it stores the
     * username and user type.
     */
    public static final String SETTINGS_NAME = "Setting";
    public static final int REQUEST_CODE = 1;
    private String       logTag = "RegisterActivity";
    private EditText     usernameEdit, verifyCodeEdit;
    private Button       getVerifyCodeButton, finishButton;
    private RelativeLayout prefixNumberLayout;
    private TextView       prefixNumberView;
    //倒计时秒数
    static int    countdownSeconds = -1;
    private Timer         countdownTimer;
    private TimerTask     countdownTask;
    /**
     * Shows both the local length-mismatch error and server error text. Because it is static,
     * onDestroy nulls it only while it still belongs to this instance.
     */
    public static TextView   numberErrorView;
    private ImageView     resetUsernameView;
    private String        phoneNumber;
    /**
     * Read from the "OldPassword" extra; it is hashed with AppUtils.md5 and uppercased before it
     * goes into the change request.
     */
    private String        oldPassword;
    private AreaInfoList areaInfoList;
    private AreaInfo     selectedAreaInfo;
    /**
     * Index into areaInfoList. It starts from the stored DEFAULT_AREAINFO_POSITION and is updated
     * by the picker, but it is not written back to preferences here.
     */
    private int     selectedAreaPosition = 0;
    private PopupWindow   prefixPopup;
    /**
     * A new instance is created on each get-code tap; requestVerifyCode dismisses it once the
     * captcha passes.
     */
    private CaptchaDialog verifyDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bing_phone_num);
        // Optional prefill; when present, the setText below fires the number watcher before
        // updateButtonStates runs again.
        phoneNumber=getIntent().getStringExtra("phonenum");
        oldPassword=getIntent().getStringExtra("OldPassword");
        // Buttons and inputs, including initAreaInfo, must exist before any text is set, because
        // the watchers call updateButtonStates, which reads both buttons and selectedAreaInfo.
        initButtons();
        initInputViews();
        initTitleBar();
        if (phoneNumber!=null){
            usernameEdit.setText(phoneNumber);
            // Puts the cursor after the prefilled digits.
            usernameEdit.setSelection(usernameEdit.getText().toString().length());
        }
        // Sets the initial button states even when nothing was prefilled and no watcher has fired
        // yet.
        updateButtonStates();
    }
    private void initInputViews() {
        resetUsernameView = (ImageView) findViewById(R.id.iv_reset_username);
        resetUsernameView.setOnClickListener(this);
        usernameEdit = (EditText) findViewById(R.id.et_username);
        verifyCodeEdit = (EditText) findViewById(R.id.et_verifycode);
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonStates();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hides the clear-number icon while the code field is used; returning false lets the
        // normal focus and cursor handling run.
        verifyCodeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetUsernameView.setVisibility(View.GONE);
                if (verifyCodeEdit.getText() != null) {
                    int length = verifyCodeEdit.getText().length();
                }
                return false;
            }
        });
        numberErrorView = (TextView) findViewById(R.id.tv_number_error);

        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any earlier error as soon as the number is edited, then rechecks both
                // buttons against the new length.
                numberErrorView.setVisibility(View.INVISIBLE);
                updateButtonStates();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the number field has text.
                if (s.length() >= 1) {
                    resetUsernameView.setVisibility(View.VISIBLE);
                } else {
                    resetUsernameView.setVisibility(View.GONE);
                }
            }
        });
        usernameEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (usernameEdit.getText() != null && usernameEdit.getText().length() > 0) {
                    resetUsernameView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        prefixNumberLayout=(RelativeLayout)findViewById(R.id.rl_prefixnumber);
        prefixNumberView=(TextView)findViewById(R.id.tv_prefixnumber);
        // Resolves selectedAreaInfo here, before onCreate's first updateButtonStates call
        // dereferences it.
        initAreaInfo();



    }
    private void initButtons() {
        getVerifyCodeButton = (Button) findViewById(R.id.bt_get_verifycode);
        getVerifyCodeButton.setOnClickListener(this);
        finishButton = (Button) findViewById(R.id.bt_finish);
        finishButton.setOnClickListener(this);
        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);
    }
    private void initTitleBar() {
        View quickButton = findViewById(R.id.quick_button);
        quickButton.setVisibility(View.GONE);
        TextView tv_title = (TextView) findViewById(R.id.activity_title);
        tv_title.setText(getResources().getString(R.string.str_edit_login_by_moblie_number));
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
    }



    /**
     * 提交发送验证码请求
     */
    private void requestVerifyCode() {

        // This runs only as the captcha callback, so verifyDialog has already been assigned in
        // onClick.
        verifyDialog.dismiss();
        // Cleared at the start of every code request; markSmsSent sets it back to true only after
        // a successful send.
        GlobalState.isFirstRun = false;

        GetVerifycode getVerifycode = new GetVerifycode();
        getVerifycode.setMobilePhoneNumber(usernameEdit.getText().toString());
        getVerifycode.setType("3");
        // With no cached area list, these values come from the blank AreaInfo created in
        // initAreaInfo.
        getVerifycode.setAreaCountryCode(selectedAreaInfo.getAreaCountryCode());
        getVerifycode.setAreaId(selectedAreaInfo.getAreaId());
        // This activity is the callback, so the outcome arrives in onSuccess or
        // handleErrorMessage, and both dismiss the loading indicator shown below.
        UserService2.getInstance(this).requestRegisterCode(getVerifycode, this);


        verifyCodeEdit.requestFocus();
        showDefaultLoading();
    }
    /**
     * Positive-button handler of the success dialog: it closes the dialog, calls GoldTracker.track
     * and then closes the screen.
     */
    private void onBindSuccessConfirmed(ConfirmDialog dialog){
        dialog.dismiss();
        GoldTracker.track(this);
        finish();
    }
    private void showBindSuccessDialog(){
        DialogHelper.DialogInfo params = new DialogHelper.DialogInfo();
        params.title=getResources().getString(R.string.str_binding_cellphone_success);
        params.message=getResources().getString(R.string.str_binding_success);
        params.positiveText=getString(R.string.str_OK);
        DialogHelper.showInfoDialog(this,params,this::onBindSuccessConfirmed);
    }

    @Override
    public void onSuccess(TMessage response) {
        // Dismissed before the branch, so the loading indicator closes for every reply, including
        // ones that are ignored.
        dismissLoadingOnDestroy();
        // Only replies with arg1 equal to 0 are acted on; any other value does nothing here.
        if (response.arg1 == 0) {
            switch (response.what) {
                case 5:
                    // Starts the 60-second lockout on the get-code button before the confirmation
                    // toast is shown.
                    startCountdown();
                    Toast.makeText(AppSession.getInstance().getContext(), R.string.str_verifycode_sent, Toast.LENGTH_LONG).show();
                    markSmsSent();
                    break;
                case 71:
                    submitNewMobile();
                    break;
                default: break;
            }
        }
    }


    /**
     * Applies the new number to the session's User object in place. Only for user type 1 are the
     * session token and username replaced as well, and only then is the user persisted and the
     * caches cleared. The success dialog is shown for every user type.
     */
    public void submitNewMobile() {
        String newMobilePhoneNumber = usernameEdit.getText().toString().trim();
        User user = AppSession.getInstance().getUser();
        user.setMobilePhoneNumber(newMobilePhoneNumber);

        // 手机号修改成功后，将session token更新为最新的手机号码
        if (AppSession.getInstance().getUserType() == 1) {
            // The session token is set to the new number so later requests use it instead of the
            // old one.
            GlobalState.sessionToken = newMobilePhoneNumber;
            // userName也是手机号
            user.setUserName(newMobilePhoneNumber);
            // user有变化，重新塞回全局部member里
            AppSession.getInstance().setCurrentUser(user);
            saveUserAndResetCache(user);
        }
        showBindSuccessDialog();
    }

    /**
     * 发验证码成功后，标记该动作。
     */
    public void markSmsSent() {
        GlobalState.isFirstRun = true;
    }

    @Override
    public void handleErrorMessage(TMessage errorMessage) {
        dismissLoadingOnDestroy();
        try {
            // arg1 10075 shows the server text in a single-button dialog and returns early, so the
            // inline error view is left untouched.
            if(errorMessage.arg1==10075){
                DialogHelper.createSingleButtonDialog(this,errorMessage.getErrorMessage(),
                        getString(R.string.str_OK));
                return;
            }
            // After a failed change request, the buttons are rechecked against the current inputs.
            if (errorMessage.what == 71) {
                updateButtonStates();
            }
            // arg1 10026 opens the network warning page; any other error shows the server text
            // under the number field.
            if (errorMessage.arg1 == 10026) {
                PageRouter.openNetWorkWarn(this);
            } else {
                numberErrorView.setVisibility(View.VISIBLE);
                numberErrorView.setText(errorMessage.getErrorMessage());
            }
        } catch (Exception e) {
            // Any exception while showing the error is only printed, so the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_modify_bind_mobile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2 is handled. A RESULT_OK from it is passed on to this screen's
        // caller, and this screen then closes; any other result is ignored.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default: break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_verifycode:
                EventReporter.reportBatch(getTitleText(),
                        null, getStringById(R.string.log_get_verifycode));


                // When the area defines a length, the number must match it exactly; for example,
                // with length 11 a 10-digit entry shows the error and no captcha opens. A null
                // length skips the check.
                if(selectedAreaInfo.getMobileLength()!=null){
                    if(usernameEdit.getText().toString().length()
                            !=selectedAreaInfo.getMobileLength().intValue()){
                        numberErrorView.setVisibility(View.VISIBLE);
                        return;
                    }
                }

                // The SMS request is sent only from the captcha dialog's success callback, never
                // straight from this tap.
                verifyDialog=new CaptchaDialog(this,()->requestVerifyCode());
                verifyDialog.show();
                break;
            case R.id.bt_finish:
                EventReporter.reportBatch(getTitleText(),
                        null, getStringById(R.string.log_submit));

                if(selectedAreaInfo.getMobileLength()!=null){
                    if(usernameEdit.getText().toString().length()
                            !=selectedAreaInfo.getMobileLength().intValue()){
                        numberErrorView.setVisibility(View.VISIBLE);
                        return;
                    }
                }

                // The code must be exactly 6 characters, the same rule that enables the finish
                // button.
                if (verifyCodeEdit.getText().toString().length() != 6) {
                    Toast toast = Toast.makeText(this, R.string.str_input_six_verify_code, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }

                User user = new User();
                user.setMobilePhoneNumber(usernameEdit.getText().toString());
                user.setPhoneVerifyCode(verifyCodeEdit.getText().toString());
                user.setAreaCountryCode(selectedAreaInfo.getAreaCountryCode());
                // The old password is sent as an uppercased hash, not in plain text.
                user.setUserPassword(AppUtils.md5(oldPassword).toUpperCase());
                // Tag 71 routes the reply to the case 71 branches of onSuccess and
                // handleErrorMessage.
                UserService.getInstance(this).postPaged(user, String.class,
                        this, 71, "/user/alterMobileNo");
                showDefaultLoading();
                break;
            case R.id.ib_back:
                EventReporter.reportBatch(getTitleText(),
                        null, getStringById(R.string.log_back));
                // Tells the caller nothing was changed.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.iv_reset_username:
                usernameEdit.setText("");
                break;
            case R.id.iv_reset_verifycode:
                verifyCodeEdit.setText("");
                break;
            default: break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the task and the timer so the Handler gets no more ticks after the screen is
        // gone.
        if (null != countdownTask) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Resets the shared static counter so the next instance starts with no countdown running.
        countdownSeconds = -1;
        // Clears the static view only if it was created by this instance, so a reference held by
        // another live instance is kept.
        if (numberErrorView != null && numberErrorView.getContext() == this) {
            numberErrorView = null;
        }

        super.onDestroy();
    }
    /**
     * 更新按钮的显示状态
     */
    private void updateButtonStates() {
        // With a known length, each button also requires the number to match it. For example, with
        // length 11, an 11-digit number, a 6-character code and countdownSeconds at -1 enable both
        // buttons. With no length, only the code length and the countdown matter.
        if(selectedAreaInfo.getMobileLength()!=null){
            if (usernameEdit.getText().length() == selectedAreaInfo.getMobileLength().intValue()
                    && verifyCodeEdit.getText().length() == 6) {
                ButtonStateHelper.setButtonState(finishButton, true);
                finishButton.setEnabled(true);
            } else {
                ButtonStateHelper.setButtonState(finishButton, false);
                finishButton.setEnabled(false);
            }
            if (usernameEdit.getText().toString().length() == selectedAreaInfo.getMobileLength().intValue()
                    && countdownSeconds < 0) {
                // This restores the first-time label, replacing any "again" label the Handler set
                // when the last countdown ended.
                getVerifyCodeButton.setText(R.string.str_get_verifycode);
                ButtonStateHelper.setButtonState(getVerifyCodeButton, true);
                getVerifyCodeButton.setEnabled(true);
            } else {
                ButtonStateHelper.setButtonState(getVerifyCodeButton, false);
                getVerifyCodeButton.setEnabled(false);
            }
        }else{
            if (verifyCodeEdit.getText().length() == 6) {
                ButtonStateHelper.setButtonState(finishButton, true);
                finishButton.setEnabled(true);
            } else {
                ButtonStateHelper.setButtonState(finishButton, false);
                finishButton.setEnabled(false);
            }
            // While a countdown runs (countdownSeconds is 0 or more), get-code stays disabled
            // whatever the number is.
            if (countdownSeconds < 0) {
                getVerifyCodeButton.setText(R.string.str_get_verifycode);
                ButtonStateHelper.setButtonState(getVerifyCodeButton, true);
                getVerifyCodeButton.setEnabled(true);
            } else {
                ButtonStateHelper.setButtonState(getVerifyCodeButton, false);
                getVerifyCodeButton.setEnabled(false);
            }
        }
    }
    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Disabled right away so repeated taps cannot send more requests before the first tick
        // arrives.
        ButtonStateHelper.setButtonState(getVerifyCodeButton, false);
        getVerifyCodeButton.setEnabled(false);
        countdownSeconds = 60;

        // Timer tasks run on a background thread, so each tick only posts a message and the
        // Handler changes the button on the thread it was created on.
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };

        // Cancels any earlier timer so only one sequence of ticks updates the counter.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        // First tick immediately, then one every second. The button shows 60, 59 and so on down to
        // 00 over about 60 seconds, and the next tick sees -1 and re-enables it.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }
    private void initAreaInfo() {
        // Area list cached under the key AREAINFO.
        areaInfoList = (AreaInfoList) PreferenceUtils.getConfigObject(this, "AREAINFO", AreaInfoList.class);
        if (areaInfoList == null || areaInfoList.getAreaInfo() == null || areaInfoList.getAreaInfo().size() == 0) {
            // With no usable list, a blank AreaInfo is used and the prefix text keeps its layout
            // value.
            selectedAreaInfo = new AreaInfo();
        } else {
            // The stored position is used directly as an index, so it must be within the cached
            // list's size.
            selectedAreaPosition = (int)PreferenceUtils.getConfigValue(this,"DEFAULT_AREAINFO_POSITION",0);
            selectedAreaInfo = areaInfoList.getAreaInfo().get(selectedAreaPosition);
            prefixNumberView.setText(selectedAreaInfo.getAreaCountryCode());
        }

        prefixNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes any open picker before a new one is built, so only one is on screen.
                if (prefixPopup != null && prefixPopup.isShowing()) {
                    prefixPopup.dismiss();
                    prefixPopup = null;
                }
                if (areaInfoList == null || areaInfoList.getAreaInfo() == null) {
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(EditBindPhoneNumActivity.this);
                // Inside this listener the name refers to the inflated popup root, not to the
                // prefix TextView field.
                View prefixNumberView = inflater.inflate(R.layout.popwindow_prefix_number, null);
                ListView areaListView = (ListView) prefixNumberView.findViewById(R.id.lv_areainfo);
                AreaInfoAdapter adapter = new AreaInfoAdapter(prefixNumberView.getContext());
                adapter.setAreas(areaInfoList.getAreaInfo());
                areaListView.setAdapter(adapter);
                areaListView.setOnItemClickListener(areaItemClickListener);

                // Focusable, and together with outside touch and a background drawable, a tap
                // outside the popup dismisses it.
                prefixPopup = new PopupWindow(prefixNumberView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                prefixPopup.setOutsideTouchable(true);
                prefixPopup.setBackgroundDrawable(new BitmapDrawable());


                // 显示pop window
                prefixPopup.showAsDropDown(usernameEdit);
                // popwindow显示后背景变暗
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Dims the window to 0.7 alpha while the picker is open; the dismiss listener
                // restores 1.0 and clears the dim flag.
                params.alpha = 0.7f;// 设置背景透明度
                EditBindPhoneNumActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
                // popwindow dismiss后恢复背景
                prefixPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 1.0f;

                        EditBindPhoneNumActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(params);
                    }
                });

            }
        });
    }
    /**
     * Selecting an area updates the prefix text, the selected area and the index, and closes the
     * popup, which also restores the dim. Buttons are then rechecked because the required number
     * length may have changed.
     */
    AdapterView.OnItemClickListener areaItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            prefixNumberView.setText(areaInfoList.getAreaInfo().get(position).getAreaCountryCode());
            selectedAreaInfo = areaInfoList.getAreaInfo().get(position);
            selectedAreaPosition = position;
            prefixPopup.dismiss();
            updateButtonStates();
        }
    };

    /**
     * 用来更新验证码获取按钮的显示状态
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Once the counter is below zero, the task is cancelled and get-code is re-enabled
            // with its "again" label.
            if (countdownSeconds < 0) {
                if (countdownTask != null)
                    countdownTask.cancel();
                getVerifyCodeButton.setText(R.string.str_get_verifycode_again);
                ButtonStateHelper.setButtonState(getVerifyCodeButton, true);
                getVerifyCodeButton.setEnabled(true);
            } else {
                // Pads to two digits, so 5 shows as "05" followed by the seconds suffix.
                String seconds = String.format("%02d", countdownSeconds);
                getVerifyCodeButton.setText(seconds + getString(R.string.str_second));
                // Decremented after display, so the tick after "00" is the one that re-enables the
                // button.
                countdownSeconds--;
            }
        }
    };


    /**
     * 保存用户名和用户类型，并清空各服务的缓存
     */
    public void saveUserAndResetCache(User user) {
        // Stores the username and user type first, then clears each service cache in turn. An
        // exception from any clearCache call is ignored and skips the clears after it.
        PreferenceUtils.putPreference(this, SETTINGS_NAME, "username",
                user.getUserName());
        PreferenceUtils.putPreference(this, SETTINGS_NAME, "usertype",
                user.getUserType());
        try {
            RequestManager.getInstance(getApplicationContext()).clearCache();
            UserService2.getInstance(getApplicationContext()).clearCache();
            PmsRequestService.getInstance(getApplicationContext()).clearCache();
            AppVersionService.getAppVersionInstance(getApplicationContext()).clearCache();
            RequestManager.getInstance(getApplicationContext()).clearCache();
            RequestManager.getInstance(getApplicationContext()).clearCache();
            NewsService.getInstance(getApplicationContext()).clearCache();
        } catch(Exception e){
        }
    }
}
