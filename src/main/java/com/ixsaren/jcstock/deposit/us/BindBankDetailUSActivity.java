/*
 * Form for binding a US bank account. onCreate registers for CloseAllPagesEvent, binds the views,
 * pre-fills the form on a rebind and requests loading data for the account holder's name and the
 * dialog texts. The user picks checking or saving, enters the ABA and account numbers and ticks
 * the agreement. OK then validates the form and posts the binding. Replies are routed by path:
 * loading data fills the name and is kept for later dialogs, and a binding success builds a tips
 * dialog whose button clears the form, opens the bank list and finishes.
 */
package com.ixsaren.jcstock.deposit.us;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.deposit.bean.DepositUSLoadingDataResponseBean;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.event.CloseAllPagesEvent;
import com.ixsaren.jcstock.view.BindBankStatusUsLayout;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定银行卡
 */
public class BindBankDetailUSActivity extends JCFragmentActivity implements View.OnClickListener {

    private BindBankStatusUsLayout statusLayout;

    private LinearLayout checkingLayout;
    private LinearLayout savingLayout;
    private ImageView checkingIcon;
    private ImageView savingIcon;
    /**
     * This is a TextView rather than an input. It is filled from the loading data or the rebind
     * extra, and its text is sent as the account name.
     */
    private TextView accountNameText;

    private EditText abaNoEdit;
    private EditText accountNumEdit;

    private CheckBox agreeCheckBox;
    private TextView protocolText;

    private TextView okButton;
    private Activity activity;

    /**
     * 0 means checking and 1 means saving. It is sent as accountType + 1, so the default sends
     * "1".
     */
    private int accountType = 0;

    /**
     * Null until the getLoadingdata reply arrives. The saving dialog and the success tips fall
     * back when it is missing.
     */
    DepositUSLoadingDataResponseBean loadingData;

    /**
     * The bank list is opened before this page finishes, so the user lands on it after binding.
     */
    private void finishWithCleanup() {
        hideKeyboard();
        PageRouter.openBindBankList(activity);
        finish();
    }

    private void requestLoadingData() {
        TransferBankRequestBean body = new TransferBankRequestBean();
        // The phone number comes from the session user, which must already be logged in.
        body.setPhoneNumber( AppSession.getInstance().getUser().getMobilePhoneNumber());
        UserService.getInstance(activity).postWithAppKey(body, DepositUSLoadingDataResponseBean.class, this, "/depositus/getLoadingdata");
        // The loading dialog is dismissed by dismissLoadingOnDestroy in both onSuccess and
        // handleErrorMessage.
        showDefaultLoading();
    }

    /**
     * Runs when the saving confirmation is accepted. It records the type and swaps the two radio
     * icons.
     */
    private void selectSavingOk(ConfirmDialog2 dialog, int type, View v) {
        dialog.dismiss();
        accountType = type;
        savingIcon.setImageResource(ResourceUtils.getDrawable( R.drawable.open_account_point_checked));
        checkingIcon.setImageResource( ResourceUtils.getDrawable( R.drawable.open_account_point));
    }

    private static void dismissDialog(ConfirmDialog2 dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The inputs are cleared before the page leaves for the bank list.
     */
    private void clearAndFinish(ConfirmDialog2 dialog, View v) {
        dialog.dismiss();
        abaNoEdit.setText("");
        accountNumEdit.setText("");
        finishWithCleanup();
    }

    private void showLoadingData(DepositUSLoadingDataResponseBean bean) {
        // A null reply is ignored, so loadingData may stay null and the callers use their
        // fallbacks.
        if (bean == null) {
            return;
        }
        this.loadingData = bean;
        accountNameText.setText(bean.getName());
    }

    private void showBindSuccess() {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(getString(R.string.str_tips));
        // Falls back to the built-in success text when the loading data or its tips text is
        // missing or empty.
        if (this.loadingData == null || this.loadingData.getTipstext() == null || this.loadingData.getTipstext().length() == 0) {
            dialog.setMessage(getString(R.string.str_us_bind_success_tips));
        } else {
            dialog.setMessage(this.loadingData.getTipstext());
        }
        dialog.setPositiveButton(getString(R.string.str_know), (v) -> clearAndFinish(dialog, v));
    }

    private void submitBinding() {
        DepositUSBankBean bean = new DepositUSBankBean();
        bean.setFundsAccount(AppSession.getInstance().getFundsAccount());
        // For example, a saving choice of 1 is sent as "2".
        bean.setBankAccountType(String.valueOf(accountType + 1));
        bean.setBankAbaNo(abaNoEdit.getText().toString());
        bean.setBankAccountName(accountNameText.getText().toString());
        bean.setBankAccountNo(accountNumEdit.getText().toString());
        UserService.getInstance(activity).postWithAppKey(bean, DepositUSLoadingDataResponseBean.class, this, "/depositus/bindingBankCards");
    }


    @Override
    public void onSuccess(TMessage msg) {
        // The loading dialog is dismissed for every successful reply before it is routed by path.
        dismissLoadingOnDestroy();
        switch (msg.url) {
            case "/depositus/bindingBankCards":
                showBindSuccess();
                break;
            case "/depositus/getLoadingdata":
                showLoadingData((DepositUSLoadingDataResponseBean) msg.obj);
                break;
        }
    }

    protected void initViews() {
        findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.activity_title)).setText(activity.getResources().getString(R.string.str_bind_bankcard));
        findViewById(R.id.tv_left_label2).setOnClickListener(this);
        findViewById(R.id.tv_left_label2).setVisibility(View.VISIBLE);
        findViewById(R.id.quick_button).setVisibility(View.GONE);

        statusLayout = (BindBankStatusUsLayout) findViewById(R.id.layout_status);
        checkingLayout = (LinearLayout) findViewById(R.id.ll_checking);
        savingLayout = (LinearLayout) findViewById(R.id.ll_saving);
        checkingIcon = (ImageView) findViewById(R.id.iv_checking);
        savingIcon = (ImageView) findViewById(R.id.iv_saving);
        accountNameText = (TextView) findViewById(R.id.et_account_name);
        abaNoEdit = (EditText) findViewById(R.id.et_aba_no);
        accountNumEdit = (EditText) findViewById(R.id.et_account_num);
        okButton = (TextView) findViewById(R.id.tv_ok);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        protocolText = (TextView) findViewById(R.id.tv_ach_protocol);
        protocolText.setOnClickListener(this);

        checkingLayout.setOnClickListener(this);
        savingLayout.setOnClickListener(this);

        okButton.setOnClickListener(this);

        // The status layout marks the first step of the binding flow.
        statusLayout.setStep(1);


        // Rebinding pre-fills the form from the "DepositUSBankBean" extra. The account type ("1"
        // checking, "2" saving, as submitBinding sends it) is applied without the saving
        // confirmation. A non-numeric type string makes Integer.valueOf throw NumberFormatException.
        if (getIntent() != null && getIntent().getBooleanExtra("rebind", false)) {
            DepositUSBankBean bean = (DepositUSBankBean) getIntent().getSerializableExtra("DepositUSBankBean");
            if (bean != null) {
                accountNameText.setText(bean.getBankAccountName());
                abaNoEdit.setText(bean.getBankAbaNo());
                accountNumEdit.setText(bean.getBankAccountNo());
                if (bean.getBankAccountType() != null) {
                    setAccountType(Integer.valueOf(bean.getBankAccountType()) - 1, false);
                }
            }
        }

    }

    protected boolean validateInputs() {
        // The checks run in this order, and the first failure shows its toast and stops: the ABA
        // number must be exactly 9 characters after trimming, the account number must not be
        // blank, and the agreement must be ticked.
        if (abaNoEdit.getText().toString().trim().length() != 9) {
            Toast.makeText(activity, activity.getString(R.string.str_err_aba_tips), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (accountNumEdit.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.str_err_accountno_tips), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(activity, activity.getString(R.string.str_ach_protocol_tips), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    protected void onTypeClick(int click) {
        setAccountType(click, true);
    }

    /**
     * 0 selects checking at once, 1 selects saving, and any other value changes nothing. With
     * checkSavingAccount true, saving goes through a confirmation dialog showing the loading
     * data's saving text, or an empty message if it has not arrived. accountType changes only when
     * that dialog's OK is pressed.
     */
    protected void setAccountType(int click, boolean checkSavingAccount) {
        if (click == 0) {
            accountType = click;
            checkingIcon.setImageResource(ResourceUtils.getDrawable(R.drawable.open_account_point_checked));
            savingIcon.setImageResource(ResourceUtils.getDrawable(R.drawable.open_account_point));
        } else if (click == 1) {

            if (checkSavingAccount) {
                ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                dialog.setCancelable(false);
                dialog.setTitle(getResources().getString(R.string.str_tips));
                dialog.setMessage(loadingData == null ? "" : loadingData.getSaving());
                int _click = click;
                dialog.setPositiveButton(getString(R.string.str_OK), (v) -> selectSavingOk(dialog, _click, v));
                dialog.setNegativeButton(getString(R.string.str_cancel), (v) -> dismissDialog(dialog, v));
            } else {
                accountType = click;
                savingIcon.setImageResource(ResourceUtils.getDrawable(R.drawable.open_account_point_checked));
                checkingIcon.setImageResource(ResourceUtils.getDrawable(R.drawable.open_account_point));
            }
        }
    }


    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only errors from the binding request get a toast. A failed loading-data request just
        // clears the loading dialog.
        dismissLoadingOnDestroy();

        if ("/depositus/bindingBankCards".equals(msg.url)) {
            // The server's error message is preferred, and the generic submit-error text is used
            // when it is null.
            if (msg.errMsg != null) {
                Toast.makeText(activity, msg.errMsg.toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_checking) {
            hideKeyboard();
            onTypeClick(0);
        } else if (viewId == R.id.ll_saving) {
            hideKeyboard();
            onTypeClick(1);
        } else if (viewId == R.id.tv_ok) {
            if (validateInputs()) {
                submitBinding();
            }
        } else if (viewId == R.id.ib_back) {
            // Back finishes only this page and does not open the bank list.
            hideKeyboard();
            finish();
        } else if (viewId == R.id.tv_left_label2) {
            hideKeyboard();
            // Every registered page, this one included through onMessageEvent, finishes on this
            // event.
            EventBus.getDefault().post(new CloseAllPagesEvent());
        } else if (viewId == R.id.tv_ach_protocol) {
            hideKeyboard();
            Bundle bundle = new Bundle();
            // The agreement page URL gets the web skin parameters appended and opens in
            // BrowserActivity. The "USE_WEB_TITLE" extra is passed along with it.
            String protocolUrl = ApiUrls.getIntroductionPageUrl() + AppSession.buildWebSkinParams(true);
            bundle.putString("url", protocolUrl);
            bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            final Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(activity, BrowserActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bind_bank_detail_us);
        // Registration happens here and is undone in onDestroy, so events reach only a live page.
        EventBus.getDefault().register(this);
        activity = this;
        initViews();
        requestLoadingData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses any loading dialog still showing when the page goes away.
        dismissLoadingOnDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where finish is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseAllPagesEvent event) {
        finish();
    }

    @Override
    public String getTitleText() {
        return "绑定银行卡";
    }

}
