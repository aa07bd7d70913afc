/*
 * Drives the login screen: the view calls in to log in, register, pick an area or refresh the
 * verify code, and the presenter passes these calls to a LoginDataSource model. The model's
 * replies come back through onSuccess or onFailure, keyed on m.what. onStart reads the area list
 * and asks for saved login records. The records reply picks the phone number and area, and the
 * selected area is then stamped onto each login request. On failure, some arg1 codes lead to a
 * verify-code refetch, a bind-phone screen or a no-password dialog; the rest show the server
 * message or a generic toast.
 */
package com.ixsaren.jcstock.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.LoginAccountAdapter;
import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.LoginEventTracker;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.ui.login.bindphone.BindPhoneActivity;
import com.ixsaren.jcstock.view.DialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Presenter for the login screen. Model results arrive through onSuccess and onFailure, and
 * failures are branched on the m.arg1 code. It also holds the selected area and the list of saved
 * accounts.
 */
public class LoginPresenterImpl2 implements LoginContract2.LoginPresenter, MessageHandler, LoginSuccessListener {

    protected LoginContract2.LoginView view;
    private PopupWindow popup;
    /**
     * Area list used for lookups and the area popup. It is set from the model in onStart and
     * replaced by each non-null list that arrives with what 345.
     */
    protected AreaInfoList areaInfoList;
    private ListView accountListView;
    private LoginContract2.LoginModel model;
    /**
     * Saved login records shown in the account list. Only a non-empty result in onAccountsLoaded
     * replaces it, so an empty result keeps the previous list.
     */
    protected List<UserLoginSuccess> accounts;
    /**
     * Number used for verify-code requests and for the set-password screen. It comes from args,
     * from the last saved record, or from the username of the latest login call.
     */
    protected String phoneNumber;
    /**
     * Null until applyArea or selectAreaByCode runs. login and navigateAfterVerify read its code,
     * so they depend on that having happened.
     */
    protected AreaInfo selectedArea;
    protected int areaIndex;
    /**
     * Area code from args. It is only used in onAccountsLoaded, and only when args also supplied a
     * phone number.
     */
    private String areaCountryCode;

    /**
     * View and model are both pointed back at this presenter before args are read. A later area
     * selection can overwrite the areaIndex read here.
     */
    public LoginPresenterImpl2(LoginContract2.LoginView view, Bundle args) {
        this.view = view;
        this.model = new LoginDataSource();
        this.view.setPresenter(this);
        this.model.setPresenter(this);

        if (null != args) {
            phoneNumber = args.getString("phonenumber");
            areaCountryCode = args.getString("areaCountryCode");
            areaIndex = args.getInt("defaultAreainfoPosition", 0);
        }
    }

    private void loadAreaInfo() {
        // Synchronous read from the model. It may be null, in which case area selection falls back
        // to a built-in default.
        areaInfoList = model.getAreaInfoList();
    }


    /**
     * Runs on the main thread with the no-password dialog's result. true opens the set-password
     * screen with the current number and area; false requires the host to be a LoginActivity and
     * resets it to the login form.
     */
    private void navigateAfterVerify(Boolean result) throws Exception {
        if (result) {
            Intent i = new Intent(view.getHostActivity(), SetLoginPwdActivity.class);
            i.putExtra("mobilePhoneNumber", phoneNumber);
            i.putExtra("areaCountryCode", selectedArea.getAreaCountryCode());
            view.getHostActivity().startActivity(i);
        }
        else {
            ((LoginActivity) view.getHostActivity()).resetToLogin();
        }
    }

    private void saveAreaInfo(AreaInfoList areaList) {
        // A null list leaves both the stored preference and the in-memory list unchanged.
        if (null == areaList) return;
        PreferenceUtils.putConfigJson(view.getHostActivity(), "AREAINFO", areaList);
        areaInfoList = areaList;
    }

    private void showVerifyCode(LoginVerifyCody loginVerifyCody) {
        if (null != loginVerifyCody && !TextUtils.isEmpty(loginVerifyCody.getVerifyCode())) {
            try {
                // The code image arrives Base64-encoded. If the bytes decode but do not form an
                // image, the bitmap is null and a fresh code is requested; that reply comes back
                // here through onSuccess.
                byte[] decode = Base64.decode(loginVerifyCody.getVerifyCode(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                if (null == bitmap) {
                    model.fetchVerifyCode(phoneNumber);
                } else {
                    view.showVerifyCodeImage(bitmap);
                }
            } catch (Exception e) {
                // Decoding errors are printed and otherwise dropped, and the view is not updated.
                e.printStackTrace();
            }
        }
    }


    private void applyAccountInfo(TotalAccountInfo totalAccountInfo) {
        // A null payload stops here, so neither saving nor navigation happens.
        if (totalAccountInfo == null) {
            return;
        }
        model.saveAccountInfo(totalAccountInfo);
        view.navigateToMain();
    }

    @Override
    public void onSuccess(TMessage m) {
        // Replies that arrive after detachView, or while there is no host activity, are dropped.
        if (view == null || view.getHostActivity() == null) {
            return;
        }

        switch (m.what) {
            case 419:
                applyAccountInfo((TotalAccountInfo) m.obj);
                // The history login way is stored only for this code and for code 6; code 1 leaves
                // it unchanged.
                UserPreferences.getInstance().setHistoryLoginWay(10003);
                break;
            case 6:
                UserPreferences.getInstance().setHistoryLoginWay(10001);
                // falls through to the common success handling
            case 1:
                applyAccountInfo((TotalAccountInfo) m.obj);
                // Code 6 also reaches this line through the fall-through, so this check limits the
                // tracker to code 1.
                if (1 == m.what) {
                    new LoginEventTracker().track(AppSession.getInstance().getContext());
                }
                break;
            case 125: // get verify image
                showVerifyCode((LoginVerifyCody) m.obj);
                break;
            case 9:
                // Unchecked cast: for this code, obj is read as a List of UserLoginSuccess.
                onAccountsLoaded((List<UserLoginSuccess>) m.obj);
                break;
            case 345: // receive query area info
                saveAreaInfo((AreaInfoList) m.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void login(UserLogin userLogin) {
        // A null request is ignored without any feedback to the view.
        if (userLogin == null) {
            return;
        }
        // Kept so that later verify-code refreshes and the set-password screen use the number just
        // tried.
        phoneNumber = userLogin.getUsername();
        // selectedArea must already be set, normally by onAccountsLoaded through applyArea.
        userLogin.setAreaCode(selectedArea.getAreaCountryCode());
        model.login(userLogin);
    }

    @Override
    public void onLoginSuccess(UserLoginSuccess loginSuccess) {

        // The check reads accounts as they stood before the deletion below. With none, the list is
        // hidden and loading is set false; otherwise loading is set true, as onAccountsLoaded
        // does.
        if (accounts == null || accounts.size() == 0) {
            if (accountListView != null) {
                accountListView.setVisibility(View.GONE);
            }
            view.setLoading(false);
        } else {
            view.setLoading(true);
        }

        // delete record
        model.deleteLoginRecord(loginSuccess);
    }

    @Override
    public void register(UserLogin userLogin) {
        model.register(userLogin);
    }

    @Override
    public void refreshVerifyCode() {
        model.fetchVerifyCode(phoneNumber);
    }

    @Override
    public void setAreaListView(ListView lv) {
        if (lv == null) {
            return;
        }
        this.accountListView = lv;
        // accounts may still be null here. The adapter gets this presenter as its
        // LoginSuccessListener.
        LoginAccountAdapter accountAdapter = new LoginAccountAdapter(view.getHostActivity(), accounts, this);
        this.accountListView.setAdapter(accountAdapter);
        this.accountListView.setVisibility(View.VISIBLE);
        this.accountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int i, long l) {
                // Picking a row selects the area matching that record's code, then shows the code
                // and the number. The list is hidden after any click.
                if (null != accounts && null != accounts.get(i)) {
                    selectAreaByCode(accounts.get(i).getAreaCountryCode());
                    view.showTip(accounts.get(i).getAreaCountryCode());
                    view.showMessage(accounts.get(i).getMobilePhoneNumber());
                }
                accountListView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void detachView() {
        // onSuccess and onFailure check view for null after this call.
        view = null;
        model = null;
    }

    @Override
    public AreaInfo getAreaInfo() {
        // Null until an area has been selected.
        return selectedArea;
    }

    @Override
    public void onFailure(TMessage m) {
        if (view == null) {
            return;
        }

        // Codes 6 and 1, and 419 (the code login, as onSuccess reads it), are handled; every other
        // error code is ignored.
        switch (m.what) {
            case 419:
            case 6:
            case 1:
                // Applies to all three codes; the loading indicator is hidden before any arg1
                // branch runs.
                view.hideLoading();
                // Trace for 10013: with an empty message, a new code is fetched here and the
                // generic failure toast below also shows. With a message, this branch does
                // nothing, and the second block fetches the code and shows the message.
                if (m.arg1 == 10013) {
                    if (TextUtils.isEmpty(m.getErrorMessage())) {
                        model.fetchVerifyCode(phoneNumber);
                    }
                } else if (m.arg1 == 10105) {
                    TotalAccountInfo info = (TotalAccountInfo) m.obj;
                    if (info != null && info.getUserInfo() != null) {
                        view.showBindPhone(info.getUserInfo().getMobilePhoneNumber(), info.getUserInfo().getAreaCountryCode());
                    }
                    break;
                } else if (m.arg1 == 10154) {
                    TotalAccountInfo info = (TotalAccountInfo) m.obj;
                    if (info != null && info.getUserInfo() != null) {
                        Intent i = new Intent(view.getHostActivity(), BindPhoneActivity.class);
                        Bundle args = new Bundle();
                        args.putString("name", info.getUserInfo().getUserName());
                        args.putInt("type", info.getUserInfo().getUserType());
                        i.putExtras(args);
                        view.getHostActivity().startActivity(i);
                        break;
                    }
                }
                // An empty message reports the event and shows the generic failure string.
                if (TextUtils.isEmpty(m.getErrorMessage())) {
                    EventReporter.reportSubscribe("登录", null, "1");
                    view.showToast(view.getHostActivity().getString(R.string.str_login_failed));
                } else {
                    // These branches repeat the checks above for a non-empty message. Only 10221
                    // is new, and it is reached only when a message exists.
                    if (m.arg1 == 10013) {
                        model.fetchVerifyCode(phoneNumber);
                    } else if (m.arg1 == 10105) {
                        TotalAccountInfo info = (TotalAccountInfo) m.obj;
                        if (info != null && info.getUserInfo() != null) {
                            view.showBindPhone(info.getUserInfo().getMobilePhoneNumber(), info.getUserInfo().getAreaCountryCode());
                        }
                        break;
                    } else if (m.arg1 == 10154) {
                        TotalAccountInfo info = (TotalAccountInfo) m.obj;
                        if (info != null && info.getUserInfo() != null) {
                            Intent i = new Intent(view.getHostActivity(), BindPhoneActivity.class);
                            Bundle args = new Bundle();
                            args.putString("name", info.getUserInfo().getUserName());
                            args.putInt("type", info.getUserInfo().getUserType());
                            i.putExtras(args);
                            view.getHostActivity().startActivity(i);
                            break;
                        }
                    } else if (m.arg1 == 10221) {
                        DialogHelper.showNoLoginPasswordDialog(view.getHostActivity())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(this::navigateAfterVerify)
                                .subscribe();
                        break;
                    }

                    // Reached for 10013, for 10154 without user info, and for any other arg1.
                    view.showErrorMessage(m.getErrorMessage());
                }
                break;

        }
    }

    @Override
    public void bindView(View layoutView) {
        // areaInfoList must be loaded before this call. A click stores the position and takes that
        // entry as the selected area.
        DialogHelper.showAreaCodePopupWindow(layoutView, areaInfoList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long l) {
                areaIndex = position;
                selectedArea = areaInfoList.getAreaInfo().get(areaIndex);
                view.showTip(selectedArea.getAreaCountryCode());
            }
        });
    }

    @Override
    public void onStart() {

        // initView runs first for every view. Register-password fragments stop here and never load
        // areas or saved records.
        view.initView();

        if (view instanceof RegisterSetPasswordFragment) {
            return;
        }
        // The area list is read before records are requested, so the area lookup done when records
        // arrive has a list to search.
        loadAreaInfo();
        model.loadLoginRecords();
    }

    protected void applyArea(String areaCountryCode) {
        // A non-empty code searches the list. Otherwise index 0 is used, or a built-in +86 area
        // with mobile length 11 when no list is loaded.
        if (!TextUtils.isEmpty(areaCountryCode)) {
            selectAreaByCode(areaCountryCode);
        } else {
            areaIndex = 0;
            if (areaInfoList == null) {
                selectedArea = new AreaInfo();
                selectedArea.setAreaCountryCode("+86");
                selectedArea.setMobileLength(11);
            } else {
                selectedArea = areaInfoList.getAreaInfo().get(areaIndex);
            }
        }
        view.showTip(selectedArea.getAreaCountryCode());
    }

    void selectAreaByCode(String code) {
        if (null != areaInfoList && null != areaInfoList.getAreaInfo()) {
            // Linear search; the first entry with an equal code wins.
            for (int i = 0; i < areaInfoList.getAreaInfo().size(); i++) {
                if (TextUtils.equals(areaInfoList.getAreaInfo().get(i).getAreaCountryCode(), code)) {
                    selectedArea = areaInfoList.getAreaInfo().get(i);
                    areaIndex = i;
                    break;
                }
            }
        }

        // Without a match, the previous selection is kept, and the +86 default applies only when
        // nothing was selected yet. Example: if +1 is absent while +44 is selected, +44 and its
        // index stay.
        if (null == selectedArea) {
            selectedArea = new AreaInfo();
            selectedArea.setAreaCountryCode("+86");
            selectedArea.setMobileLength(11);
            areaIndex = 0;
        }
    }

    protected void onAccountsLoaded(List<UserLoginSuccess> results) {
        // Null or empty results leave accounts unchanged and apply the first or default area.
        if (null != results && !results.isEmpty()) {
            accounts = results;
            // With no number from args, the last record in the list supplies the area, and the
            // number too if it has one. Otherwise the area code from args is used.
            if (TextUtils.isEmpty(phoneNumber)) {
                UserLoginSuccess record = results.get(accounts.size() - 1);
                if (!TextUtils.isEmpty(record.getMobilePhoneNumber())) {
                    phoneNumber = record.getMobilePhoneNumber();
                }
                applyArea(record.getAreaCountryCode());
            } else {
                applyArea(areaCountryCode);
            }
            view.showMessage(phoneNumber);
            view.setLoading(true);
        } else {
            view.setLoading(false);
            applyArea(null);
        }
    }
}
