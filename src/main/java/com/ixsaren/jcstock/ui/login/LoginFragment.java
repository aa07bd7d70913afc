/*
 * Runs the email-and-password login screen. initView binds the inflated layout, and text watchers
 * keep the login button enabled only while the username is non-empty and the password has at least
 * six characters. A tap on the button goes through onClick to doLogin, which validates the fields,
 * shows a loading dialog and passes a UserLogin to the presenter built in onActivityCreated from
 * the host intent's extras. The presenter answers through the view callbacks: error text, toasts,
 * dialogs, a verify-code image that reveals the code row, or navigateToMain on success. The
 * presenter is detached in onDestroyView before the views go away.
 */
package com.ixsaren.jcstock.ui.login;

import watcher.SimpleTextWatcher;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import org.greenrobot.eventbus.EventBus;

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

/**
 * 输入邮箱登录
 */
public class LoginFragment extends JCBaseFragment implements LoginContract2.LoginView<LoginContract2.LoginPresenter> {

    /**
     * Its enabled state is changed only by updateLoginButton, and its clicks reach doLogin through
     * onClick.
     */
    private TextView loginButton;
    private ImageView clearPasswordIcon, clearUsernameIcon;
    private TextView errorView;

    private AutoCompleteTextView usernameView;
    private EditText passwordView;
    /**
     * Its visibility decides whether doLogin demands a code, and only showVerifyCodeImage makes it
     * visible.
     */
    private EditText verifyCodeView;

    private PathLineView usernameLine;
    private PathLineView passwordLine;
    private PathLineView verifyCodeLine;

    private ImageView verifyCodeImage;

    /**
     * Set in onActivityCreated or through setPresenter; onClick, doLogin and onDestroyView use it
     * with no null check, so one must be set before those run.
     */
    private LoginContract2.LoginPresenter presenter;

    /**
     * Filled by findPopupView and handed to presenter.bindView on prefix-number or arrow clicks;
     * it stays null when the fragment had no view.
     */
    private View popupView;

    /**
     * Changes the drawable and the enabled flag together, so a grey button also ignores taps.
     */
    private void updateLoginButton(boolean isEnable) {
        if (isEnable) {
            loginButton.setBackground(com.android.base.develop.utils.other.ResourceUtils.resolveDrawable(R.drawable.btn_login_commit_theme));
            loginButton.setEnabled(true);
        } else {
            loginButton.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.btn_login_commit_grey));
            loginButton.setEnabled(false);
        }
    }

    /**
     * Checks run in order: a visible code row with empty text shows a toast and stops, then an
     * empty username or password returns silently. The loading dialog appears only after both
     * checks pass, so a rejected attempt leaves no dialog open.
     */
    private void doLogin() {
        String verifyCode = null;
        if (verifyCodeView.getVisibility() == View.VISIBLE) {
            verifyCode = verifyCodeView.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                Toast.makeText(getContext(), getString(R.string.str_input_verifycode), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return;
        }
        showLoading(getString(R.string.str_is_logging));
        UserLogin userLogin = new UserLogin();
        // An empty or absent code is sent as null rather than as an empty string.
        if (!TextUtils.isEmpty(verifyCode)) {
            userLogin.setVerifyCode(verifyCode);
        } else {
            userLogin.setVerifyCode(null);
        }
        userLogin.setUsername(username);
        userLogin.setPassword(password);
        // Every request from this screen carries the constant user type 10.
        userLogin.setUserType(10);
        presenter.login(userLogin);
    }

    /**
     * Suggestions appear once two characters are typed.
     */
    private void setupUsernameDropdown() {
        AutoCompleteTextView autoCompleteTextView = usernameView;
        final EmailSuggestAdapter adapter = new EmailSuggestAdapter(getActivity());
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setThreshold(2);
        autoCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Puts the caret after the chosen suggestion; for a 14-character address it lands
                // at index 14. Then the keyboard is hidden.
                usernameView.setSelection(usernameView.getText().toString().length());
                hideKeyboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the two rotation animations with a linear interpolator each and keeps their final
     * frame after they end through setFillAfter.
     */
    private void initRotateAnimations() {
        Animation rotateTobottom = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_login_view_rotate_up);
        LinearInterpolator lin = new LinearInterpolator();
        rotateTobottom.setInterpolator(lin);
        Animation rotateToUp = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_login_view_rotate_down);
        LinearInterpolator lin1 = new LinearInterpolator();
        rotateToUp.setInterpolator(lin1);

        rotateTobottom.setFillAfter(true);
        rotateToUp.setFillAfter(true);
    }

    private void findPopupView() {
        // With no view there is nothing to search, and popupView stays null.
        if (getView() == null) {
            return;
        }
        popupView = getView().findViewById(R.id.popup_view);
    }

    private void setupPasswordToggle() {
        // If the eye icon is missing or passwordView is unset, no toggle is attached; initView
        // assigns passwordView before calling this.
        final ImageView viewPassword = (ImageView) getView().findViewById(R.id.iv_see_password);
        if (viewPassword == null || passwordView == null) {
            return;
        }
        viewPassword.setOnClickListener(v -> togglePasswordVisibility(viewPassword, v));
    }

    /**
     * Relabels the three text links as code, phone and account logins, all handled in onClick,
     * then hides the divider, the third-party icons and the last-mode marker.
     */
    private void setupOtherLoginModes() {
        TextView loginWithCode = (TextView) getView().findViewById(R.id.tv_login_with_other_0);
        loginWithCode.setText(R.string.str_login_with_code);
        loginWithCode.setOnClickListener(this);
        TextView loginWithPhone = (TextView) getView().findViewById(R.id.tv_login_with_other_1);
        loginWithPhone.setText(R.string.str_login_with_phone);
        loginWithPhone.setOnClickListener(this);
        TextView loginWithAccount = (TextView) getView().findViewById(R.id.tv_login_with_other_2);
        loginWithAccount.setText(R.string.str_login_with_account);
        loginWithAccount.setOnClickListener(this);
        // Each optional view is checked for null, so layouts without it still work.
        if (getView().findViewById(R.id.tv_divide) != null) {
            getView().findViewById(R.id.tv_divide).setVisibility(View.INVISIBLE);
        }
        if (getView().findViewById(R.id.view1) != null) {
            getView().findViewById(R.id.view1).setVisibility(View.INVISIBLE);
        }
        if (getView().findViewById(R.id.view2) != null) {
            getView().findViewById(R.id.view2).setVisibility(View.INVISIBLE);
        }
        if (getView().findViewById(R.id.iv_last_mode) != null) {
            getView().findViewById(R.id.iv_last_mode).setVisibility(View.INVISIBLE);
        }
        if (getView().findViewById(R.id.iv_weixin) != null) {
            getView().findViewById(R.id.iv_weixin).setVisibility(View.INVISIBLE);
        }
        if (getView().findViewById(R.id.iv_qq) != null) {
            getView().findViewById(R.id.iv_qq).setVisibility(View.INVISIBLE);
        }
        if (getView().findViewById(R.id.iv_weibo) != null) {
            getView().findViewById(R.id.iv_weibo).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On focus gain the underline starts, and the clear icon shows only if the trimmed text is
     * non-empty, so "   " keeps it hidden. On focus loss the icon is always hidden.
     */
    private void onUsernameFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            usernameLine.start();
            if (!TextUtils.isEmpty(usernameView.getText().toString().trim())) {
                clearUsernameIcon.setVisibility(View.VISIBLE);
            }
        } else {
            usernameLine.stop();
            clearUsernameIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as the username field, applied to the password field and its own underline and
     * clear icon.
     */
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            passwordLine.start();
            if (!TextUtils.isEmpty(passwordView.getText().toString().trim())) {
                clearPasswordIcon.setVisibility(View.VISIBLE);
            }
        } else {
            passwordLine.stop();
            clearPasswordIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The icon's selected state tracks visibility: selected means plain text, unselected means
     * masked dots.
     */
    private void togglePasswordVisibility(ImageView viewPassword, View v) {
        if (viewPassword.isSelected()) {
            viewPassword.setSelected(false);
            passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            viewPassword.setSelected(true);
            passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the caret back at the end after the swap, so further typing appends.
        passwordView.setSelection(passwordView.getText().length());
    }

    /**
     * Null or empty text is ignored, so the current message is kept; the password watcher is what
     * clears it.
     */
    @Override
    public void showErrorMessage(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        errorView.setText(error);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the bind-device page with the oaid and user name the presenter supplied.
     */
    @Override
    public void showBindPhone(String oaid, String userName) {
        PageRouter.openBindDevice(getActivity(), oaid, userName);
    }

    @Override
    public void showToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Once the code row is shown, doLogin demands a code on every later attempt. Nothing in this
     * class hides the row again.
     */
    @Override
    public void showVerifyCodeImage(Bitmap verifyCodeBitmap) {
        verifyCodeLine.setVisibility(View.VISIBLE);
        verifyCodeImage.setVisibility(View.VISIBLE);
        verifyCodeView.setVisibility(View.VISIBLE);
        verifyCodeImage.setImageBitmap(verifyCodeBitmap);
    }

    /**
     * Does nothing, so tips sent by the presenter are dropped.
     */
    @Override
    public void showTip(String tip) {
    }

    /**
     * Must run after the layout is inflated, because every lookup calls getView() without a null
     * check.
     */
    @Override
    public void initView() {
        errorView = getView().findViewById(R.id.error_view);
        clearPasswordIcon = getView().findViewById(R.id.iv_reset_password);
        clearPasswordIcon.setOnClickListener(this);
        clearUsernameIcon = getView().findViewById(R.id.iv_reset_name);
        clearUsernameIcon.setOnClickListener(this);

        usernameView = getView().findViewById(R.id.et_username);
        usernameLine = getView().findViewById(R.id.line_0);
        usernameView.setOnFocusChangeListener((v, hasFocus) -> onUsernameFocusChanged(v, hasFocus));
        // This watcher reads passwordView, which is assigned further down; it is read only when
        // the text changes, so it must not change before then.
        usernameView.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the text length, whether or not the field has focus.
                if (s.length() >= 1) {
                    clearUsernameIcon.setVisibility(View.VISIBLE);
                } else {
                    clearUsernameIcon.setVisibility(View.GONE);
                }
                // Emptying the username also wipes the password. That fires the password watcher,
                // which disables the button and hides the error.
                if(s.length() == 0) {
                    passwordView.setText(null);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Needs both conditions: username "a" with a 5-character password stays disabled,
                // and a sixth character enables the button.
                updateLoginButton(s.length() > 0
                        && passwordView.getText().length() >= 6);
            }
        });
        passwordView = getView().findViewById(R.id.et_password);
        passwordLine = getView().findViewById(R.id.line_1);
        passwordView.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the username rule from the password side. Any edit also hides the error
                // view.
                updateLoginButton(s.toString().length() >= 6
                        && usernameView.getText().length() > 0);
                errorView.setText("");
                errorView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    clearPasswordIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPasswordIcon.setVisibility(View.GONE);
                }
            }
        });

        verifyCodeView = getView().findViewById(R.id.et_validate_code);
        verifyCodeLine = getView().findViewById(R.id.line_2);
        verifyCodeImage = getView().findViewById(R.id.iv_validate_code);
        verifyCodeImage.setOnClickListener(this);
        // The animations are built once, while the views are bound.
        initRotateAnimations();

        getView().findViewById(R.id.iv_qq).setOnClickListener(this);
        getView().findViewById(R.id.iv_weibo).setOnClickListener(this);
        getView().findViewById(R.id.iv_weixin).setOnClickListener(this);

        getView().findViewById(R.id.text_2).setOnClickListener(this);
        loginButton = getView().findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        // These helpers look up their views from the tree bound above; setupPasswordToggle needs
        // passwordView to be assigned already.
        findPopupView();
        setupPasswordToggle();
        setupOtherLoginModes();

        // mark the last used third-party login way (QQ, Weibo, WeChat)
        if (UserPreferences.getInstance().getHistoryLoginWay() == 10005) {
            // The stored history value chooses the icon the marker is pinned to. Any other value
            // leaves the marker hidden, as setupOtherLoginModes left it.
            showLoginModeIcon(R.id.iv_qq);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10006) {
            showLoginModeIcon(R.id.iv_weibo);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10007) {
            showLoginModeIcon(R.id.iv_weixin);
        }
        // The suggestion adapter is attached last, after every field and listener is bound.
        setupUsernameDropdown();
    }

    @Override
    public void navigateToMain() {
        // Closes the loading dialog, posts LoginSuccessEvent on the default bus for any
        // subscribers, then asks AppSession to release its activities.
        dismissLoadingDialog();
        EventBus.getDefault().post(new LoginSuccessEvent());
        AppSession.getInstance().releaseActivities();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts as an empty bundle, but Intent.getExtras() returns null when the intent has no
        // extras, so the presenter may receive null.
        Bundle extras = new Bundle();
        if (getActivity() != null && getActivity().getIntent() != null) {
            extras = getActivity().getIntent().getExtras();
        }
        // The presenter is created here and started right away, so it exists before any click
        // handler runs.
        presenter = new LoginPresenterImpl(this, extras);
        presenter.onStart();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager adds the returned
        // view.
        return inflater.inflate(R.layout.fragment_login_with_email, container, false);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first, and then the id picks the branch.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_prefixnumber || i == R.id.iv_down_arrow) {
            presenter.bindView(popupView);
        } else if (i == R.id.iv_reset_password) {
            if (passwordView != null) {
                passwordView.setText(null);
            }
        } else if (i == R.id.iv_reset_name) {
            if (usernameView != null) {
                usernameView.setText(null);
            }
        } else if (i == R.id.bt_login) {
            doLogin();
        } else if (i == R.id.tv_login_with_other_0) {
            ((LoginActivity) getActivity()).resetToLogin();
        } else if (i == R.id.tv_login_with_other_1) {
            ((LoginActivity) getActivity()).switchPage(1);
        } else if (i == R.id.tv_login_with_other_2) {
            ((LoginActivity) getActivity()).switchPage(2);
        } else if (i == R.id.text_2) {
            // Opens the registration screen on top of this one.
            startActivity(new Intent(getActivity(), RegisterActivity.class));
        } else if (i == R.id.iv_validate_code) {
            // Asks the presenter for a new code image, which comes back through
            // showVerifyCodeImage.
            presenter.refreshVerifyCode();
        }
    }

    @Override
    public void setPresenter(LoginContract2.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the view hierarchy is torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showError(int code, String errorMsg) {
        // The message is shown only if it is non-empty and the fragment still has a view;
        // otherwise it is dropped.
        if (!TextUtils.isEmpty(errorMsg) && getView() != null) {
            DialogHelper.showSimpleDialog(getActivity(), errorMsg);
        }
    }

    /**
     * Prefills the username field. The caret goes to the trimmed length, so "bob " puts it at 3,
     * before the trailing space.
     */
    @Override
    public void showMessage(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            usernameView.setText(userName);
            usernameView.setSelection(usernameView.getText().toString().trim().length());
            usernameView.requestFocus();
        }
    }

    /**
     * Shows the last-used marker and moves it under the given icon by editing a copy of the
     * layout's constraints.
     */
    protected void showLoginModeIcon(final int loginMode) {
        getView().findViewById(R.id.iv_last_mode).setVisibility(View.VISIBLE);
        final ConstraintLayout constraintLayout = getView().findViewById(R.id.layout_login_3_way_login);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // In ConstraintSet, side 1 is LEFT and side 2 is RIGHT. Joining both edges to the icon's
        // edges centres the marker over it.
        constraintSet.connect(R.id.iv_last_mode, 1, loginMode, 1);
        constraintSet.connect(R.id.iv_last_mode, 2, loginMode, 2);
        constraintSet.applyTo(constraintLayout);
    }


}
