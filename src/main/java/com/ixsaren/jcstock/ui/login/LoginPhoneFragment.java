/*
 * Drives a phone-number and password login screen as the view half of a presenter contract. The
 * presenter is built in onActivityCreated from the host intent's extras and started there;
 * onDestroyView detaches it. Text watchers on the two fields re-run checkInputs, which enables the
 * login button only when both fields are filled and the password is long enough. A click on the
 * button runs login, which checks the fields, shows a loading dialog and passes a UserLogin to the
 * presenter. The presenter reports back through the interface callbacks, such as
 * showVerifyCodeImage, showError and navigateToMain, which change this fragment's views.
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

public class LoginPhoneFragment extends JCBaseFragment implements LoginContract2.LoginView<LoginContract2.LoginPresenter> {
    /**
     * Created in onActivityCreated and replaceable through setPresenter; onClick and onDestroyView
     * call it without a null check, so it must be set before the user can click and before the
     * view is destroyed.
     */
    protected LoginContract2.LoginPresenter presenter;
    protected EditText usernameEdit;
    private PathLineView usernameLine;
    private EditText passwordEdit;
    private PathLineView passwordLine;
    private TextView prefixNumberView;
    private PathLineView validateCodeLine;
    private ImageView validateCodeImage;
    private View popupView;
    /**
     * Hidden until showVerifyCodeImage runs; login treats its visibility as the signal that a
     * verification code is required.
     */
    private EditText validateCodeEdit;
    private ImageView showMoreImage;
    /**
     * Both rotations use fillAfter, so the arrow stays in its rotated position until another
     * animation starts or setLoading clears it.
     */
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;
    protected TextView loginButton;
    private TextView errorView;
    private ImageView resetPasswordImage;
    private ImageView resetUsernameImage;
    /**
     * Shown and filled by the presenter through setAreaListView; onClick only hides it itself.
     */
    private ListView accountListView;


    /**
     * Swaps the button background between the theme and grey drawables and sets the enabled flag,
     * so a disabled button ignores clicks and login is not reached.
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
     * Reads the inputs, and only when they pass the checks does it show the loading dialog and
     * hand the request to the presenter. The dialog is dismissed later by navigateToMain or
     * hideLoading.
     */
    private void login() {
        String verifyCode = null;
        // The code is required only after the presenter has shown a code image; until then it
        // stays null and is not sent.
        if (validateCodeEdit.getVisibility() == View.VISIBLE) {
            verifyCode = validateCodeEdit.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                // An empty verification code is the only failed check that tells the user why
                // nothing happened.
                Toast.makeText(getContext(), getString(R.string.str_input_verifycode), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String userName = usernameEdit.getText().toString();
        String verifyPwd = passwordEdit.getText().toString();
        // Normally unreachable with empty fields, because checkInputs keeps the button disabled;
        // this return is silent, with no toast.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(verifyPwd)) {
            return;
        }
        showLoading(getString(R.string.str_is_logging));
        UserLogin userLogin = new UserLogin();
        // When the code field is visible an empty code has already returned above, so the null
        // branch is only taken while the field is hidden.
        if (!TextUtils.isEmpty(verifyCode)) {
            userLogin.setVerifyCode(verifyCode);
        } else {
            userLogin.setVerifyCode(null);
        }
        userLogin.setUsername(userName);
        userLogin.setPassword(verifyPwd);
        userLogin.setUserType(1);
        presenter.login(userLogin);
    }

    /**
     * Loads the two arrow rotations used by the show-more toggle in onClick, with a linear
     * interpolator so the turn runs at a constant speed.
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
     * Clicks on the prefix text and on its arrow are both handled by onClick, which binds the
     * popup view to the presenter.
     */
    private void initPrefixViews() {
        prefixNumberView = (TextView) getView().findViewById(R.id.tv_prefixnumber);
        popupView = getView().findViewById(R.id.popup_view);
        getView().findViewById(R.id.tv_prefixnumber).setOnClickListener(this);
        getView().findViewById(R.id.iv_down_arrow).setOnClickListener(this);
    }

    /**
     * The lambda captures the toggle view so the handler can flip that view's own selected state.
     * Nothing is attached if either view is missing from the layout.
     */
    private void initPasswordToggle() {
        ImageView togglePasswordView = (ImageView) getView().findViewById(R.id.iv_see_password);
        if (togglePasswordView != null && passwordEdit != null) {
            togglePasswordView.setOnClickListener(v -> togglePasswordVisibility(togglePasswordView, v));

        }
    }

    /**
     * The three alternative-login texts get click listeners, but the divider, the last-mode marker
     * and the third-party icons are made INVISIBLE. INVISIBLE keeps their space in the layout, so
     * constraints that point at them still resolve.
     */
    private void hideThirdPartyViews() {
        getView().findViewById(R.id.tv_login_with_other_0).setOnClickListener(this);
        getView().findViewById(R.id.tv_login_with_other_1).setOnClickListener(this);
        getView().findViewById(R.id.tv_login_with_other_2).setOnClickListener(this);
        // HIDE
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
            // showLastLoginMode may later make this marker visible again when a previous login way
            // is stored.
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
     * Focus starts the underline animation and shows the clear button only when the trimmed text
     * is non-empty. Losing focus stops the underline and always hides the button.
     */
    private void onUsernameFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            usernameLine.start();
            if (!TextUtils.isEmpty(usernameEdit.getText().toString().trim())) {
                resetUsernameImage.setVisibility(View.VISIBLE);
            }
        } else {
            usernameLine.stop();
            resetUsernameImage.setVisibility(View.GONE);
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            passwordLine.start();
            if (!TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
                resetPasswordImage.setVisibility(View.VISIBLE);
            }
        } else {
            passwordLine.stop();
            resetPasswordImage.setVisibility(View.GONE);
        }
    }

    /**
     * The selected state is flipped first, so selected means masked. For example, a first tap on
     * an unselected toggle masks the password.
     */
    private void togglePasswordVisibility(ImageView togglePasswordView, View v) {
        togglePasswordView.setSelected(!togglePasswordView.isSelected());
        if (togglePasswordView.isSelected()) {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Swapping the transformation method can move the caret, so it is put back at the end of
        // the text.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    /**
     * Returns early while either field is still unbound, because the watchers can fire before
     * initView has assigned both fields.
     */
    private void checkInputs() {
        if (usernameEdit == null || passwordEdit == null) {
            return;
        }
        String userNameStr = usernameEdit.getText().toString().trim();
        String passWordStr = passwordEdit.getText().toString().trim();
        // After the double negation, enable is true when the inputs are NOT acceptable, so the
        // call below passes its inverse. For example, user "138" with password "abc123" (6 trimmed
        // chars) gives enable=false and the button is enabled; "abc12" keeps it grey.
        boolean enable = !(!TextUtils.isEmpty(userNameStr) && !TextUtils.isEmpty(passWordStr) && passWordStr.length() > 5);
        updateLoginButton(!enable);
    }

    @Override
    public void showTip(String s) {
        // Returns while the prefix views are not yet bound. An empty s keeps the current prefix
        // text, and the length filter is still recomputed from it.
        if (prefixNumberView == null) {
            return;
        }
        if (!TextUtils.isEmpty(s)) {
            prefixNumberView.setText(s);
        }
        // A prefix containing "+86" caps the username at 11 characters; any other prefix uses the
        // presenter's area mobile length, falling back to 11 when that length is null.
        if (prefixNumberView.getText().toString().contains("+86")) {
            usernameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            usernameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(presenter.getAreaInfo().getMobileLength() != null
                    ? presenter.getAreaInfo().getMobileLength() : 11)});
        }
    }

    /**
     * Clearing the animation first drops the filled-after rotation, so the arrow shows unrotated
     * whether it is made visible or hidden.
     */
    @Override
    public void setLoading(boolean loading) {
        showMoreImage.clearAnimation();
        if (loading) {
            showMoreImage.setVisibility(View.VISIBLE);
        } else {
            showMoreImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String errorInfo) {
        // Empty messages leave any earlier error in place; the password watcher is what clears the
        // error view.
        if (TextUtils.isEmpty(errorInfo)) {
            return;
        }
        errorView.setText(errorInfo);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBindPhone(String weiXinOpenid, String unionid) {
        PageRouter.openBindDevice(getActivity(), weiXinOpenid, unionid);
    }

    @Override
    public void showToast(String errorInfo) {
        if (TextUtils.isEmpty(errorInfo)) {
            return;
        }
        Toast.makeText(getContext(), errorInfo, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the code row and fills the image. From then on login requires a code, and a tap on the
     * image asks the presenter for a new one.
     */
    @Override
    public void showVerifyCodeImage(Bitmap codeImage) {
        validateCodeLine.setVisibility(View.VISIBLE);
        validateCodeImage.setVisibility(View.VISIBLE);
        validateCodeEdit.setVisibility(View.VISIBLE);
        validateCodeImage.setImageBitmap(codeImage);
    }

    /**
     * Binds every view and listener. It must run before the presenter's callbacks and before
     * checkInputs can do anything, since most fields are assigned here.
     */
    @Override
    public void initView() {
        errorView = (TextView) getView().findViewById(R.id.error_view);
        resetPasswordImage = (ImageView) getView().findViewById(R.id.iv_reset_password);
        resetPasswordImage.setOnClickListener(this);
        resetUsernameImage = (ImageView) getView().findViewById(R.id.iv_reset_name);
        resetUsernameImage.setOnClickListener(this);

        usernameEdit = (EditText) getView().findViewById(R.id.et_username);
        // Default 11-character cap until showTip recomputes it from the selected prefix.
        usernameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        usernameLine = (PathLineView) getView().findViewById(R.id.line_0);
        usernameEdit.setOnFocusChangeListener((v, hasFocus) -> onUsernameFocusChanged(v, hasFocus));
        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button follows the raw length, so whitespace-only text still shows it
                // here, while the focus handler checks the trimmed text.
                if (s.length() < 1) {
                    resetUsernameImage.setVisibility(View.GONE);
                } else {
                    resetUsernameImage.setVisibility(View.VISIBLE);
                }
                checkInputs();
                // Emptying the username also empties the password, which triggers the password
                // watcher and runs checkInputs again.
                if (s.length() == 0) {
                    passwordEdit.setText("");
                }
            }
        });
        passwordEdit = (EditText) getView().findViewById(R.id.et_password);
        passwordLine = (PathLineView) getView().findViewById(R.id.line_1);
        passwordEdit.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the password hides the current error message.
                errorView.setText("");
                errorView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 1) {
                    resetPasswordImage.setVisibility(View.GONE);
                } else {
                    resetPasswordImage.setVisibility(View.VISIBLE);
                }
                checkInputs();
            }
        });

        //////VALIDATE CODE/////////////////
        validateCodeEdit = (EditText) getView().findViewById(R.id.et_validate_code);
        validateCodeLine = (PathLineView) getView().findViewById(R.id.line_2);
        validateCodeImage = (ImageView) getView().findViewById(R.id.iv_validate_code);
        validateCodeImage.setOnClickListener(this);

        // Must run before any show-more click, although onClick also guards against null
        // animations.
        initAnimations();

        showMoreImage = (ImageView) getView().findViewById(R.id.iv_show_more);
        showMoreImage.setOnClickListener(this);
        accountListView = (ListView) getView().findViewById(R.id.listView);

        // These icons get listeners, but hideThirdPartyViews makes them invisible, and onClick has
        // no branch for their ids, so only the base class's onClick sees those clicks.
        getView().findViewById(R.id.iv_qq).setOnClickListener(this);
        getView().findViewById(R.id.iv_weibo).setOnClickListener(this);
        getView().findViewById(R.id.iv_weixin).setOnClickListener(this);

        // GO REGISTER
        View goRegister = getView().findViewById(R.id.text_2);
        goRegister.setOnClickListener(this);

        loginButton = (TextView) getView().findViewById(R.id.bt_login);
        loginButton.setOnClickListener(this);

        initPrefixViews();

        initPasswordToggle();

        // Runs after the listeners above are attached, so the views it hides keep their listeners.
        hideThirdPartyViews();

        // mark the login way used last time: QQ, Weibo or WeChat
        if (UserPreferences.getInstance().getHistoryLoginWay() == 10005)
            showLastLoginMode(R.id.iv_qq);
        else if (UserPreferences.getInstance().getHistoryLoginWay() == 10006)
            showLastLoginMode(R.id.iv_weibo);
        else if (UserPreferences.getInstance().getHistoryLoginWay() == 10007)
            showLastLoginMode(R.id.iv_weixin);
    }

    @Override
    public void navigateToMain() {
        // Dismisses the loading dialog shown by login, posts a LoginSuccessEvent on the default
        // EventBus for subscribers, and then has the session release its activities.
        dismissLoadingDialog();
        LoginSuccessEvent event = new LoginSuccessEvent();
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        AppSession.getInstance().releaseActivities();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Falls back to an empty Bundle only when there is no activity or intent, builds the presenter
     * with this view and the extras, and starts it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle;
        if (getActivity() == null || getActivity().getIntent() == null) {
            bundle = new Bundle();
        } else {
            bundle = getActivity().getIntent().getExtras();
        }
        presenter = new LoginPresenterImpl2(this, bundle);
        presenter.onStart();
    }

    @Override
    public void setPresenter(LoginContract2.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the branches below only add this screen's own
        // handling.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_prefixnumber || id == R.id.iv_down_arrow) {
            // The presenter receives the popup view to bind; what it shows there is up to the
            // presenter.
            presenter.bindView(popupView);
        } else if (id == R.id.iv_reset_password) {
            if (passwordEdit != null) {
                // Setting null text fires the watchers, which hide the clear button and re-run
                // checkInputs, so the login button turns grey.
                passwordEdit.setText(null);
            }
        } else if (id == R.id.iv_reset_name) {
            if (usernameEdit != null) {
                // Clearing the username also clears the password through the username watcher.
                usernameEdit.setText(null);
            }
        } else if (id == R.id.bt_login) {
            login();
        } else if (id == R.id.iv_show_more) {
            if (accountListView == null) {
                return;
            }
            // The arrow's rotation tracks the list state: rotate down when hiding, and rotate up
            // when asking the presenter to fill and show the list.
            if (accountListView.getVisibility() == View.VISIBLE) {
                accountListView.setVisibility(View.GONE);
                if (rotateDownAnimation != null) {
                    showMoreImage.startAnimation(rotateDownAnimation);
                }
            } else {
                presenter.setAreaListView(accountListView);
                if (rotateUpAnimation != null) {
                    showMoreImage.startAnimation(rotateUpAnimation);
                }
            }
        }else if (id == R.id.tv_login_with_other_0) {
            ((LoginActivity) getActivity()).resetToLogin();
        } else if (id == R.id.tv_login_with_other_1) {
            ((LoginActivity) getActivity()).switchPage(2);
        } else if (id == R.id.tv_login_with_other_2) {
            ((LoginActivity) getActivity()).switchPage(4);
        } else if (id == R.id.text_2) {
            // Registration opens as a separate activity on top of this one.
            Intent intent = new Intent(getActivity(), RegisterActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_validate_code) {
            presenter.refreshVerifyCode();
        }
    }

    /**
     * Makes the marker visible and re-constrains it onto the icon with the given id. The clone,
     * connect and applyTo order is needed, because a ConstraintSet only changes the layout when it
     * is applied.
     */
    protected void showLastLoginMode(int id) {
        getView().findViewById(R.id.iv_last_mode).setVisibility(View.VISIBLE);
        ConstraintLayout constraintLayout = (ConstraintLayout) getView().findViewById(R.id.layout_login_3_way_login);
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        // align the marker's left (1) and right (2) sides with the chosen icon
        set.connect(R.id.iv_last_mode, 1, id, 1);
        set.connect(R.id.iv_last_mode, 2, id, 2);
        set.applyTo(constraintLayout);
    }

    @Override
    public void showMessage(String message) {
        // A non-empty message is treated as a username: it fills the field, puts the caret at the
        // trimmed length and takes focus.
        if (!TextUtils.isEmpty(message)) {
            usernameEdit.setText(message);
            usernameEdit.setSelection(usernameEdit.getText().toString().trim().length());
            usernameEdit.requestFocusFromTouch();
        }
    }

    @Override
    public void showError(int errorCode, String errorInfo) {
        if (TextUtils.isEmpty(errorInfo)) {
            return;
        }
        // The dialog is shown only while the fragment still has a view, so callbacks that arrive
        // after the view is torn down are dropped.
        if (getView() != null) {
            DialogHelper.showSimpleDialog(getActivity(), errorInfo);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_with_phone, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base teardown, so later presenter callbacks are not
        // delivered to views that are being destroyed.
        presenter.detachView();
        super.onDestroyView();
    }
}
