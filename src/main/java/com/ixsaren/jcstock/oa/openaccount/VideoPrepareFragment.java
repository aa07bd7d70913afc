/*
 * Prepares the video verification step. When the view exists it asks OpenAccountService for the
 * open-account config and for the ID info of the cached user name. onSuccess then routes replies
 * by message code into saveAccountId, showWorkTime, handleConfig and handleCertiResult, which fill
 * accountId, workTime, workTimeOpen and hasManagers. The OK button needs a stored accountId, then
 * camera and microphone permissions, before it submits the ID info. Moving on happens from
 * handleConfig through startVideoCheck, or from a code-217 reply that opens the result page or the
 * wait page.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.CertiResult;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.OpenAccountConfig;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import com.ixsaren.jcstock.R;

/**
 * Des: 视频见证前准备页
 */
public class VideoPrepareFragment extends BaseOpenAccountFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in handleConfig from the manager count; while false, startVideoCheck builds the busy
     * dialog instead of opening the wait page.
     */
    private boolean hasManagers;

    private void initViews() {
        this.dialBackText = (TextView) getView().findViewById(R.id.tv_dialback);
        this.okButton = (Button) getView().findViewById(R.id.btn_ok);
        this.okButton.setText(activity.getString(R.string.str_next_step));
        this.okButton.setOnClickListener(this);
        this.dialBackText.setVisibility(View.GONE);
        this.workTimeText = (TextView) getView().findViewById(R.id.tv_work_time);
        this.initHotline();
    }


    private Activity activity = null;
    TextView workTimeText;
    private boolean workTimeOpen;
    /**
     * Only set from a non-empty config work time, so it keeps its last value when a later config
     * has none.
     */
    private String workTime;
    TextView dialBackText;
    /**
     * Null until a code-205 reply carries an ID info; while null, the OK button re-requests ID
     * info instead of going on.
     */
    private Integer accountId;
    Button okButton;


    private void requestVerifyCode() {
        VerifyCode code = new VerifyCode();
        code.setPhoneNumber(AppGlobals.cachedUserName);
        // onSuccess stores the account id from any code-205 message through saveAccountId.
        OpenAccountService.getInstance(this.activity).queryIdInfo(code, this);
    }

    private void submitIdInfo() {
        IDInfo info = new IDInfo();
        // Only the account id is set; onClick checks it is non-null before the permission step
        // that leads here.
        info.setAccountId(this.accountId);
        OpenAccountService.getInstance(this.activity).submitIdInfo(this, info);
    }


    private void startVideoCheck() {
        // Both flags come from handleConfig just before this call. With open hours and managers
        // the wait page is added over this hidden page and put on the back stack, so popping it
        // shows this page again.
        if (workTimeOpen) {
            if (!hasManagers) {
                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                dialog.setTitle("提示");
                dialog.setMessage("很抱歉，见证人员忙晕啦，稍后工作人员会联系您优先见证！");
                dialog.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                VideoWaitFragment fragment = new VideoWaitFragment();
                fragmentTransaction.hide(this).add(R.id.fl_fragment, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else {
            ConfirmDialog2 dialog = new ConfirmDialog2(activity);
            dialog.setTitle("提示");
            dialog.setMessage("该时段不能进行视频验证，请在工作日" + workTime + "发起视频请求");
            dialog.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return;
        }


    }

    String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    private static final int permissionRequestCode = 20002;


    private boolean hasPermissions() {
        boolean granted;
        String[] permissions;
        int count;
        // targetSdk <= 23 时逐个检查权限
        if (this.getTargetSdkVersion() <= 23) {
            permissions = this.permissions;
            count = permissions.length;
            granted = true;

            for (int index = 0; index < count; ++index) {
                String permission = permissions[index];
                // granted turns false at the first result other than PERMISSION_GRANTED and never returns to true,
                // so one denial fails the whole check.
                if (granted && androidx.core.content.ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    // Example: CAMERA granted and RECORD_AUDIO denied gives true after the first
                    // pass and false after the second, so the method returns false.
                    granted = false;
                }
            }

            return granted;
        } else {
            return EasyPermissions.hasPermissions(this.getContext(), this.permissions);
        }
    }

    private void handleCertiResult(CertiResult certiResult) {
        // A null result changes nothing and the page stays as it is.
        if (certiResult == null) {
        } else if ("10".equals(certiResult.getCurrentStatus())) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            VideoEndFragment fragment = new VideoEndFragment();
            // hide keeps this page and its state under the new one, unlike the remove in goBack.
            fragmentTransaction.hide(this).add(R.id.fl_fragment, fragment);
            // Only the passed route calls addToBackStack(null); the waiting route does not.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            VideoWaitFragment fragment = new VideoWaitFragment();
            fragmentTransaction.hide(this).add(R.id.fl_fragment, fragment);
            fragmentTransaction.commit();
        }
    }

    private void showErrorToast(TMessage message) {
        Object errMsg = message.errMsg;
        String text;
        if (errMsg == null) {
            // With no error text the numeric arg1 is shown, for example arg1 500 gives the toast
            // "500"; otherwise errMsg must be a String for the cast.
            text = "" + message.arg1;
        } else {
            text = (String) errMsg;
        }

        Toast.makeText(this.activity, text, Toast.LENGTH_LONG).show();
    }

    private void saveAccountId(IDInfoDetail detail) {
        // If either level is null, accountId is left unchanged and the OK button keeps taking the
        // retry route.
        if (detail != null && detail.getIdInfo() != null) {
            this.accountId = detail.getIdInfo().getAccountId();
        }
    }

    private void showWorkTime(OpenAccountConfig config) {
        // A null config and an empty work time both show the placeholder "--:--" and leave
        // workTime unchanged.
        if (config == null) {
            this.workTimeText.setText("--:--");
        } else {
            if (TextUtils.isEmpty(config.getWorkTime())) {
                this.workTimeText.setText("--:--");
            } else {
                this.workTimeText.setText(config.getWorkTime());
                this.workTime = config.getWorkTime();
            }

        }
    }

    private void handleConfig(OpenAccountConfig config) {
        // Unlike showWorkTime, this reads config without a null check, so a code-1243 message must
        // carry a config object.
        this.workTimeOpen = config.isWorkTimeIs();
        // A null or zero manager count both mean no managers; a count of 3, for example, sets
        // hasManagers true.
        if (config.getManagerCount() != null && config.getManagerCount() != 0) {
            this.hasManagers = true;
        } else {
            this.hasManagers = false;
        }

        // Runs as soon as the config arrives, not on a button tap.
        this.startVideoCheck();
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        // Android passes true when hidden, so this branch runs when the page becomes visible
        // again, such as after the wait or result page above it is popped.
        if (!visible) {
            ((OAProgressActivity) activity).setCurrentFragment(this);
        }
    }

    @Override
    public void goBack() {
        LogHelper.logEvent(this.activity, this.getPageName(), null, this.getStringSafe(R.string.log_back));
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        RiskDisclosureFragment fragment = new RiskDisclosureFragment();
        // Swaps this page for a new risk disclosure page without a back stack entry, so this page
        // is dropped rather than hidden.
        fragmentTransaction.remove(this).add(R.id.fl_fragment, fragment);
        fragmentTransaction.commit();

    }


    @Override
    public void onSuccess(TMessage tMessage) {
        switch (tMessage.what) {
            case 217:
                this.handleCertiResult((CertiResult) tMessage.obj);
                break;
            case 205:
                this.saveAccountId((IDInfoDetail) tMessage.obj);
                break;
            case 1241:
                this.showWorkTime((OpenAccountConfig) tMessage.obj);
                break;
            case 1243:
                this.handleConfig((OpenAccountConfig) tMessage.obj);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity) activity).setCurrentFragment(this);
    }

    public int getTargetSdkVersion() {
        // Falls back to the device SDK level if the package lookup fails; otherwise it returns the
        // app's declared target, not the device level.
        int targetSdkVersion = Build.VERSION.SDK_INT;

        try {
            targetSdkVersion = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return targetSdkVersion;
    }

    @Override
    public void onPermissionsGranted(int code, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permission denied with don't-ask-again leads to the settings dialog; a plain
        // denial leaves the page as it is, and the next OK tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog dialog = (new AppSettingsDialog.Builder(this)).setTitle(R.string.str_tips).setRationale(R.string.str_request_video_permission_tip).build();
            dialog.show();
        }

    }

    void showToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Empty or null text shows nothing.
            Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initViews();
        this.setTitle(this.activity.getString(R.string.str_openaccount_title_videocheck));
        // Config and ID info are requested together; handleConfig and saveAccountId act on their
        // replies independently.
        OpenAccountService.getInstance(this.activity).queryOpenAccountConfig(this);
        this.requestVerifyCode();
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        // Errors with any other code are ignored.
        if (tMessage.what == 217) {
            this.showErrorToast(tMessage);
        }
    }

    @Override
    public String getPageName() {
        return this.getStringSafe(R.string.log_video_prepare);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            LogHelper.logEvent(this.activity, this.getPageName(), null, this.getStringSafe(R.string.log_next));
            // Example: a tap before the code-205 reply has arrived, or after it lacked an ID info,
            // retries the request and shows the connection toast.
            if (this.accountId == null) {
                this.requestVerifyCode();
                this.showToast("连接异常，请稍候重试");
            } else {
                this.requestPermissionTask();
            }
        } else {
            super.onClick(view);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, after a full grant, the method annotated with 20002.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 20002 matches the request code given to EasyPermissions.requestPermissions below, so a full
     * grant re-enters this method and then submits the ID info.
     */
    @AfterPermissionGranted(20002)
    public void requestPermissionTask() {
        if (this.hasPermissions()) {
            this.submitIdInfo();
        } else {
            // For targets up to 23 no runtime prompt is shown; the user is sent to the app
            // settings dialog instead.
            if (this.getTargetSdkVersion() <= 23) {
                AppSettingsDialog dialog = (new AppSettingsDialog.Builder(this)).setTitle(R.string.str_tips).setPositiveButton(R.string.str_oa_go_setting).setRationale(R.string.str_request_video_permission_tip_1).build();
                dialog.show();
            } else {
                EasyPermissions.requestPermissions(this, this.getString(R.string.str_request_video_permission_tip), 20002, this.permissions);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_openaccount_video_prepare, container, false);
    }
}
