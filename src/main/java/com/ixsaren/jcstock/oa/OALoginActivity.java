/*
 * Runs the account-opening login screen. It restores saved accounts from preferences and lets the
 * user pick an earlier account or an area code from drop-down popups. It then submits the phone
 * number, password and an optional verification code through OpenAccountService. Replies come back
 * through onSuccess, which dispatches on message.what to saving the account list, showing a
 * verification image, caching the hotline or returning a substep to the caller; errors go to
 * handleErrorMessage. userList, currentUser, selectedArea and selectedAreaPosition are shared by
 * the popups, the area setup and the login path, so initAreaSelector must have set selectedArea
 * before attemptLogin or saveUserAndLogin read it.
 */
package com.ixsaren.jcstock.oa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daasuu.bl.BubbleLayout;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.ixsaren.jcstock.adapter.OaAccountAdapter;
import com.ixsaren.jcstock.adapter.AreaInfoAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.openaccount.Hotline;
import com.ixsaren.jcstock.busi.POJO.openaccount.OaUser;
import com.ixsaren.jcstock.busi.POJO.openaccount.OaUserList;
import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.AreaInfoCache;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.view.JCListView;

import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.R;

/**
 * Serves as its own click listener for the login, reset and back buttons, and as the first
 * username TextWatcher, which only toggles the username clear button.
 */
public class OALoginActivity extends OAJCFragmentActivity implements View.OnClickListener, TextWatcher {

    private String logTag = "LoginActivity";

    private EditText usernameInput;
    private EditText passwordInput;
    private ImageView verificationCodeImage;
    private LinearLayout verificationCodeLayout;
    private View verificationLine;
    private EditText verificationCodeInput;
    private Button loginButton;
    private ImageView resetUsernameButton;
    private ImageView resetPasswordButton;
    private ImageView seePasswordButton;
    private RelativeLayout downArrowLayout;//用户下拉
    private PopupWindow userPopup; // 显示已登录下拉.
    private View popLine;
    private ListView userListView;//用户列表
    /**
     * Saved accounts, most recent first: onCreate takes index 0 as currentUser and
     * saveUserAndLogin inserts each successful login at index 0.
     */
    private OaUserList userList;//用户列表
    private RelativeLayout prefixNumberLayout; //前缀区号布局
    private TextView prefixNumberText;
    private PopupWindow areaPopup; // 显示前缀区号下拉页.
    private AreaInfoList areaInfoList;
    /**
     * Set by initAreaSelector to a list entry or to an empty AreaInfo, so attemptLogin and
     * saveUserAndLogin can call its getters without a null check.
     */
    private AreaInfo selectedArea;
    private OaUser currentUser;//当前用户
    private final String userListsKey = "userLists";// 本地缓存用户列表的键.

    private Context context;

    private String prefilledUsername;

    boolean loginInProgress = false;

    /**
     * Only updated while the verification row is visible; once set it keeps its last typed value
     * for later attempts.
     */
    private String verifyCode = null;

    private boolean resultFlag = false;

    /**
     * Index into areaInfoList.getAreaInfo(). It is seeded from the intent extra and later replaced
     * by the saved preference or by the position matching the current user's country code.
     */
    private int selectedAreaPosition = 0;

    /**
     * Static, so it is shared by every instance; onDestroy clears it only when it still belongs to
     * the instance being destroyed.
     */
    public static TextView noLoginView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_oa_login);

        AppGlobals.pendingFlag = true;

        //取默认区号位置
        selectedAreaPosition = getIntent().getIntExtra("defaultAreainfoPosition", selectedAreaPosition);

        // The account list is stored as a JSON string under userListsKey; a null or empty result
        // is replaced below with empty objects, so later code can call size() and the getters
        // safely.
        userList = AppUtils.fromJson((String)PreferenceUtils.getConfigValue(this, userListsKey, ""), OaUserList.class);

        if(null != userList && userList.size() > 0)
        {
            // Index 0 is the account that logged in most recently, so it becomes the default
            // selection.
            currentUser = userList.get(0);
        }
        else
        {
            userList = new OaUserList();//用户列表
            currentUser = new OaUser();
        }

        // initTitleBar goes on to call initViews, whose popup and area setup read userList and
        // currentUser, so both must be assigned above first.
        initTitleBar();

        //查询热线
        if(TextUtils.isEmpty((String) PreferenceUtils.getConfigValue(this,"openaccounthotline","")))
        {
            // No cached hotline yet: the reply is handled by onSuccess through saveHotline, which
            // caches the number and then calls callHotline.
            OpenAccountService.getInstance(this).queryHotline(this);
        }
        else
        {
            // The hotline is already cached, so no request is made.
            callHotline();
        }
    }
    void initTitleBar() {
        TextView activityTitle = (TextView) findViewById(R.id.activity_title);
        activityTitle.setText(getString(R.string.str_oa_login));

        //关闭按钮
        (findViewById(R.id.tv_close)).setVisibility(View.INVISIBLE);

        //返回按钮
        View backButton = findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);

        // Wires every input, button and popup of the screen after the title bar is set up.
        initViews();
    }

    //用户列表为空时关闭用户下拉框
    public void dismissEmptyUserPopup()
    {
        // Closes the account dropdown once no saved accounts remain.
        if(null == userList || userList.size() == 0)
        {
            userPopup.dismiss();
        }
    }

    @SuppressLint("NewApi")
    void initViews() {

        noLoginView = (TextView) findViewById(R.id.tv_no_login);
        loginButton = (Button)findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);

        resetUsernameButton = (ImageView)findViewById(R.id.iv_reset);
        resetUsernameButton.setOnClickListener(this);
        resetPasswordButton = (ImageView)findViewById(R.id.iv_reset_password);
        resetPasswordButton.setOnClickListener(this);

        usernameInput = (EditText)findViewById(R.id.et_username);
        // Prefill order: the saved phone number first, then prefilledUsername, and
        // initAreaSelector later overwrites both with currentUser's name when it has one. With a
        // saved number, an empty prefilledUsername and a stored account "A", the field ends up as
        // "A".
        String phoneNumber = (String) PreferenceUtils.getConfigValue(this,"pre_phone_number", null);
        if(null != phoneNumber && !phoneNumber.equals(""))
        {
            usernameInput.setText(phoneNumber);
            // Places the cursor after the prefilled text.
            usernameInput.setSelection(usernameInput.getText().toString().length());
        }

        if(null != prefilledUsername && !prefilledUsername.equals(""))
        {
            usernameInput.setText(prefilledUsername);
            usernameInput.setSelection(usernameInput.getText().toString().length());
        }
        // Registers the activity's own watcher, which toggles the clear button. The second watcher
        // added below drives the login button's enabled state.
        usernameInput.addTextChangedListener(this);
        // Focus on the username field shows only its own clear button. Returning false lets the
        // EditText still handle the touch for focus and cursor placement.
        usernameInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetPasswordButton.setVisibility(View.GONE);
                if (usernameInput.getText() != null && usernameInput.getText().length() > 0) {
                    resetUsernameButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        usernameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the password length is checked here. An emptied username is still covered
                // because afterTextChanged clears the password, and the password watcher then sees
                // length 0 and disables the button.
                if(passwordInput.getText().length() >= 6 ) {
                    loginButton.setBackground(getResources().getDrawable(R.drawable.btn_user_home_follow));
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setBackground(getResources().getDrawable(ResourceUtils.getDrawableRes(R.drawable.btn_no_login_grey)));
                    loginButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Erasing the username also wipes the password, which in turn disables the login
                // button.
                if (s.length() == 0) {
                    passwordInput.setText("");
                }
            }
        });

        passwordInput = (EditText)findViewById(R.id.et_password);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Enabled only with a non-empty username and a password of at least six
                // characters. For example, "12345" keeps the button grey and a sixth character
                // enables it.
                if(s.toString().length() >= 6 && usernameInput.getText().length() > 0) {
                    loginButton.setBackground(getResources().getDrawable(R.drawable.btn_user_home_follow));
                    loginButton.setEnabled(true);
                } else {
                    loginButton.setBackground(getResources().getDrawable(ResourceUtils.getDrawableRes(R.drawable.btn_no_login_grey)));
                    loginButton.setEnabled(false);
                }
                // Any password edit hides the previous error line.
                noLoginView.setText("");
                noLoginView.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password clear button is shown only while there is something to clear.
                if (s.length() >= 1) {
                    resetPasswordButton.setVisibility(View.VISIBLE);
                } else {
                    resetPasswordButton.setVisibility(View.GONE);
                }
            }
        });
        passwordInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetUsernameButton.setVisibility(View.GONE);
                if (passwordInput.getText() != null && passwordInput.getText().length() > 0) {
                    resetPasswordButton.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        seePasswordButton = (ImageView)findViewById(R.id.iv_see_password);
        seePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state means the password is shown as plain text. Each tap swaps the
                // transformation and moves the cursor back to the end.
                if (seePasswordButton.isSelected()) {
                    seePasswordButton.setSelected(false);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordInput.setSelection(passwordInput.getText().length());
                } else {
                    seePasswordButton.setSelected(true);
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordInput.setSelection(passwordInput.getText().length());
                }
            }
        });
        verificationCodeLayout = (LinearLayout)findViewById(R.id.ll_verification_code);
        verificationLine = findViewById(R.id.line2);

        verificationCodeImage = (ImageView)findViewById(R.id.iv_verification_code_num);
        // Tapping the image asks for a new code; the reply is handled by showVerificationCode
        // through onSuccess.
        verificationCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                OpenAccountService.getInstance(OALoginActivity.this).refreshVerifyCode(OALoginActivity.this);
            }
        });

        verificationCodeInput = (EditText)findViewById(R.id.et_verification_code);

        downArrowLayout = (RelativeLayout)findViewById(R.id.down_arrow);

        prefixNumberLayout = (RelativeLayout)findViewById(R.id.rl_prefixnumber);
        prefixNumberText = (TextView)findViewById(R.id.tv_prefixnumber);

        popLine = findViewById(R.id.popline);

        // Both popups are set up last because they use views found above, such as downArrowLayout,
        // prefixNumberText and usernameInput.
        initUserPopup();
        initAreaSelector();
    }

    private void initUserPopup()
    {
        // Without saved accounts the arrow is hidden, but the popup content is still built.
        if(null == userList || userList.size() == 0 )
        {
            downArrowLayout.setVisibility(View.GONE);
        }
        // The content view is inflated once and reused by every PopupWindow created in the arrow's
        // click handler.
        View view = LayoutInflater.from(this).inflate(R.layout.oa_popwindow_prefix_account_login, null);
        BubbleLayout bubbleLayout = (BubbleLayout)view.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.getColorRes(R.color.white)));
        userListView = (ListView)view.findViewById(R.id.lv_areainfo);
        userListView.setDivider(null);

        userListView.setVerticalScrollBarEnabled(false);
        OaAccountAdapter accountAdapter = new OaAccountAdapter(this, userList);
        userListView.setAdapter(accountAdapter);

        userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Picking an account fills the username and syncs the area code. The search is
                // linear by country code and the first match wins; with no area list, only the
                // label changes and selectedArea stays as it was.
                if(null != userList && null != userList.get(position))
                {
                    currentUser = userList.get(position);
                    usernameInput.setText(currentUser.getUserName());
                    usernameInput.setSelection(usernameInput.getText().toString().length());

                    if(null != areaInfoList && null != areaInfoList.getAreaInfo())
                    {
                        for (int i = 0; i < areaInfoList.getAreaInfo().size(); i++)
                        {
                            if(areaInfoList.getAreaInfo().get(i).getAreaCountryCode().equals(currentUser.getAreaCountryCode()))
                            {
                                selectedArea = areaInfoList.getAreaInfo().get(i);
                                selectedAreaPosition = i;
                                prefixNumberText.setText(selectedArea.getAreaCountryCode());
                                break;
                            }
                        }
                    }
                    else
                    {
                        prefixNumberText.setText(currentUser.getAreaCountryCode());
                    }
                    userPopup.dismiss();
                }
            }
        });

        downArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Nothing to show when the list is empty; the keyboard is still hidden first.
                if(userList.size() <= 0 ) {
                    return;
                }
                // An open popup is closed before a new one is built, so only one is shown at a
                // time.
                if (null != userPopup && userPopup.isShowing()) {
                    userPopup.dismiss();
                    userPopup  = null;
                }

                // Applies the current skin to the list before it is displayed.
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(userListView);

                // The width matches popLine, so the list lines up under the input row. Focusable
                // plus a background drawable lets outside touches and Back dismiss it.
                userPopup = new PopupWindow(view, popLine.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
                userPopup.setOutsideTouchable(true);
                userPopup.setBackgroundDrawable(new BitmapDrawable());
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity to 70% opacity while the popup is open; the dismiss listener
                // restores 1.0 and clears the dim flag.
                lp.alpha = 0.7f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getWidth();
                userPopup.showAsDropDown(popLine);
                userPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        });
    }


    /**
     * 初始化地区选择下拉.
     */
    private void initAreaSelector() {
        //获得区域信息列表
        areaInfoList =AreaInfoCache.loadAreaInfoList(getApplication());

        // With a non-empty area list, the position comes from the current user's country code or,
        // if there is none, from the saved DEFAULT_AREAINFO_POSITION. For example, with codes
        // [+86, +852, +853] and a user on +852, the position is 1. If no code matches, the intent
        // extra's value stays.
        if(null != areaInfoList && null != areaInfoList.getAreaInfo() && areaInfoList.getAreaInfo().size() > 0)
        {
            if(TextUtils.isEmpty(currentUser.getAreaCountryCode()))
            {
                selectedAreaPosition = (Integer) PreferenceUtils.getConfigValue(this,"DEFAULT_AREAINFO_POSITION", 0);
            }
            else
            {
                for (int i = 0; i < areaInfoList.getAreaInfo().size(); i++)
                {
                    if(areaInfoList.getAreaInfo().get(i).getAreaCountryCode().equals(currentUser.getAreaCountryCode()))
                    {
                        selectedAreaPosition = i;
                        break;
                    }
                }
            }
            // The label and selectedArea follow the chosen position.
            selectedArea = areaInfoList.getAreaInfo().get(selectedAreaPosition);
            prefixNumberText.setText(selectedArea.getAreaCountryCode());
        }
        else
        {
            // No area list: an empty AreaInfo keeps selectedArea non-null for attemptLogin and
            // saveUserAndLogin.
            selectedArea = new AreaInfo();
        }

        // The saved account name takes precedence over the values filled in by initViews.
        if (!TextUtils.isEmpty(currentUser.getUserName())) {
            usernameInput.setText(currentUser.getUserName());
        }

        prefixNumberLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                hideKeyboard();
                // Reopening first closes any area popup still showing.
                if (null != areaPopup && areaPopup.isShowing()) {
                    areaPopup.dismiss();
                    areaPopup = null;
                }
                // Without a loaded area list, tapping the prefix does nothing beyond hiding the
                // keyboard.
                if(null != areaInfoList && null != areaInfoList.getAreaInfo())
                {
                    View view = LayoutInflater.from(OALoginActivity.this)
                            .inflate(R.layout.popwindow_oa_prefix_number_login,
                                    null);
                    BubbleLayout bubbleLayout = (BubbleLayout)view.findViewById(R.id.bubblelayout);
                    bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.getColorRes(R.color.white)));
                    JCListView areaInfosListView = (JCListView) view
                            .findViewById(R.id.lv_areainfo);
                    // A fresh view and adapter are built on each open, backed by the same list
                    // that areaItemClickListener indexes.
                    AreaInfoAdapter listViewAdapter = new AreaInfoAdapter(
                            view.getContext(), true);

                    listViewAdapter.setAreas(areaInfoList.getAreaInfo());
                    areaInfosListView.setAdapter(listViewAdapter);
                    areaInfosListView.setOnItemClickListener(areaItemClickListener);
                    // Spans the full screen width, unlike the account popup, which matches
                    // popLine.
                    areaPopup = new PopupWindow(view, DensityUtils.getScreenWidth(OALoginActivity.this),
                            WindowManager.LayoutParams.WRAP_CONTENT, true);
                    areaPopup.setOutsideTouchable(true);
                    WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                    lp1.alpha = 0.7f;
                    getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp1);

                    areaPopup.showAsDropDown(prefixNumberLayout);

                    areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getWindow().setAttributes(lp);
                        }
                    });
                }
            }
        });
    }

    /**
     * 区号列表点击事件
     */
    AdapterView.OnItemClickListener areaItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // The clicked position indexes areaInfoList directly because the adapter shows that
            // same list; label, selection and position are updated together.
            prefixNumberText.setText(areaInfoList.getAreaInfo().get(position)
                    .getAreaCountryCode());
            selectedArea = areaInfoList.getAreaInfo().get(position);
            selectedAreaPosition = position;

            areaPopup.dismiss();
        }

    };

    @Override
    public void onClick(View v) {
        // Only the login, clear and back buttons are routed here; other views use their own
        // listeners.
        final int id = v.getId();
        if (id == R.id.bt_login) {
            attemptLogin();    // 尝试登录.
        } else if(id == R.id.iv_reset) { // 重置输入的账号
            // Clearing the username would also empty the password through the username watcher;
            // the explicit clear does the same directly.
            usernameInput.setText("");
            passwordInput.setText("");
        } else if(id == R.id.iv_reset_password) {
            passwordInput.setText("");
        } else if(id == R.id.ib_back) {
            // Hides the keyboard before closing so it does not stay on screen after the activity
            // finishes.
            hideKeyboard();
            finish();
        }
    }

    /**
     * The payload is a Base64-encoded image. If BitmapFactory cannot decode the bytes, a new code
     * is requested instead of showing one. Once shown, the visible row makes attemptLogin require
     * a code. Exceptions, such as from malformed Base64, are printed and otherwise ignored.
     */
    private void showVerificationCode(  VerifyCode verifyCodeEntity) {
        Bitmap bm = null;
        if( verifyCodeEntity!=null && verifyCodeEntity.getVerifyCode() != null && !verifyCodeEntity.getVerifyCode().isEmpty()){
            try{
                byte[] jcbyte = Base64.decode(verifyCodeEntity.getVerifyCode(),Base64.DEFAULT);

                bm = BitmapFactory.decodeByteArray(jcbyte,0,jcbyte.length);

                if(bm == null) {
                    OpenAccountService.getInstance(this).refreshVerifyCode(OALoginActivity.this);
                    return;
                }
                verificationCodeImage.setImageBitmap(bm);
                verificationCodeLayout.setVisibility(View.VISIBLE);
                verificationLine.setVisibility(View.VISIBLE);
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    /**
     * Hands the result back to the calling activity through setResult. "phone" is read from
     * AppGlobals.cachedUserName, which saveUserAndLogin sets just before requesting the substep.
     */
    private void returnWithSubstep(Substep substep) {
        Intent intent = new Intent(OALoginActivity.this, OpenAccountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", AppGlobals.cachedUserName);
        bundle.putSerializable("step", substep);
        intent.putExtras(bundle);
        OALoginActivity.this.setResult(RESULT_OK,intent);
        OALoginActivity.this.finish();

    }

    private void handleSubstep(Substep substep) {

        // A null substep leaves the user on this screen and closes the loading state.
        if(substep == null) {
            dismissLoading();
            return;
        }
        // A non-null substep ends this screen with RESULT_OK.
        returnWithSubstep(substep);
    }

    /**
     * Caching the hotline lets later onCreate calls skip the query.
     */
    private void saveHotline(Hotline hotline)
    {
        String tempHotline = hotline.getHotLine();
        PreferenceUtils.putConfigValue(this, "openaccounthotline",tempHotline);
        callHotline();
    }
    /* 接口消息处理 */
    @Override
    public void onSuccess(TMessage message) {
        // A non-zero arg1 is ignored here; errors are shown by handleErrorMessage.
        if (message.arg1 != 0) {    // 出错消息.
            return;
        }

        // Each case casts message.obj to the type its handler expects; other request codes are
        // ignored.
        int requestCode = message.what;
        switch (requestCode) {
            case 6:
                saveUserAndLogin((OaUser) message.obj);
                break;
            case 125:
                showVerificationCode((VerifyCode) message.obj);
                break;
            case 204:
                handleSubstep((Substep) message.obj);
                break;
            case 201:
                saveHotline((Hotline)message.obj);
                break;
            default:
                break;

        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        try
        {
            // Keyboard and loading are cleared first so the toast is visible and the form can be
            // used again.
            hideKeyboard();
            dismissLoading();
            if(TextUtils.isEmpty( message.getErrorMessage()))
            {
                // With no error text, a generic login-failed toast is shown.
                showToast("登录失败");
                return;
            }
            // When arg1 is 10013, a new verification code is requested before the error text is
            // shown.
            if(message.arg1 == 10013){
                if(message.arg1 == 10013){
                    OpenAccountService.getInstance(this).refreshVerifyCode(this);
                }

            }
            showToast(message.getErrorMessage());
        }
        catch(Exception e)
        {
            // Any exception while reporting the error is printed and swallowed.
            e.printStackTrace();
        }

    }

    private void showToast(String message) {
        // Empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    // 尝试登录. 按照当前输入的账号密码登录.
    private void attemptLogin() {
        // A verification code is required only while its row is visible.
        if (verificationCodeLayout.getVisibility() == View.VISIBLE) {
            verifyCode = verificationCodeInput.getText().toString();
            if(verifyCode.isEmpty()) {
                showToast(getString(R.string.str_oa_input_verifycode));
                return;
            }
        }

        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();

        // 检查数据合法性.
        if (!username.isEmpty() && !password.isEmpty()) {
            // The loading state stays until handleErrorMessage or a null substep dismisses it, or
            // until the activity finishes on success.
            showLoading(getString(R.string.str_oa_is_login));
            VerifyCode code = new VerifyCode();
            // Before any verification code has been shown, verifyCode is null, so the request
            // carries a null code.
            if(verifyCode != null)
                code.setVerifyCode(verifyCode);
            else
                code.setVerifyCode(null);

            // Sends the selected area's country code with the raw field text; the reply arrives
            // through onSuccess or handleErrorMessage.
            OpenAccountService.getInstance(this).login(selectedArea.getAreaCountryCode(), usernameInput.getText().toString(),passwordInput.getText().toString(),code,this);
        }
    }

    /**
     * 登陆成功后保存用户名
     */
    public void saveUserAndLogin(OaUser user) {

        // Moves the logged-in account to the front without duplicates. For example, [A, B, C] with
        // a user equal to B becomes [B, A, C]. The break right after remove stops the for-each
        // loop from continuing over a modified list, which would throw
        // ConcurrentModificationException.
        hideKeyboard();
        for(OaUser u: userList)
        {
            if(u.equals(user))
            {
                userList.remove(u);
                break;
            }
        }
        userList.add(0,user);
        // If serialisation fails, the preference keeps the old JSON, and the reload below replaces
        // the reordered in-memory list with it.
        try {
            //将所有列表更新，并缓存到本地
            PreferenceUtils.putConfigValue(this, userListsKey, JsonUtils.getMapper().writeValueAsString(userList));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        // Reloads from preferences so the in-memory list matches what is stored.
        userList = AppUtils.fromJson((String)PreferenceUtils.getConfigValue(this, userListsKey, ""), OaUserList.class);

        // These globals feed the substep request below and the "phone" extra in returnWithSubstep.
        AppGlobals.cachedUserName = user.getUserName();

        AppGlobals.cameraPath = selectedArea.getAreaId();
        VerifyCode code = new VerifyCode();
        code.setPhoneNumber(AppGlobals.cachedUserName);
        code.setAreaId(AppGlobals.cameraPath);
        // The reply is handled by handleSubstep through onSuccess, which either finishes with a
        // result or dismisses the loading state.
        OpenAccountService.getInstance(getApplication()).querySubstep(code,this);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller gets the default RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The popups are dismissed here so they are not left attached after the activity goes away.
        if (userPopup != null && userPopup.isShowing()) {
            userPopup.dismiss();
            userPopup = null;
        }
        if (areaPopup != null && areaPopup.isShowing()) {
            areaPopup.dismiss();
            areaPopup = null;
        }
        // A newer instance may already have replaced the static view, so it is cleared only when
        // it belongs to this activity.
        if (noLoginView != null && noLoginView.getContext() == this) {
            noLoginView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text in the username field shows the clear button and hides the error line; an empty
        // field hides the clear button.
        if (StringUtils.isNotEmpty(s.toString())) {
            resetUsernameButton.setVisibility(View.VISIBLE);
            noLoginView.setVisibility(View.GONE);
        } else {
            resetUsernameButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
