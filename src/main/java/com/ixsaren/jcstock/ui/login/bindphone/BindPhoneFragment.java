/*
 * Drives the phone-binding screen: the user enters a mobile number and a six-character
 * verification code, and the presenter does the network work and calls back through the view
 * methods here. Both text watchers feed refreshButtonState, which enables the code and submit
 * buttons only when the number length matches the presenter's area info and the code is exactly
 * six characters. Once the presenter reports success, navigateToMain pushes
 * SetLoginPasswordFragment with the number, area code and code. The presenter must be set through
 * setPresenter before initView runs, because initView, the watchers and the lifecycle methods all
 * call it without a null check.
 */
package com.ixsaren.jcstock.ui.login.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.LoginSuccessEvent;
import com.ixsaren.jcstock.event.LogoutSuccessEvent;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.ui.login.PasswordCheckLoginPresenter;
import com.ixsaren.jcstock.ui.login.bindphone.setpassword.SetLoginPasswordFragment;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.PathLineView;

/**
 * 有返回的绑定手机
 */
public class BindPhoneFragment extends JCBaseFragment implements BindPhoneContract.BindPhoneView {
    /**
     * Assigned only through setPresenter, and detached in onDestroyView.
     */
    protected BindPhoneContract.BindPhonePresenter presenter;
    protected TextView tipsText;
    protected TextView tipsSubText;
    protected EditText usernameEdit;
    private PathLineView usernameLine;
    protected EditText passwordEdit;
    PathLineView passwordLine;
    private TextView prefixView;
    /**
     * Handed to presenter.bindView when the area prefix or its arrow is tapped.
     */
    private View popupView;
    private Animation showAnimation;
    private Animation hideAnimation;
    protected TextView loginButton;
    private ImageView resetPasswordIcon;
    private ImageView resetNameIcon;
    private TextView getCodeButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_phone_number, container, false);
    }

    /**
     * Binds every widget from the inflated layout, so it needs getView() to be non-null. The
     * presenter must already be set, because isEmailMode and the watchers' refreshButtonState both
     * read it.
     */
    @Override
    public void initView() {
        tipsText = (TextView) getView().findViewById(R.id.tv_top_tips);
        tipsSubText = (TextView) getView().findViewById(R.id.tv_top_tips2);

        resetPasswordIcon = (ImageView) getView().findViewById(R.id.iv_reset_password);
        resetPasswordIcon.setOnClickListener(this);
        resetNameIcon = (ImageView) getView().findViewById(R.id.iv_reset_name);
        resetNameIcon.setOnClickListener(this);

        usernameEdit = (EditText) getView().findViewById(R.id.et_username);
        usernameLine = (PathLineView) getView().findViewById(R.id.line_0);
        // Starts the underline animation on focus and stops it on blur. The clear icon shows only
        // while the field is focused and non-empty.
        usernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    usernameLine.start();
                    String userName = usernameEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(userName)) {
                        resetNameIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    usernameLine.stop();
                    resetNameIcon.setVisibility(View.GONE);
                }
            }
        });
        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Clearing the number also clears the code field, and that change fires the code
            // watcher, so refreshButtonState runs a second time.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {
                    resetNameIcon.setVisibility(View.VISIBLE);
                } else {
                    resetNameIcon.setVisibility(View.GONE);
                }

                refreshButtonState();
                if (s.length() == 0) {
                    passwordEdit.setText("");
                }
            }
        });

        passwordEdit = (EditText) getView().findViewById(R.id.et_password);
        passwordLine = (PathLineView) getView().findViewById(R.id.line_1);
        // Same focus behaviour as the number field, applied to the code field and its own
        // underline and clear icon.
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordLine.start();
                    String passwrod = passwordEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(passwrod)) {
                        resetPasswordIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    passwordLine.stop();
                    resetPasswordIcon.setVisibility(View.GONE);
                }
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshButtonState();
                if (s.length() >= 1) {
                    resetPasswordIcon.setVisibility(View.VISIBLE);
                } else {
                    resetPasswordIcon.setVisibility(View.GONE);
                }
            }
        });
        initAnimations();

        loginButton = (TextView) getView().findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);
        // In email mode the tip text and button label change and the second tip line is hidden.
        // The input flow itself stays the same.
        if (presenter.isEmailMode()) {
            tipsText.setText(getString(R.string.str_email_login_binding_phone_tips));
            tipsSubText.setVisibility(View.GONE);
            loginButton.setText(getString(R.string.str_authenticate_now));
        }
        getCodeButton = (TextView) getView().findViewById(R.id.iv_get_verify_code);
        getCodeButton.setOnClickListener(this);

        initPrefixViews();


        // When isStartMain is true, jumpToLogin logs out and starts the Main and Login activities
        // first. In both cases the host activity is then finished.
        getView().findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter.isStartMain() == true) {
                    jumpToLogin();
                }
                getActivity().finish();
            }
        });
    }

    /**
     * Both animations keep their final frame after playing, because fill-after is set.
     */
    private void initAnimations() {
        showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_login_view_rotate_up);
        showAnimation.setInterpolator(new LinearInterpolator());
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_login_view_rotate_down);
        hideAnimation.setInterpolator(new LinearInterpolator());
        showAnimation.setFillAfter(true);
        hideAnimation.setFillAfter(true);
    }

    private void initPrefixViews() {
        prefixView = (TextView) getView().findViewById(R.id.tv_prefixnumber);
        popupView = getView().findViewById(R.id.popup_view);
        getView().findViewById(R.id.tv_prefixnumber).setOnClickListener(this);
        getView().findViewById(R.id.iv_down_arrow).setOnClickListener(this);
    }


    /**
     * A null prefixView means initView has not run yet, so nothing is updated. An empty prefix
     * keeps the current text but still reapplies the length filter.
     */
    @Override
    public void showTip(String prefix) {
        if (prefixView == null) {
            return;
        }
        if (!TextUtils.isEmpty(prefix)) {
            prefixView.setText(prefix);
        }
        // A prefix containing "+86" caps the number at 11 characters. Any other prefix uses the
        // area's mobile length, or 11 when that is null.
        if (prefixView.getText().toString().contains("+86")) {
            usernameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});// <=11
        } else {
            usernameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(presenter.getAreaInfo().getMobileLength() != null ? presenter.getAreaInfo().getMobileLength() : 11)});
        }
        // The new cap and prefix can change whether the current number is valid, so the buttons
        // are re-evaluated.
        refreshButtonState();
    }


    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg) && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty code shows a toast and returns. An empty number returns silently, with no loading
     * dialog shown.
     */
    protected void doLogin() {
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.str_input_verifycode));
            return;
        }
        // The loading dialog is shown before the request, and hideLoading or the error paths are
        // left to dismiss it.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            showDefaultLoading();
            UserLogin userLogin = new UserLogin();
            userLogin.setUsername(username);
            userLogin.setPassword(password);
            userLogin.setUserType(1);
            presenter.login(userLogin);
        }

    }

    /**
     * Sends the server logout request. jumpToLogin clears local state right after this call and
     * does not wait for its result.
     */
    void requestLogout() {
        UserService.getInstance(getContext().getApplicationContext()).getWithoutBody(this, "/user/userlogout");
    }

    /**
     * Resets the local session: login status, a logout event, the UserService logout, the database
     * helper, the fund account and the domain cache.
     */
    public void logoutLocally() {
        AppSession.getInstance().setLoginStatus(1);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutSuccessEvent());

        UserService.logout(getContext().getApplicationContext());
        AppSession.getInstance().getDbHelper().reset();
        GlobalState.isStockLoaded = true;
        AppSession.getInstance().setFundAccount(null);
        // The host is read from the app URL before the domain cache is cleared, then set again as
        // the app domain, so the current host survives the clear.
        String appHost = android.net.Uri.parse(AppSession.getInstance().getAppUrl()).getEncodedAuthority();
        AppSession.getInstance().clearDomainCache();
        AppSession.getInstance().setAppDomain(appHost);
    }


    @Override
    public void onRequestFailed() {
        dismissLoadingDialog();
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
        // 释放当前栈的所有Activity
        AppSession.getInstance().releaseActivities();
    }

    /**
     * Logs out on the server and locally, then starts MainActivity and LoginActivity together.
     * LoginActivity is last in the array, so it ends up on top and backing out of it lands on
     * MainActivity.
     */
    private void jumpToLogin() {
        // 退出登录
        requestLogout();
        logoutLocally();

        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        Intent[] intents = {new Intent(getActivity(), MainActivity.class), loginIntent};
        getActivity().startActivities(intents);

    }


    /**
     * Swaps between the theme and grey backgrounds and sets the enabled flag to match, so a
     * disabled button cannot be clicked.
     */
    private void updateLoginButton(boolean isEnable) {
        if (isEnable) {
            loginButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_login_commit_theme));
            loginButton.setEnabled(true);
        } else {
            loginButton.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.btn_login_commit_grey));
            loginButton.setEnabled(false);
        }
    }


    @Override
    public void setPresenter(BindPhoneContract.BindPhonePresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Despite the name, this does not open the main screen. It updates the session user's phone
     * number and pushes SetLoginPasswordFragment onto the back stack.
     */
    @Override
    public void navigateToMain() {
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        AppSession.getInstance().getUser().setMobilePhoneNumber(username);
        UserLogin userLogin = new UserLogin();
        userLogin.setMobilePhoneNumber(username);
        userLogin.setAreaCode(presenter.getAreaInfo().getAreaCountryCode());
        userLogin.setUsername(presenter.getName());
        userLogin.setUserType(presenter.getType());
        // startMain is sent as 1 when the presenter's flag is set, and as null otherwise.
        userLogin.setStartMain(presenter.isStartMain() ? 1 : null);
        // The code field's text travels as the verify code, not as a password.
        userLogin.setVerifyCode(password);
        SetLoginPasswordFragment setPasswordFragment = new SetLoginPasswordFragment(userLogin);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.anim_in_from_right, R.anim.anim_out_from_left);
        ft.add(R.id.contentFrame, setPasswordFragment);
        ft.addToBackStack(null);
        ft.commit();
        // The presenter is created after commit and is given the new fragment. This fragment keeps
        // no reference to it.
        new PasswordCheckLoginPresenter(setPasswordFragment, null);
    }

    /**
     * Does nothing when the message is empty or the view is gone, so dialogs are never shown over
     * a destroyed fragment.
     */
    @Override
    public void showError(int errorCode, String errorMsg) {
        if (TextUtils.isEmpty(errorMsg) || getView() == null) {
            return;
        }
        // Only error codes 10075 and 10003 get the non-cancelable two-button dialog. Every other
        // code falls through to a simple message dialog.
        if (errorCode == 10075 || 10003 == errorCode) {
            final ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), false);
            confirmDialog.setCancelable(false);
            confirmDialog.setMessage(errorMsg);
            // Email mode offers going to login or trying a different number. Otherwise the choices
            // are cancel or log in now.
            if (presenter.isEmailMode()) {
                confirmDialog.setLeftButton(getActivity().getString(R.string.str_go_login), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entered number, the area code and the presenter's source type are
                        // passed to LoginActivity under the keys "phonenumber", "areaCountryCode"
                        // and "defaultAreainfoPosition".
                        AppSession.getInstance().releaseActivities();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("phonenumber", usernameEdit.getText().toString());
                        bundle.putString("areaCountryCode", presenter.getAreaInfo().getAreaCountryCode());
                        bundle.putInt("defaultAreainfoPosition", presenter.getSourceType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        if (getActivity() instanceof Activity) {
                            getActivity().finish();
                        }

                    }
                });
                confirmDialog.setRightButton(getActivity().getString(R.string.str_auth_other_phone), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the number also clears the code field through the number
                        // watcher, which disables both buttons.
                        usernameEdit.setText("");
                        confirmDialog.dismiss();
                    }
                });
            } else {
                confirmDialog.setLeftButton(getActivity().getString(R.string.str_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.setRightButton(getActivity().getString(R.string.str_login_immediately), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This has the same effect as the email-mode login button: it releases the
                        // stacked activities, opens LoginActivity with the same extras and
                        // finishes this activity.
                        AppSession.getInstance().releaseActivities();
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("phonenumber", usernameEdit.getText().toString());
                        bundle.putString("areaCountryCode", presenter.getAreaInfo().getAreaCountryCode());
                        bundle.putInt("defaultAreainfoPosition", presenter.getSourceType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        if (getActivity() instanceof Activity) {
                            getActivity().finish();
                        }

                    }
                });
            }
        } else {
            DialogHelper.showSimpleDialog(getActivity(), errorMsg);
        }
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setLoading(boolean is) {
    }


    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showBindPhone(String phoneNumber, String regionCode) {

    }

    @Override
    public void showVerifyCodeImage(Bitmap imageBitmap) {

    }

    /**
     * Does nothing when the button has not been bound or the fragment has no context. Enabled uses
     * the theme colour with a blue stroke, and disabled uses the assist text colour with a grey
     * stroke. The text is replaced only when a non-empty value is given.
     */
    @Override
    public void updateResendButton(boolean enable, String text) {
        if (getCodeButton != null && getContext() != null) {
            if (enable) {
                getCodeButton.setEnabled(true);
                getCodeButton.setTextColor(ResourceUtils.getColor(getContext(), R.color.theme_color));
                getCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_blue_stroke));
            } else {
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(ResourceUtils.getColor(getContext(), R.color.cor_public_text_assist));
                getCodeButton.setBackgroundDrawable(getResources().getDrawable(ResourceUtils.resolveDrawableRes(R.drawable.bg_btn_gray_stroke)));
            }
            if (!TextUtils.isEmpty(text)) {
                getCodeButton.setText(text);
            }
        }
    }

    /**
     * Detaches the presenter from this view before the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }


    /**
     * When the area info or its mobile length is missing, the required length falls back to 0, and
     * a non-empty number can never equal it. For example, with a mobile length of 11, the number
     * "13800000000" (11 characters) plus the code "123456" enables both buttons, while the code
     * "12345" leaves submit disabled.
     */
    private void refreshButtonState() {
        if (usernameEdit != null && passwordEdit != null) {
            Integer mobileLength = presenter.getAreaInfo() == null ? null : presenter.getAreaInfo().getMobileLength();
            Integer length = mobileLength == null ? Integer.valueOf(0) : mobileLength;
            String username = usernameEdit.getText().toString().trim();
            String password = passwordEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(username) && username.length() == length.intValue()) {
                // The resend button is left alone while a countdown is running, so the countdown
                // text is not overwritten.
                if (!presenter.isCountingDown()) {
                    updateResendButton(true, getString(R.string.str_get_verifycode));
                }
                // Submit is enabled only when the trimmed code is exactly six characters long.
                if (!(TextUtils.isEmpty(password) || password.length() != 6)) {
                    updateLoginButton(true);
                } else {
                    updateLoginButton(false);
                }
            } else {
                if (!presenter.isCountingDown()) {
                    updateResendButton(false, getString(R.string.str_get_verifycode));
                }
                updateLoginButton(false);
            }
        }
    }

    /**
     * presenter.onStart is called only after the base class setup has finished.
     */
    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        presenter.onStart();
    }

    /**
     * The base class handles the click first, then the view id picks the action.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // The prefix label and the arrow next to it both open the presenter's area picker on
        // popupView.
        if (viewId == R.id.tv_prefixnumber || viewId == R.id.iv_down_arrow) {
            presenter.bindView(popupView);
        } else if (viewId == R.id.iv_reset_password) {
            if (passwordEdit != null) {
                // Setting null empties the field, which also fires that field's text watcher.
                passwordEdit.setText(null);
            }
        } else if (viewId == R.id.iv_reset_name) {

            if (usernameEdit != null) {
                usernameEdit.setText(null);
            }
        } else if (viewId == R.id.bt_login) {
            doLogin();
        } else if (viewId == R.id.iv_get_verify_code) {
            // A verify code is requested only for a non-empty trimmed number. The number's length
            // is not checked here; refreshButtonState enables or disables the button based on it.
            if (usernameEdit == null) {
                return;
            }
            String phoneNum = usernameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                return;
            }
            presenter.requestVerifyCode(phoneNum, true);
        }
    }

}
