/*
 * Runs the account-and-password login screen: it collects username, password and, once a captcha
 * has been shown, a verify code, packs them into a UserLogin and hands it to the presenter.
 * onCreateView inflates the layout, and onActivityCreated builds LoginPresenterImpl from the host
 * activity's intent extras and calls its onStart. initView needs the inflated view, and it wires
 * the text, focus and click listeners that all share the view fields below. The login button's
 * look and enabled state follow the password length, and the area prefix limits how long the
 * username may be. onDestroyView detaches the presenter.
 */
package com.ixsaren.jcstock.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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

import watcher.SimpleTextWatcher;

/**
 * Login view for this screen. The presenter is created in onActivityCreated, the views are wired in
 * initView, and the presenter drives the tips, loading state, errors and captcha through the view
 * methods below.
 */
public class LoginFragment2 extends JCBaseFragment implements LoginContract2.LoginView<LoginContract2.LoginPresenter> {

  /**
   * Assigned in onActivityCreated and also through setPresenter; onClick, showTip, submitLogin and
   * onDestroyView use it with no null check, so it must be set before any of them run.
   */
  private LoginContract2.LoginPresenter presenter;
  /**
   * username edittext
   */
  private EditText usernameInput;
  /**
   * password edittext
   */
  private EditText passwordInput;
  /**
   * Its visibility acts as the captcha switch: submitLogin reads and requires a code only while
   * this field is visible, and showVerifyCodeImage is what makes it visible.
   */
  private EditText validateCodeInput;

  /**
   * Clear button for the username, shown while the field is focused and holds non-blank text, or
   * after any typing; hidden on focus loss.
   */
  private ImageView resetNameIcon;
  /**
   * reset password icon
   */
  private ImageView resetPasswordIcon;
  /**
   * Opens and closes the area dropdown with a rotation; setLoading also shows and hides this same
   * icon.
   */
  private ImageView moreIcon;
  /**
   * more view animation
   */
  private Animation rotateUpAnimation, rotateDownAnimation;

  /**
   * Filled by presenter.setAreaListView when opened; onClick reads its visibility to decide
   * whether a tap opens or closes it.
   */
  private ListView dropdownList;

  /**
   * Shown by showErrorMessage, and cleared and hidden again on every password edit.
   */
  private TextView errorView;
  private TextView loginButton;
  /**
   * the verify code
   */
  private ImageView validateCodeImage;
  /**
   * the area number ,like +86
   */
  private TextView prefixView;
  /**
   * Passed to presenter.bindView when the prefix or its arrow is tapped; it may be null if the
   * layout has no such view.
   */
  private View popupView;

  /**
   * Underline animations: each starts when its field gains focus and stops when it loses focus;
   * validateCodeLine is only revealed with the captcha.
   */
  private PathLineView usernameLine;
  private PathLineView passwordLine;
  private PathLineView validateCodeLine;

  @Override
  public void setPresenter(LoginContract2.LoginPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Keeps the background and the enabled flag in step, using the theme drawable when enabled and
   * the grey drawable otherwise; both text watchers call this on every edit.
   */
  private void updateLoginButton(boolean enabled) {
    if (enabled) {
      loginButton.setBackground(com.android.base.develop.utils.other.ResourceUtils.resolveDrawable(R.drawable.btn_login_commit_theme));
    } else {
      loginButton.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.btn_login_commit_grey));
    }
    loginButton.setEnabled(enabled);
  }

  /**
   * do the login action
   */
  private void submitLogin() {
    // Stays null unless the captcha row is visible, so only a login that asks for a captcha
    // requires one.
    String verifyCode = null;
    if (validateCodeInput.getVisibility() == View.VISIBLE) {
      verifyCode = validateCodeInput.getText().toString();
      // An empty captcha shows a toast and stops here, before any loading dialog is shown.
      if (TextUtils.isEmpty(verifyCode)) {
        Toast.makeText(getContext(), getString(R.string.str_input_verifycode), Toast.LENGTH_SHORT).show();
        return;
      }
    }
    String username = usernameInput.getText().toString();
    String password = passwordInput.getText().toString();
    // The username watcher enables the button on password length alone, so this guard is what
    // stops a login with an empty username; it returns without a message.
    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
      return;
    }
    // The dialog opened here is closed by hideLoading or navigateToMain, both through
    // dismissLoadingDialog.
    showLoading(getString(R.string.str_is_logging));

    UserLogin userLogin = new UserLogin();
    // By now verifyCode is either null (no captcha row) or non-empty, so the request carries a
    // code only when one was typed.
    if (!TextUtils.isEmpty(verifyCode)) {
      userLogin.setVerifyCode(verifyCode);
    } else {
      userLogin.setVerifyCode(null);
    }
    userLogin.setUsername(username);
    userLogin.setPassword(password);
    userLogin.setUserType(1);
    presenter.login(userLogin);
  }

  /**
   * fillAfter keeps the more icon at its final angle after each rotation, and the linear
   * interpolator keeps the turn at constant speed; setLoading's clearAnimation drops that held
   * angle.
   */
  private void initAnimations() {
    rotateUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_login_view_rotate_up);
    rotateUpAnimation.setInterpolator(new LinearInterpolator());

    rotateDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_login_view_rotate_down);
    rotateDownAnimation.setInterpolator(new LinearInterpolator());

    rotateUpAnimation.setFillAfter(true);
    rotateDownAnimation.setFillAfter(true);
  }

  /**
   * The null checks let a layout without the prefix or arrow views still load; clicks on them
   * reach onClick, which calls presenter.bindView.
   */
  private void initPrefixViews() {
    prefixView = getView().findViewById(R.id.tv_prefixnumber);
    popupView = getView().findViewById(R.id.popup_view);
    if (null != prefixView) {
      prefixView.setOnClickListener(this);
    }
    View downArrow = getView().findViewById(R.id.iv_down_arrow);
    if (null != downArrow) {
      downArrow.setOnClickListener(this);
    }
  }

  private void initPasswordToggle() {
    ImageView passwordIcon = getView().findViewById(R.id.iv_see_password);
    if (null != passwordIcon && null != passwordInput) {
      passwordIcon.setOnClickListener(v -> togglePasswordVisible(passwordIcon, v));
    }
  }

  /**
   * Relabels the first two alternative-login links and hides the divider and the social icons with
   * INVISIBLE, so they keep their space in the layout. tv_login_with_other_0, _1 and _2 are used
   * without null checks and must exist. iv_last_mode is hidden here, but initView calls
   * showLastLoginMode afterwards, which makes it visible again.
   */
  private void initOtherLoginViews() {
    TextView textView = getView().findViewById(R.id.tv_login_with_other_0);
    textView.setText(R.string.str_login_with_code);
    textView.setOnClickListener(this);

    textView = getView().findViewById(R.id.tv_login_with_other_1);
    textView.setText(R.string.str_login_with_phone);
    textView.setOnClickListener(this);

    getView().findViewById(R.id.tv_login_with_other_2).setOnClickListener(this);

    if (null != getView().findViewById(R.id.tv_divide)) {
      getView().findViewById(R.id.tv_divide).setVisibility(View.INVISIBLE);
    }
    if (null != getView().findViewById(R.id.view1)) {
      getView().findViewById(R.id.view1).setVisibility(View.INVISIBLE);
    }
    if (null != getView().findViewById(R.id.view2)) {
      getView().findViewById(R.id.view2).setVisibility(View.INVISIBLE);
    }
    if (null != getView().findViewById(R.id.iv_last_mode)) {
      getView().findViewById(R.id.iv_last_mode).setVisibility(View.INVISIBLE);
    }
    if (null != getView().findViewById(R.id.iv_weixin)) {
      getView().findViewById(R.id.iv_weixin).setVisibility(View.INVISIBLE);
    }
    if (null != getView().findViewById(R.id.iv_qq)) {
      getView().findViewById(R.id.iv_qq).setVisibility(View.INVISIBLE);
    }
    if (null != getView().findViewById(R.id.iv_weibo)) {
      getView().findViewById(R.id.iv_weibo).setVisibility(View.INVISIBLE);
    }
  }

  /**
   * When focus arrives, the clear icon appears only if the trimmed text is non-empty, so a field
   * holding only spaces shows no icon until the user types again.
   */
  private void onUsernameFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      usernameLine.start();
      if (!TextUtils.isEmpty(usernameInput.getText().toString().trim())) {
        resetNameIcon.setVisibility(View.VISIBLE);
      }
    } else {
      usernameLine.stop();
      resetNameIcon.setVisibility(View.GONE);
    }
  }

  private void onPasswordFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      passwordLine.start();
      if (!TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
        resetPasswordIcon.setVisibility(View.VISIBLE);
      }
    } else {
      passwordLine.stop();
      resetPasswordIcon.setVisibility(View.GONE);
    }
  }

  /**
   * The selected state means masked: tapping flips the selection, applies the password mask when
   * selected and plain text otherwise, then puts the cursor back at the end of the text.
   */
  private void togglePasswordVisible(ImageView passwordIcon, View v) {
    passwordIcon.setSelected(!passwordIcon.isSelected());
    if (passwordIcon.isSelected()) {
      passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
    passwordInput.setSelection(passwordInput.getText().length());
  }

  @Override
  public void showTip(String hint) {
    if (null == prefixView) {
      return;
    }
    if (!TextUtils.isEmpty(hint)) {
      prefixView.setText(hint);
    }
    if (prefixView.getText().toString().contains("+86")) {
      usernameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    } else {
      usernameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
          presenter.getAreaInfo().getMobileLength() != null
              ? presenter.getAreaInfo().getMobileLength() : 11)});
    }
  }

  @Override
  public void setLoading(boolean isLoading) {
    moreIcon.clearAnimation();
    if (isLoading) {
      moreIcon.setVisibility(View.VISIBLE);
    } else {
      moreIcon.setVisibility(View.GONE);
    }
  }

  @Override
  public void showErrorMessage(String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    errorView.setText(value);
    errorView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showBindPhone(String username, String password) {
    PageRouter.openBindDevice(getActivity(), username, password);
  }

  @Override
  public void showToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showVerifyCodeImage(Bitmap bitmap) {
    validateCodeLine.setVisibility(View.VISIBLE);
    validateCodeImage.setVisibility(View.VISIBLE);//设置显示验证码图片
    validateCodeInput.setVisibility(View.VISIBLE);
    validateCodeImage.setImageBitmap(bitmap);
  }

  @Override
  public void initView() {
    //error view
    errorView = getView().findViewById(R.id.error_view);
    //reset password icon
    resetPasswordIcon = getView().findViewById(R.id.iv_reset_password);
    resetPasswordIcon.setOnClickListener(this);
    //reset name icon
    resetNameIcon = getView().findViewById(R.id.iv_reset_name);
    resetNameIcon.setOnClickListener(this);
    // username input
    int max = 36;
    usernameInput = getView().findViewById(R.id.et_username);
    usernameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    usernameLine = getView().findViewById(R.id.line_0);
    usernameInput.setOnFocusChangeListener(
        (v, hasFocus) -> onUsernameFocusChange(v, hasFocus)
    );
    usernameInput.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Emptying the username also clears the password, and the password watcher then greys out
        // the login button.
        if (s.length() >= 1) {
          resetNameIcon.setVisibility(View.VISIBLE);
        } else {
          resetNameIcon.setVisibility(View.GONE);
        }
        if (s.length() == 0) {
          passwordInput.setText(null);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the password length is checked here: typing a username while the password has 6 or
        // more characters enables the button.
        updateLoginButton(passwordInput.getText().length() >= 6);
      }
    });
    // password input
    passwordInput = getView().findViewById(R.id.et_password);

    passwordLine = getView().findViewById(R.id.line_1);
    passwordInput.setOnFocusChangeListener(((v, hasFocus) -> onPasswordFocusChange(v, hasFocus)));
    //密码的text监听
    passwordInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button turns on only with at least 6 password characters and a non-empty username:
        // "abc123" enables it, and "abc12" disables it. Any password edit also clears and hides
        // the error.
        updateLoginButton(
            s.toString().length() >= 6 && usernameInput.getText().length() > 0
        );
        errorView.setText("");
        errorView.setVisibility(View.GONE);
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.length() >= 1) {
          resetPasswordIcon.setVisibility(View.VISIBLE);
        } else {
          resetPasswordIcon.setVisibility(View.GONE);
        }
      }
    });
    //validate code input
    validateCodeInput = getView().findViewById(R.id.et_validate_code);
    validateCodeLine = getView().findViewById(R.id.line_2);
    //validate code
    validateCodeImage = getView().findViewById(R.id.iv_validate_code);
    validateCodeImage.setOnClickListener(this);

    initAnimations();
    // more icon
    moreIcon = getView().findViewById(R.id.iv_show_more);
    moreIcon.setOnClickListener(this);
    //more list view
    dropdownList = getView().findViewById(R.id.listView);
    getView().findViewById(R.id.iv_qq).setOnClickListener(this);
    getView().findViewById(R.id.iv_weibo).setOnClickListener(this);
    getView().findViewById(R.id.iv_weixin).setOnClickListener(this);
    getView().findViewById(R.id.text_2).setOnClickListener(this);
    //login
    loginButton = getView().findViewById(R.id.bt_login);
    loginButton.setOnClickListener(this);

    initPrefixViews();

    initPasswordToggle();

    initOtherLoginViews();

    // The stored history login way is compared with three fixed values to move the last-mode
    // marker onto the matching social icon; any other value leaves the marker hidden from
    // initOtherLoginViews.
    if (UserPreferences.getInstance().getHistoryLoginWay() == 10005) { // QQ
      showLastLoginMode(R.id.iv_qq);
    } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10006) { // Weibo
      showLastLoginMode(R.id.iv_weibo);
    } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10007) { // WeChat
      showLastLoginMode(R.id.iv_weixin);
    }
  }

  @Override
  public void navigateToMain() {
    this.dismissLoadingDialog();
    EventBus.getDefault().post(new LoginSuccessEvent());
    AppSession.getInstance().releaseActivities();
  }

  /**
   * hide the loading view
   */
  @Override
  public void hideLoading() {
    this.dismissLoadingDialog();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // The empty Bundle is used only when there is no activity or intent; Intent.getExtras returns
    // null when the intent carries no extras, so the presenter may receive null.
    super.onActivityCreated(savedInstanceState);
    Bundle extras = new Bundle();
    if (getActivity() != null && getActivity().getIntent() != null) {
      extras = getActivity().getIntent().getExtras();
    }
    presenter = new LoginPresenterImpl(this, extras);
    presenter.onStart();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_login_with_securities_account, container, false);
  }

  @Override
  public void onDestroyView() {
    // Detaches the presenter before the base class tears down the views that its callbacks touch.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onClick(View v) {
    // The base class handles the click first; dispatch by view id follows.
    super.onClick(v);
    int id = v.getId();
    if (id == R.id.tv_prefixnumber || id == R.id.iv_down_arrow) {
      presenter.bindView(popupView);
    } else if (id == R.id.iv_reset_password) {
      if (null != passwordInput) {
        passwordInput.setText(null);
      }
    } else if (id == R.id.iv_reset_name) {
      if (null != usernameInput) {
        usernameInput.setText(null);
      }
    } else if (id == R.id.bt_login) {
      submitLogin();
    } else if (id == R.id.iv_show_more) {
      if (dropdownList == null) {
        return;
      }
      // A visible list is hidden and rotated back down. Otherwise the list is handed to the
      // presenter to fill, and the icon rotates up.
      if (dropdownList.getVisibility() == View.VISIBLE) {
        dropdownList.setVisibility(View.GONE);
        if (null != rotateDownAnimation) {
          moreIcon.startAnimation(rotateDownAnimation);
        }
      } else {
        presenter.setAreaListView(dropdownList);
        if (null != rotateUpAnimation) {
          moreIcon.startAnimation(rotateUpAnimation);
        }
      }
    } else if (id == R.id.tv_login_with_other_0) {
      ((LoginActivity) getActivity()).resetToLogin();
    } else if (id == R.id.tv_login_with_other_1) {
      ((LoginActivity) getActivity()).switchPage(1);
    } else if (id == R.id.tv_login_with_other_2) {
      ((LoginActivity) getActivity()).switchPage(4);
    } else if (id == R.id.text_2) {
      // Registration opens as a separate activity rather than a page switch inside LoginActivity.
      startActivity(new Intent(getActivity(), RegisterActivity.class));
    } else if (id == R.id.iv_validate_code) {
      presenter.refreshVerifyCode();
    }
  }

  /**
   * Makes the last-mode marker visible and re-constrains it within the three-way login layout so
   * it lines up with the icon given by resId.
   */
  protected void showLastLoginMode(int resId) {
    getView().findViewById(R.id.iv_last_mode).setVisibility(View.VISIBLE);
    ConstraintLayout layout = getView().findViewById(R.id.layout_login_3_way_login);
    ConstraintSet constrainLayout = new ConstraintSet();
    constrainLayout.clone(layout);
    // Sides 1 and 2 are ConstraintSet.LEFT and RIGHT; binding both edges to the target centers the
    // marker horizontally over it.
    constrainLayout.connect(R.id.iv_last_mode, 1, resId, 1);
    constrainLayout.connect(R.id.iv_last_mode, 2, resId, 2);
    constrainLayout.applyTo(layout);
  }

  @Override
  public void showMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      usernameInput.setText(message);
      usernameInput.setSelection(usernameInput.getText().toString().trim().length());//使光标在最后面
      usernameInput.requestFocus();
    }
  }

  @Override
  public void showError(int code, String message) {
    // Empty messages and calls after the view is gone are ignored; otherwise a simple dialog shows
    // the message.
    if (TextUtils.isEmpty(message) || getView() == null) {
      return;
    }
    DialogHelper.showSimpleDialog(getActivity(), message);
  }
}
