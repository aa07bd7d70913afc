/*
 * Lets a user who arrived with a verified phone number set a login password, then finishes logging
 * in with the account that comes back. The UserLogin given to the constructor supplies the phone,
 * area code, user type, username and verify code; the password field drives the button state, and
 * a click builds a User and passes it to UserService2.changePassword with this fragment as the
 * callback target. Results arrive through onSuccess or handleErrorMessage; a message with what 7
 * runs onLoginSuccess, which fills AppSession, may save a login record on an IO thread, posts
 * LoginSuccessEvent and closes the activity. initView looks up views through getView(), so it
 * needs the layout from onCreateView already in place.
 */
package com.ixsaren.jcstock.ui.login.bindphone.setpassword;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.LoginSuccessEvent;
import com.ixsaren.jcstock.ui.login.LoginWithVerifyCodeFragment;
import com.ixsaren.jcstock.view.PathLineView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ValidFragment")
public class SetLoginPasswordFragment extends LoginWithVerifyCodeFragment {
    /**
     * Details from the earlier step. Only the one-argument constructor sets this, so when the
     * no-argument one is used it stays null and initView finishes the activity.
     */
    private UserLogin loginInfo;

    public SetLoginPasswordFragment() {
    }

    public SetLoginPasswordFragment(UserLogin loginInfo) {
        this.loginInfo = loginInfo;
    }

    private EditText passwordEdit;
    private ImageView resetPasswordView;

    /**
     * Changes the background and the enabled flag together, so the button always looks the way it
     * behaves.
     */
    private void setLoginButtonEnabled(boolean flag) {
        if (flag) {
            loginButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_login_commit_theme));
            loginButton.setEnabled(true);
        } else {
            loginButton.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.btn_login_commit_grey));
            loginButton.setEnabled(false);
        }
    }

    /**
     * Reads the saved login records whose type column is "2", the same type saveLoginSuccessRecord
     * writes. A failed query is printed and treated as no rows, so the caller always gets a list,
     * possibly empty, and never null.
     */
    private List<UserLoginSuccess> queryLoginSuccessList() {
        RuntimeExceptionDao<UserLoginSuccess,Integer> dao = getDbHelper().getUserLoginSuccessDao();
        List<UserLoginSuccess> dataList = null;
        try {
            dataList = dao.queryForEq("type", "2");
        } catch (Exception es) {
            es.printStackTrace();
        }
        if (dataList == null || dataList.size()==0) {
            dataList =new ArrayList<>();
        }
        return dataList;
    }

    /**
     * The shared helper lives in AppSession; each DAO lookup goes through it instead of a field
     * here.
     */
    private JCDBHelper getDbHelper() {
        return AppSession.getInstance().getDbHelper();
    }

    @Override
    public void initView() {
        if (loginInfo==null){
            getActivity().finish();
        }
        resetPasswordView = (ImageView) getView().findViewById(R.id.iv_reset_password);
        resetPasswordView.setOnClickListener(this);

        errorView = (TextView) getView().findViewById(R.id.error_view);
        passwordEdit = (EditText) getView().findViewById(R.id.et_password);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button enables at six characters or more. This counts trimmed text, as the
                // click handler trims before sending.
                if (passwordEdit.getText().toString().trim().length() >= 6) {
                    setLoginButtonEnabled(true);
                } else {
                    setLoginButtonEnabled(false);
                }
                // The clear icon counts untrimmed characters while the button check trims them, so
                // "   " shows the icon but keeps the button disabled.
                if (s.length() >= 1) {
                    resetPasswordView.setVisibility(View.VISIBLE);
                } else {
                    resetPasswordView.setVisibility(View.GONE);
                }
            }
        });
        // The underline animates only while the password field has focus. On focus the clear icon
        // returns only if the trimmed text is not empty, and on blur it always hides.
        verifyCodeLine = (PathLineView) getView().findViewById(R.id.line_0);

        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    verifyCodeLine.start();
                    if (!TextUtils.isEmpty(passwordEdit.getText().toString().trim()))
                        resetPasswordView.setVisibility(View.VISIBLE);
                } else {
                    verifyCodeLine.stop();
                    resetPasswordView.setVisibility(View.GONE);
                }
            }
        });

        loginButton = (TextView) getView().findViewById(R.id.bt_login);

        loginButton.setOnClickListener(this);

        // initPasswordToggle reads passwordEdit, so it must run after the field is found above.
        initPasswordToggle();

        // Back pops the fragment back stack instead of finishing the activity.
        getView().findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * The eye button's selected state is the visibility flag: selected shows plain text,
     * unselected masks it. After each swap the cursor is put back at the end of the text. Nothing
     * is wired if either view is missing.
     */
    private void initPasswordToggle() {

        final ImageView seeButton = getView().findViewById(R.id.iv_see_password);

        if (seeButton == null || passwordEdit == null) return;
        seeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (seeButton.isSelected()) {
                    seeButton.setSelected(false);
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.getText().length());
                } else {
                    seeButton.setSelected(true);
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordEdit.setSelection(passwordEdit.getText().length());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                String password = passwordEdit.getText().toString().trim();
                // Rejects any password that contains the phone number. For example, phone
                // "5551234" with password "x5551234y" gives a count of 1, so the warning shows and
                // no request is sent.
                if(StringUtils.countMatches(password,loginInfo.getMobilePhoneNumber())>0){
                    showErrorMessage(getActivity().getString(R.string.str_risk_of_being_stolen_password_tips));
                    return;
                }
                // Clears any earlier error. Through the override below, this also re-enables the
                // button.
                showErrorMessage("");
                // Each field of the request is copied from loginInfo, so the verify code from the
                // earlier step is sent along with the new password.
                User user = new User();
                user.setMobilePhoneNumber(loginInfo.getMobilePhoneNumber());
                user.setUserPassword(password);
                user.setAreaCountryCode(loginInfo.getAreaCode());
                user.setUserType(loginInfo.getUserType());
                user.setUserName(loginInfo.getUsername());
                user.setPhoneVerifyCode(loginInfo.getVerifyCode());
                user.setIsChangeHeader(1);
                // This fragment is passed in as the callback target, and the result arrives later
                // through onSuccess or handleErrorMessage.
                UserService2.getInstance(getActivity()).changePassword(this, user);
                break;
            case R.id.iv_reset_password:
                if (passwordEdit != null) {
                    // Clearing the text fires afterTextChanged, which disables the button and
                    // hides this clear icon.
                    passwordEdit.setText(null);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; initView looks up the views afterwards.
        return inflater.inflate(R.layout.layout_register_set_pwd_1, container, false);
    }

    /**
     * Re-enables the button and posts LoginSuccessEvent before the base handling runs;
     * onLoginSuccess posts one too, just before it calls this.
     */
    @Override
    public void navigateToMain() {
        loginButton.setEnabled(true);
        EventBus.getDefault().post(new LoginSuccessEvent());
        super.navigateToMain();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Every error display re-enables the button, even when the empty message is used to clear an
     * error.
     */
    @Override
    public void showErrorMessage(String msg) {
        loginButton.setEnabled(true);
        super.showErrorMessage(msg);
    }

    /**
     * The base handling runs first. A null error message leaves the current error text as it is.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        super.handleErrorMessage(msg);
        if (msg.getErrorMessage()!=null) {
            showErrorMessage(msg.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        super.onSuccess(msg);
        // 7: login succeeded
        if (msg.what == 7) {
            showToast(getString(R.string.str_login_ok));
            onLoginSuccess((TotalAccountInfo) msg.obj);
        }
    }

    private void onLoginSuccess(final TotalAccountInfo accountInfo) {
        // Without user info, the session is left unchanged and the screen stays open.
        if (accountInfo.getUserInfo() == null) {
            return;
        }

        final User userInfo = accountInfo.getUserInfo();
        AppSession.getInstance().setCurrentUser(userInfo);
        AppSession.getInstance().clearTradeAccount();
        GlobalState.isNewsLoaded = true;
        // map the user type to the login status
        if (userInfo.getUserType() != null) {
            // Types 1 to 4 map to statuses 2 to 5, and any other type maps to 2; for example, type
            // 3 gives 4. A null user type leaves the earlier status in place, and the check below
            // then tests that status.
            switch (userInfo.getUserType()) {
                case 1:
                    AppSession.getInstance().setLoginStatus(2);
                    break;
                case 2:
                    AppSession.getInstance().setLoginStatus(3);
                    break;
                case 3:
                    AppSession.getInstance().setLoginStatus(4);
                    break;
                case 4:
                    AppSession.getInstance().setLoginStatus(5);
                    break;
                default:
                    AppSession.getInstance().setLoginStatus(2);
                    break;
            }
        }
        // Only status 2 leads to a saved login record.
        if (AppSession.getInstance().getLoginStatus() == 2) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    // Works on a deep copy, so putting the funds account in the phone field (null
                    // when there is no funds info) leaves the user held in AppSession unchanged.
                    User userToSave = DeepCopier.deepCopy(userInfo);
                    String fundsAccount = accountInfo.getFundsInfo() != null ? accountInfo.getFundsInfo().getFunds_account() : null;
                    userToSave.setMobilePhoneNumber(fundsAccount);
                    saveLoginSuccessRecord(userToSave);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }
        EventBus.getDefault().post(new LoginSuccessEvent());
        // MainActivity is started only when getStartMain is non-null, but the host activity is
        // finished either way.
        AppSession.getInstance().releaseActivities();
        navigateToMain();
        if (loginInfo.getStartMain()!=null){
            startActivity(new Intent(getActivity(),MainActivity.class));
        }
        getActivity().finish();
    }

    /**
     * Keeps one record per user id. The first stored record with the same id is deleted, then a
     * new record of type "2" is created. Its phone field holds whatever the caller put there,
     * which from onLoginSuccess is the funds account.
     */
    private void saveLoginSuccessRecord(User userInfo) {
        RuntimeExceptionDao<UserLoginSuccess,Integer> dao = getDbHelper().getUserLoginSuccessDao();
        List<UserLoginSuccess> dataList = queryLoginSuccessList();
        if (dataList != null) {
            for (UserLoginSuccess userLoginSuccess : dataList) {
                if (userInfo.getUserId().equals(userLoginSuccess.getUserId())) {
                    dao.delete(userLoginSuccess);
                    break;
                }
            }
            UserLoginSuccess userLoginSuccess = new UserLoginSuccess();
            userLoginSuccess.setUserId(userInfo.getUserId());
            userLoginSuccess.setMobilePhoneNumber(userInfo.getMobilePhoneNumber());
            userLoginSuccess.setPhotoUrl(userInfo.getPhotoUrl());
            userLoginSuccess.setAreaCountryCode(userInfo.getAreaCountryCode());
            userLoginSuccess.setType("2");
            dao.create(userLoginSuccess);
        }
    }
}
