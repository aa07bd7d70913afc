/*
 * Handles the last registration step, where the user enters a password. On submit, the
 * registration data from the fragment arguments is copied, given the password, user type 1 and
 * register step 2, and sent through the presenter's register call. The button is enabled only for
 * six or more characters after trimming. While the request runs, the button is disabled and a
 * loading dialog is shown. An error or a success dismisses the dialog and re-enables the button;
 * success also posts a LoginSuccessEvent on EventBus before navigating. A clear button and a
 * show/hide toggle act on the password field.
 */
package com.ixsaren.jcstock.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.event.LoginSuccessEvent;
import com.ixsaren.jcstock.view.PathLineView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class RegisterSetPasswordFragment extends LoginWithVerifyCodeFragment
{
    /**
     * Registration data from the register_info argument, read in onCreate; it is null when the
     * argument is missing, and initView then finishes the host activity.
     */
    private UserLogin registerInfo;

    /**
     * Clear button for the password field; shown while the field has text and hidden when the
     * field loses focus.
     */
    private ImageView resetPasswordButton;
    private EditText passwordEditText;
    
    private void setLoginButtonEnabled(boolean isEnabled) {
        if (isEnabled)
        {
            loginButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_login_commit_theme));
            loginButton.setEnabled(true);
        }
        else
        {
            loginButton.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.btn_login_commit_grey));
            loginButton.setEnabled(false);
        }
    }

    /**
     * On focus, the underline animation starts and the clear button appears if the trimmed
     * password is non-empty. On losing focus, the animation stops and the clear button is hidden
     * whatever the text.
     */
    private void onMobileFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            verifyCodeLine.start();
            if (!TextUtils.isEmpty(passwordEditText.getText()
                    .toString().trim())) {
                resetPasswordButton.setVisibility(View.VISIBLE);
            }
        } else {
            verifyCodeLine.stop();
            resetPasswordButton.setVisibility(View.GONE);
        }
    }

    private void setupPasswordToggle(){
        final ImageView seePasswordIcon = (ImageView) getView().findViewById(R.id.iv_see_password);
        if (seePasswordIcon != null && passwordEditText != null) {
            seePasswordIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon's selected state tracks visibility, where selected means plain
                    // text. Each toggle reports an event, swaps the transformation method and puts
                    // the cursor back at the end of the text.
                    if (seePasswordIcon.isSelected()) {
                        EventReporter.reportBatch(getTitleText(), null, "隐藏");
                        seePasswordIcon.setSelected(false);
                        passwordEditText
                                .setTransformationMethod(PasswordTransformationMethod
                                        .getInstance());
                        passwordEditText.setSelection(passwordEditText
                                .getText().length());
                    } else {
                        EventReporter.reportBatch(getTitleText(), null, "可视");
                        seePasswordIcon.setSelected(true);
                        passwordEditText
                                .setTransformationMethod(HideReturnsTransformationMethod
                                        .getInstance());
                        passwordEditText.setSelection(passwordEditText
                                .getText().length());
                    }
                }
            });
        }
    }
    
    @Override
    public String getTitleText()
    {
        return "注册-设置密码";
    }

    @Override
    public void showErrorMessage(String errorMsg)
    {
        // Dismisses the dialog and re-enables the button so the user can submit again after an
        // error.
        dismissLoadingDialog();
        loginButton.setEnabled(true);
        super.showErrorMessage(errorMsg);
    }

    @Override
    public void initView()
    {
        // Without registration data there is nothing to submit, so the host activity is finished.
        if (registerInfo == null)
        {
            getHostActivity().finish();
        }
        resetPasswordButton = (ImageView) getView().findViewById(R.id.iv_reset_password);
        resetPasswordButton.setOnClickListener(this);
        errorView = (TextView) getView().findViewById(R.id.error_view);
        passwordEditText = (EditText) getView().findViewById(R.id.et_password);
        verifyCodeLine = (PathLineView) getView().findViewById(R.id.line_0);
        loginButton = (TextView) getView().findViewById(R.id.bt_login);
        passwordEditText.addTextChangedListener(new watcher.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled from 6 characters up, counted after trimming, as the click
                // handler trims before sending.
                setLoginButtonEnabled(passwordEditText.getText().toString().trim().length() >= 6);
                // Visibility uses the untrimmed length, so a field holding only spaces still shows
                // the clear button.
                resetPasswordButton.setVisibility(s.length() < 1 ? View.GONE
                        : View.VISIBLE);
            }
        });
        passwordEditText.setOnFocusChangeListener((view, hasFocus) -> onMobileFocusChanged(view,hasFocus));
        loginButton.setOnClickListener(this);
        setupPasswordToggle();
    }
    
    /**
     * 导航到主页
     */
    @Override
    public void navigateToMain() 
    {
        dismissLoadingDialog();
        loginButton.setEnabled(true);
        // The event is posted before the parent's navigation runs.
        EventBus.getDefault().post(new LoginSuccessEvent());
        super.navigateToMain();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                EventReporter.reportBatch(getTitleText(), null, "完成");
                // The button stays disabled until showErrorMessage or navigateToMain re-enables
                // it, so repeated taps cannot send a second request meanwhile.
                loginButton.setEnabled(false);
                showDefaultLoading();
                String password = passwordEditText.getText().toString().trim();

                // The argument's UserLogin is deep-copied so that setting the password, type and
                // step leaves registerInfo untouched; each submit starts again from the same data.
                UserLogin userInfo = DeepCopier.deepCopy(registerInfo);
                userInfo.setPassword(password);
                userInfo.setUserType(1);
                userInfo.setCurRegisterStep(2);
                //通过统一登陆接口完成注册及用户名密码用户的登陆
                presenter.register(userInfo);
                break;
            case R.id.iv_reset_password:
                if (passwordEditText != null) {
                    // Clearing the text fires the watcher, which disables submit and hides the
                    // clear button.
                    passwordEditText.setText(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("register_info"))
        {
            registerInfo = (UserLogin) getArguments().getSerializable("register_info");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        return inflater.inflate(R.layout.layout_register_set_pwd, container, false);
    }
}
