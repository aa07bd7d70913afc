/*
 * Drives a verification-code login screen: a phone-number field, a code field, a get-code button,
 * a login button and a country-prefix picker. The presenter is created in onActivityCreated from
 * the host intent's extras and calls back through the view methods for countdown text, errors,
 * loading and navigation. Text watchers and focus listeners on both fields recompute button states
 * through updateLoginButtonState, using the mobile length of the presenter's current area info.
 * Every clickable view sends its clicks to the single onClick dispatcher, and subclasses swap the
 * layout and override submitLogin, onClick and the highlighting hook.
 */
package com.ixsaren.jcstock.ui.login;

import watcher.SimpleTextWatcher;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.LoginSuccessEvent;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.view.PathLineView;
import com.ixsaren.jcstock.view.DialogHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The login method with verifying code.<br>
 * 验证码登录
 *
 */

public class LoginWithVerifyCodeFragment extends JCBaseFragment implements LoginContract.RegisterView {

    /**
     * Filled and shown by the presenter through setAreaListView; onClick only hides it directly.
     */
    private ListView accountListView;
    protected EditText mobileEditText;// 账号 editText
    /**
     * Set through setPresenter and then replaced in onActivityCreated. Most handlers dereference
     * it without a null check, so they rely on that having run.
     */
    protected LoginContract.CountdownView presenter;

    protected EditText verifyCodeEditText;// 验证码 editText
    protected TextView loginButton;
    protected TextView errorView;
    private ImageView resetNameIcon;//重置账号
    private ImageView resetPasswordIcon;
    private PathLineView mobileLine;
    protected PathLineView verifyCodeLine;
    /**
     * Both arrow animations keep their end rotation (fill-after), so the arrow stays up or down
     * between toggles.
     */
    private Animation rotateUpAnimation;// 下拉箭头从下往上旋转动画
    private Animation rotateDownAnimation;//下拉箭头从上往下旋转动画
    private TextView prefixNumberView;

    /**
     * Never shown here; it is handed to the presenter's bindView when the prefix text or arrow is
     * clicked.
     */
    private View popupView;//区号选择弹窗view
    private ImageView showMoreIcon;
    private TextView getVerifyCodeView;//获取验证码 textview
    /**
     * Empty on this screen; RegisterFragment overrides it to move to the next step.
     */
    @Override
    public void resetButton() {

    }

    /**
     * With state true the get-code button becomes clickable in the theme color, and with false it
     * is disabled in the assist color. The label changes only when time is non-empty, so passing
     * null or "" updates the state but keeps the current text.
     */
    @Override
    public void setButtonState(boolean state, String time) {
        if (getVerifyCodeView == null || getContext() == null) return;
        if (state) {//按钮激活状态
            getVerifyCodeView.setEnabled(true);
            getVerifyCodeView.setTextColor(ResourceUtils.getColor(getContext(), R.color.theme_color));
        } else {//按钮恢复初始状态
            getVerifyCodeView.setEnabled(false);
            getVerifyCodeView.setTextColor(ResourceUtils.getColor(getContext(), R.color.cor_public_text_assist));
        }
        if (!TextUtils.isEmpty(time)) getVerifyCodeView.setText(time);
    }

    /**
     * 设置登录按钮是否可点击。
     */
    private void setLoginButtonEnabled(boolean enabled) {
        // Background and enabled flag always change together, so the grey look always matches a
        // disabled button.
        if (enabled) {//按钮激活状态
            loginButton.setBackground(com.android.base.develop.utils.other.ResourceUtils.resolveDrawable(R.drawable.btn_login_commit_theme));
            loginButton.setEnabled(true);
        } else {//按钮恢复初始状态
            loginButton.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.btn_login_commit_grey));
            loginButton.setEnabled(false);
        }
    }

    @Override
    public void showVerifyCodeImage(Bitmap bitmap) {

    }

    /**
     * 动画初始化
     */
    private void initAnimations() {
        // Linear interpolation gives the arrow a constant rotation speed instead of the default
        // easing.
        rotateUpAnimation = AnimationUtils.loadAnimation(getHostActivity(), R.anim.anim_login_view_rotate_up);
        rotateUpAnimation.setInterpolator(new LinearInterpolator());
        rotateDownAnimation = AnimationUtils.loadAnimation(getHostActivity(), R.anim.anim_login_view_rotate_down);
        rotateDownAnimation.setInterpolator(new LinearInterpolator());
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation.setFillAfter(true);
    }

    /**
     * 初始化区前缀弹窗
     */
    private void initPrefixViews(){
        prefixNumberView = getRootView().findViewById(R.id.tv_prefixnumber);
        popupView = getRootView().findViewById(R.id.popup_view);
        // The prefix text and the down arrow both reach the same onClick branch, which opens the
        // prefix popup.
        getRootView().findViewById(R.id.tv_prefixnumber).setOnClickListener(this);
        getRootView().findViewById(R.id.iv_down_arrow).setOnClickListener(this);
    }

    /**
     * 账号监听
     * @param v
     * @param hasFocus
     */
    private void onMobileFocusChanged(View v, boolean hasFocus) {
        // The underline animation follows focus. The clear icon shows only while focused with
        // non-blank text and is hidden on every focus loss.
        if (hasFocus) {
            mobileLine.start();
            if (!TextUtils.isEmpty(mobileEditText.getText().toString().trim())) {
                resetNameIcon.setVisibility(View.VISIBLE);
            }
        } else {
            mobileLine.stop();
            resetNameIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 验证码监听
     * @param v
     * @param hasFocus
     */
    private void onVerifyCodeFocusChanged(View v, boolean hasFocus) {
        // Same focus rule as the mobile field, applied to the code field and its clear icon.
        if (hasFocus) {
            verifyCodeLine.start();
            if (!TextUtils.isEmpty(verifyCodeEditText.getText().toString().trim())) {
                resetPasswordIcon.setVisibility(View.VISIBLE);
            }
        } else {
            verifyCodeLine.stop();
            resetPasswordIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 更新获取验证码按钮和登录按钮的状态
     */
    private void updateLoginButtonState() {
        // The country's expected number length decides validity. With no area info the length
        // falls back to 0, and since a non-empty trimmed number never has length 0, both buttons
        // stay disabled.
        if (mobileEditText == null || verifyCodeEditText == null) return;
        Integer mobileLength = presenter.getAreaInfo() == null ? null : presenter.getAreaInfo().getMobileLength();
        if (mobileLength == null) mobileLength = 0;

        String username = mobileEditText.getText().toString().trim();
        String verifyCode = verifyCodeEditText.getText().toString().trim();

        //手机号
        if (!TextUtils.isEmpty(username) && username.length() == mobileLength) {
            //未计时就启用按钮状态
            if (!presenter.isCounting()) {
                // While a countdown is running the button is left alone, so the countdown text is
                // not overwritten.
                setButtonState(true, getString(R.string.str_get_verifycode));
            }
            //验证码输入符合规则
            setLoginButtonEnabled(!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 6);
        } else {//手机号输入不对
            //未计时就关闭按钮
            if (!presenter.isCounting()) {
                setButtonState(false, getString(R.string.str_get_verifycode));
            }
            //登陆按钮关闭
            setLoginButtonEnabled(false);
        }
    }

    /**
     * Updates the prefix label only for a non-empty tip, then sets the number field's maximum
     * length from whatever label is shown.
     */
    @Override
    public void showTip(String tip) {
        if (prefixNumberView == null) return;
        if(!TextUtils.isEmpty(tip)) prefixNumberView.setText(tip);
        // A label containing "+86" caps input at 11 characters. Any other label uses the area's
        // mobile length, or 11 when that length is null.
        if (prefixNumberView.getText().toString().contains("+86")){
            mobileEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else{
            mobileEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(presenter.getAreaInfo().getMobileLength()!=null?presenter.getAreaInfo().getMobileLength():11)});
        }
        // Button states are recomputed because the valid number length may have changed with the
        // prefix.
        updateLoginButtonState();
    }

    @Override
    public void setLoading(boolean loading) {
        if (showMoreIcon == null) return;
        // clearAnimation drops any fill-after rotation, so the arrow returns to its unrotated pose
        // whenever loading toggles.
        showMoreIcon.clearAnimation();
        if (loading) {
            showMoreIcon.setVisibility(View.VISIBLE);
        } else {
            showMoreIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        // An empty message leaves whatever error is already displayed.
        if (TextUtils.isEmpty(error)) return;
        errorView.setText(error);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBindPhone(String mobile, String nationLabel) {
        PageRouter.openBindDevice(getHostActivity(), mobile, nationLabel);
    }

    @Override
    public void showToast(String tip) {
        if (!TextUtils.isEmpty(tip) && getContext() != null)
            Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * 提交用户数据。
     */
    protected void submitLogin() {
        // Fields are read untrimmed here, unlike updateLoginButtonState, which trims before
        // checking lengths.
        String username = mobileEditText.getText().toString();
        String password = verifyCodeEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.str_input_verifycode));
            return;
        }
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password))
            return;
        // The loading dialog opened here is closed by hideLoading or navigateToMain.
        showLoading(getString(R.string.str_is_logging));
        UserLogin user = new UserLogin();
        user.setUsername(username);
        // The verification code travels in the password field of UserLogin.
        user.setPassword(password);
        user.setUserType(1);
        presenter.login(user);
    }

    /**
     * 标记第三方登录图标。上次使用的登录渠道将被标记。
     */
    protected void highlightThirdPartyLogin() {
        // Reads the stored history login way and marks one icon: 10005 marks iv_qq, 10006 marks
        // iv_weibo and 10007 marks iv_weixin. Any other value marks nothing.
        if (UserPreferences.getInstance().getHistoryLoginWay() == 10005) {
            showThirdPartyIcon(R.id.iv_qq);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10006) {
            showThirdPartyIcon(R.id.iv_weibo);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10007) {
            showThirdPartyIcon(R.id.iv_weixin);
        }
    }

    @Override
    public void initView() {
        // Views are looked up by shared ids, so any layout returned by onCreateView must contain
        // at least the ids dereferenced here without a null check.
        errorView = getRootView().findViewById(R.id.error_view);
        resetPasswordIcon = getRootView().findViewById(R.id.iv_reset_password);
        showMoreIcon = getRootView().findViewById(R.id.iv_show_more);
        resetNameIcon = getRootView().findViewById(R.id.iv_reset_name);
        mobileEditText = getRootView().findViewById(R.id.et_username);
        mobileLine = getRootView().findViewById(R.id.line_0);
        verifyCodeEditText = getRootView().findViewById(R.id.et_password);
        verifyCodeLine = getRootView().findViewById(R.id.line_1);
        accountListView = getRootView().findViewById(R.id.listView);
        loginButton = getRootView().findViewById(R.id.bt_login);
        getVerifyCodeView = getRootView().findViewById(R.id.iv_get_verify_code);
        showMoreIcon.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        getVerifyCodeView.setOnClickListener(this);
        resetPasswordIcon.setOnClickListener(this);
        resetNameIcon.setOnClickListener(this);

        //三方和导航指向
        getRootView().findViewById(R.id.iv_qq).setOnClickListener(this);
        getRootView().findViewById(R.id.iv_weibo).setOnClickListener(this);
        getRootView().findViewById(R.id.iv_weixin).setOnClickListener(this);
        // text_2 opens registration in this class's onClick; RegisterFragment reuses it for the
        // agreement link.
        getRootView().findViewById(R.id.text_2).setOnClickListener(this);

        mobileEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onMobileFocusChanged(v, hasFocus);
        });
        mobileEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //控制重新输入的按钮显示
                if (editable.length() >= 1)
                    resetNameIcon.setVisibility(View.VISIBLE);
                else
                    resetNameIcon.setVisibility(View.GONE);
                //更改登录按钮状态
                updateLoginButtonState();
                // Clearing the number also clears the code. That fires the code watcher, which
                // recomputes the buttons and hides the code's clear icon.
                if(editable.length() == 0) verifyCodeEditText.setText("");
            }
        });
        verifyCodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onVerifyCodeFocusChanged(v, hasFocus);
        });
        verifyCodeEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButtonState();
                resetPasswordIcon.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                errorView.setText(null);
                errorView.setVisibility(View.GONE);
            }
        });
        // highlightThirdPartyLogin must run after initOtherLoginViews, because that step hides
        // iv_last_mode and highlighting shows it again.
        initAnimations();
        initPrefixViews();
        initOtherLoginViews();
        highlightThirdPartyLogin();
    }

    /**
     * 初始化视图，绑定事件
     */
    protected void initOtherLoginViews() {
        // Relabels the two switch-method links for this screen. The remaining views are
        // null-checked because not every layout has them.
        TextView tvLoginWithOther0 = (TextView) getRootView().findViewById(R.id.tv_login_with_other_0);
        tvLoginWithOther0.setText(R.string.str_login_with_phone);
        tvLoginWithOther0.setOnClickListener(this);

        TextView tvLoginWithOther1 = (TextView) getRootView().findViewById(R.id.tv_login_with_other_1);
        tvLoginWithOther1.setText(R.string.str_login_with_account);
        tvLoginWithOther1.setOnClickListener(this);

        if(getRootView().findViewById(R.id.tv_login_with_other_2)!=null)
            getRootView().findViewById(R.id.tv_login_with_other_2).setOnClickListener(this);

        if(getRootView().findViewById(R.id.tv_divide) !=null)
            getRootView().findViewById(R.id.tv_divide).setVisibility(View.INVISIBLE);
        if(getRootView().findViewById(R.id.view1) !=null)
            getRootView().findViewById(R.id.view1).setVisibility(View.INVISIBLE);
        if(getRootView().findViewById(R.id.view2) !=null)
            getRootView().findViewById(R.id.view2).setVisibility(View.INVISIBLE);

        //第三方登录模式隐藏
        if(getRootView().findViewById(R.id.iv_last_mode) !=null)
            getRootView().findViewById(R.id.iv_last_mode).setVisibility(View.INVISIBLE);
        if(getRootView().findViewById(R.id.iv_weixin) !=null)
            getRootView().findViewById(R.id.iv_weixin).setVisibility(View.INVISIBLE);
        if(getRootView().findViewById(R.id.iv_qq) !=null)
            getRootView().findViewById(R.id.iv_qq).setVisibility(View.INVISIBLE);
        if(getRootView().findViewById(R.id.iv_weibo) !=null)
            getRootView().findViewById(R.id.iv_weibo).setVisibility(View.INVISIBLE);
    }

    @Override
    public void navigateToMain() {
        // The dialog is closed first. The login event is then posted on the default EventBus
        // before the app session is initialised.
        dismissLoadingDialog();
        EventBus.getDefault().post(new LoginSuccessEvent());
        AppSession.getInstance().initApp();
    }

    @Override
    public void setPresenter(LoginContract.CountdownView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts as an empty bundle and is replaced by the host intent's extras whenever a host
        // activity and intent exist.
        Bundle bundle = new Bundle();
        if (getHostActivity() != null && getHostActivity().getIntent() != null) {
            bundle = getHostActivity().getIntent().getExtras();
        }
        presenter = new RegisterPresenter(this, bundle);
        // onStart is called right after construction, so the presenter begins its work once the
        // activity exists.
        presenter.onStart();
    }

    /**
     * In ConstraintSet, side 1 is LEFT and 2 is RIGHT. Tying both edges of iv_last_mode to the
     * chosen icon centres the marker horizontally over it.
     */
    protected void showThirdPartyIcon(int rId) {
        getRootView().findViewById(R.id.iv_last_mode).setVisibility(View.VISIBLE);
        ConstraintLayout cl = getRootView().findViewById(R.id.layout_login_3_way_login);
        ConstraintSet set = new ConstraintSet();
        set.clone(cl);
        set.connect(R.id.iv_last_mode, 1, rId, 1);
        set.connect(R.id.iv_last_mode, 2, rId, 2);
        set.applyTo(cl);

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the branches below react to the view id.
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_prefixnumber || viewId == R.id.iv_down_arrow){
            presenter.bindView(popupView);
        }else if (viewId == R.id.iv_reset_password) { // 重置验证码
            if (verifyCodeEditText != null) verifyCodeEditText.setText(null);
        } else if (viewId == R.id.iv_reset_name) { // 重置账号(手机号)
            if (mobileEditText != null) mobileEditText.setText(null);
        } else if (viewId == R.id.bt_login) { // 提交用户账号
            submitLogin();
        } else if (viewId == R.id.iv_show_more) {//更改下拉状态
            if(accountListView == null) return;
            // When the list is visible, it is hidden and the arrow rotates down. Otherwise the
            // presenter fills and shows the list while the arrow rotates up.
            if (accountListView.getVisibility() == View.VISIBLE) {//列表显示状态
                accountListView.setVisibility(View.GONE);//隐藏列表
                if (rotateDownAnimation != null) showMoreIcon.startAnimation(rotateDownAnimation);
            } else {//显示列表
                presenter.setAreaListView(accountListView);
                if (rotateUpAnimation != null) showMoreIcon.startAnimation(rotateUpAnimation);
            }
        } else if (viewId == R.id.tv_login_with_other_0) {//切换登录方式
            ((LoginActivity) getHostActivity()).switchPage(1);
        } else if (viewId == R.id.tv_login_with_other_1) {//切换登录方式
            ((LoginActivity) getHostActivity()).switchPage(2);
        } else if (viewId == R.id.tv_login_with_other_2) {//切换登录方式
            ((LoginActivity) getHostActivity()).switchPage(4);
        } else if (viewId == R.id.text_2) {//注册
            Intent intent = new Intent(getHostActivity(), RegisterActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.iv_get_verify_code) {
            // A blank number never starts a countdown. Passing true here differs from
            // RegisterFragment, which passes false.
            if(mobileEditText == null) return;
            String username = mobileEditText.getText().toString().trim();
            if (TextUtils.isEmpty(username)) return;
            presenter.startCountdown(username, true);
        }
    }

    @Override
    public void showMessage(String message) {
        // Fills the number field, puts the cursor after the trimmed length and focuses the field.
        // setText also fires the number watcher, so the buttons are recomputed.
        if (mobileEditText != null && !TextUtils.isEmpty(message)) {
            mobileEditText.setText(message);
            mobileEditText.setSelection(mobileEditText.getText().toString().trim().length());
            mobileEditText.requestFocus();
        }
    }

    @Override
    public void showError(int code, String message) {
        // Nothing happens for an empty message or once the root view is gone.
        if (TextUtils.isEmpty(message) || getRootView()==null) return;
        //10003 弹出登录提示框
        if (code == 10003) {
            DialogHelper.createLoginDialog(getHostActivity(), message).show();
        } else {
            showErrorMessage(message);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses return their own layout here while reusing the view lookups in initView.
        return inflater.inflate(R.layout.fragment_login_with_verify_code, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaching happens before the base teardown, while the fragment still has its views.
        presenter.detachView();
        super.onDestroyView();
    }

}
