/*
 * Runs the page for depositing funds into the US account. When the fragment's activity is created,
 * initViews wires every clickable view to onClick, and then one request fetches the account name,
 * the tip text and the bound bank cards. Replies come back through onSuccess or
 * handleErrorMessage, which pick a branch by request URL. bindDepositInfo fills depositBean,
 * bankCardList and selectedBankIndex, which the bank picker and submitTransfer both read by the
 * same index. A valid amount is posted to the save endpoint; on success the page opens the record
 * list and finishes its host activity.
 */
package com.ixsaren.jcstock.deposit.us;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DecimalMath;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.deposit.bean.DepositUSBean;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.event.CloseAllPagesEvent;
import com.ixsaren.jcstock.view.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 简介：美股资金-入金
 */
public class DepositUsInFragment extends JCBaseFragment {
    /**
     * Host activity, stored in onAttach and used for toasts, intents, resources and the service
     * call; every use assumes the fragment is still attached.
     */
    private Activity activity;
    private TextView bankAccountView, accountNameView, bankManageView, moreTipsView;
    private TextView okButton;
    private EditText amountInput;
    private FrameLayout bankChooseLayout;
    private int pendingIndex = 0;
    /**
     * Last non-null reply from the info request. It stays null until the first one arrives, and
     * while it is null submitTransfer and showBankPicker return without doing anything.
     */
    private DepositUSBean depositBean;
    /**
     * Index shared by depositBean.getListbankcard() and bankCardList, which line up one-to-one.
     * Each bind resets it to 0, so a refreshed, shorter card list cannot leave it out of range.
     */
    private int selectedBankIndex = 0;
    /**
     * Display strings built by StringUtils.formatBankCardNo for the picker and the account field;
     * the request carries the raw numbers from depositBean instead.
     */
    private List<String> bankCardList = new ArrayList<>();

    /**
     * 跳转到充值记录页面
     */
    private void openRecordAndFinish() {
        // The keyboard is hidden before leaving, and finishing the host means Back from the record
        // list does not return to this form.
        super.hideSoftKeyboard();
        Intent intent = new Intent(activity, DeoutRecordActivity.class);
        // The extra key is used exactly as spelled here and in the record shortcut in onClick.
        intent.putExtra("ACOUNT_MARKET", "US");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 首次进入页面拉取入金所需基础信息
     */
    private void loadDepositInfo() {
        requestDepositInfo(true);
    }

    /**
     * 请求查询入金所需基础信息
     *
     * @param showDialog 是否显示loading(true:显示;false:不显示)
     */
    private void requestDepositInfo(final boolean showDialog) {
        final TransferBankRequestBean req = new TransferBankRequestBean();
        // Requires a logged-in user in AppSession; the phone number is the only field this request
        // sets.
        final String userPhoneNo = AppSession.getInstance().getUser().getMobilePhoneNumber();
        req.setPhoneNumber(userPhoneNo);
        // The reply arrives in onSuccess or handleErrorMessage, matched by this URL string. The case labels
        // there must stay identical to it.
        UserService.getInstance(activity).postWithAppKey(req, DepositUSBean.class, this, "/depositus/getdepositLoadingdata");
        // The dialog opens after the post is queued; both reply callbacks call
        // dismissLoadingDialog, whether or not one was shown.
        if (showDialog) {
            showDefaultLoading();
        }
    }

    /**
     * 绑定数据到入金页面
     */
    private void bindDepositInfo(DepositUSBean depositInfo) {
        // A null body leaves the page untouched, including any depositBean from an earlier load.
        if (depositInfo == null) {
            return;
        }
        depositBean = depositInfo;
        accountNameView.setText(depositInfo.getName());
        // The deposit tips come from getDepositlist.
        showTips(depositInfo.getDepositlist());
        bankCardList.clear();
        selectedBankIndex = 0;
        // With a null card array, bankCardList ends up empty, but the account field text and the
        // chooser visibility keep whatever an earlier bind set.
        if (depositInfo.getListbankcard() != null) {
            for (int i = 0; i < depositInfo.getListbankcard().length; i++) {
                bankCardList.add(StringUtils.formatBankCardNo(depositInfo.getListbankcard()[i]));
            }
            // With zero cards no text is set, and the else branch below still shows the chooser;
            // showBankPicker then returns early on the empty array.
            if (depositInfo.getListbankcard().length > 0) {
                this.bankAccountView.setText(bankCardList.get(0));
            }
            // With exactly one card there is nothing to choose: the chooser is hidden, taps on the
            // account field are detached and the index stays 0. With two or more the listener is
            // set again, because an earlier one-card reply may have removed it.
            if (depositInfo.getListbankcard().length == 1) {
                bankChooseLayout.setVisibility(View.GONE);
                bankAccountView.setOnClickListener(null);
            } else {
                bankChooseLayout.setVisibility(View.VISIBLE);
                bankAccountView.setOnClickListener(this);
            }
        }

    }

    /**
     * 入金申请提交成功后: 提示操作成功, 清空金额输入框, 跳转到记录页面并关闭当前页面
     */
    private void onTransferSuccess() {
        Toast.makeText(activity, getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
        // The input is cleared before the page is replaced by the record list.
        amountInput.setText("");
        openRecordAndFinish();
    }

    /**
     * 提交入金
     */
    private void submitTransfer() {
        // onClick has already run validateAmount; this guard covers a submit before any card list
        // has loaded.
        if (depositBean == null || depositBean.getListbankcard() == null || depositBean.getListbankcard().length == 0) return;
        final DepositUSBankBean req = new DepositUSBankBean();
        req.setFundsAccount(AppSession.getInstance().getFundsAccount());
        // Example: with three cards and the third picked, selectedBankIndex is 2 and the raw
        // listbankcard[2] is sent, not the formatted string shown on screen.
        req.setBankAccountNo(depositBean.getListbankcard()[selectedBankIndex]);
        req.setBankAccountName(depositBean.getName());
        // Relies on validateAmount having accepted the text first.
        req.setTransferAmount(Double.parseDouble(amountInput.getText().toString()));
        // Deposit type "1"; the withdrawal fragment posts to the same URL with "2".
        req.setTransferType("1");
        // No response class is given, so onSuccess acts on the URL alone and reads no body.
        UserService.getInstance(activity).postWithAppKey(req, null, this, "/depositus/saveRIAdeposit");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the info is reloaded without a dialog,
        // which rebinds the cards and resets the selection to the first one.
        if (!hidden) {
            requestDepositInfo(false);
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // Called for every reply, including the submit, which never opened a dialog.
        dismissLoadingDialog();
        switch (message.url) {
            case "/depositus/getdepositLoadingdata":
                // The cast matches the DepositUSBean.class passed with the request.
                bindDepositInfo((DepositUSBean) message.obj);
                break;
            case "/depositus/saveRIAdeposit":
                onTransferSuccess();
                break;
            default:
                break;
        }
    }

    /**
     * 校验金额
     *
     * @return boolean true-校验通过,false-校验不通过
     */
    protected boolean validateAmount() {
        // Three checks in order, each giving the same toast: blank after trimming,
        // StringUtils.isNumeric, then DecimalMath.isAtMost against "0". The last two receive the
        // untrimmed text.
        if (amountInput.getText().toString().trim().length() == 0 || !StringUtils.isNumeric(amountInput.getText().toString()) || DecimalMath.isAtMost(amountInput.getText().toString(), "0")) {
            Toast.makeText(activity, activity.getString(R.string.str_err_amount_tips), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    void showTips(String msg) {
        // Converts each literal backslash followed by n in the server text into a real line break,
        // so a tip written as Step 1, backslash, n, Step 2 shows on two lines.
        msg = msg.replace("\\n", "\n");
        this.moreTipsView.setText(msg);
    }

    protected void initViews() {
        // Every listener is this fragment, so taps arrive in onClick. getView is non-null here
        // because this runs from onActivityCreated, after onCreateView has returned the layout.
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.activity_title)).setText(getString(R.string.str_in_money));
        getView().findViewById(R.id.tv_left_label2).setOnClickListener(this);
        getView().findViewById(R.id.tv_left_label2).setVisibility(View.VISIBLE);
        TextView textRight = (TextView) getView().findViewById(R.id.tv_right_label);
        textRight.setText(getString(R.string.str_inout_record));
        textRight.setOnClickListener(this);
        textRight.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        bankChooseLayout = (FrameLayout) getView().findViewById(R.id.fl_bank_name_choose);
        bankAccountView = (TextView) getView().findViewById(R.id.tv_bank_account);
        accountNameView = (TextView) getView().findViewById(R.id.tv_account_name);
        amountInput = (EditText) getView().findViewById(R.id.et_amount);
        okButton = (TextView) getView().findViewById(R.id.tv_ok);
        bankManageView = (TextView) getView().findViewById(R.id.tv_bankmanagment);
        moreTipsView = (TextView) getView().findViewById(R.id.tv_moretips);
        bankChooseLayout.setOnClickListener(this);
        // Set here for the first load; bindDepositInfo removes it again when only one card comes
        // back.
        bankAccountView.setOnClickListener(this);
        okButton.setOnClickListener(this);
        bankManageView.setOnClickListener(this);
        getView().findViewById(R.id.tv_telegraphic_transfer).setOnClickListener(this);
    }

    protected void showBankPicker() {
        // No cards means no picker, including when nothing has been loaded yet.
        if (depositBean == null || depositBean.getListbankcard() == null || depositBean.getListbankcard().length == 0) return;
        hideSoftKeyboard();
        //条件选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes bankCardList, which setPicker received below, so the same index
                // is valid in the raw card array.
                selectedBankIndex = options1;
                DepositUsInFragment.this.bankAccountView.setText(DepositUsInFragment.this.bankCardList.get(options1));
            }
        })
                .setTitleText("")
                .setSubCalSize(20)
                .setTitleSize(20)
                .setContentTextSize(15)
                .setDividerColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_divider_lines)))
                .setBackgroundId(0)
                .setBgColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)))
                .setTitleBgColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_title_bg)))
                .setTitleColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_title)))
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))
                .setTextColorCenter(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)))
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        // The picker is built afresh on every tap from the current bankCardList, so it always
        // reflects the latest bind.
        pvCustomOptions.setPicker(bankCardList);
        pvCustomOptions.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first, because bindDepositInfo writes into the views it looks up.
        this.initViews();
        this.loadDepositInfo();

    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingDialog();
        switch (message.url) {
            case "/depositus/getdepositLoadingdata":
                // A failed info load only closes the dialog; the page keeps whatever it showed
                // before.
                break;
            case "/depositus/saveRIAdeposit":
                // Server code 10176 gets a modal dialog with the server's message, and confirming
                // it moves focus back to the amount field. Other failures show errMsg in a long
                // toast if present, otherwise a generic short toast.
                if (message.arg1 == 10176) {
                    DialogManager.getInstance().showMessageDialog(activity, message.getErrorMessage(), new InOutUSActivity.ActionCallback() {
                        @Override
                        public void onAction() {
                            amountInput.requestFocus();
                        }
                    });
                } else if (null != message.errMsg) {
                    Toast.makeText(activity, message.errMsg.toString(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onActivityCreated, so the activity is set before initViews and the
        // first request use it.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                // This button is the only path to submission, and it submits only after validation
                // passes.
                if (this.validateAmount()) {
                    submitTransfer();
                }
                break;
            case R.id.tv_bankmanagment:
                super.hideSoftKeyboard();
                PageRouter.openBindBankList(activity);
                break;
            case R.id.ib_back:
                super.hideSoftKeyboard();
                // When getFragmentManager().getBackStackEntryCount() is 0 the host activity is finished. Otherwise getFragmentManager().popBackStack() is called
                // instead.
                if (this.getFragmentManager().getBackStackEntryCount() == 0) {
                    activity.finish();
                } else {
                    this.getFragmentManager().popBackStack();
                }
                break;
            case R.id.tv_right_label:
                super.hideSoftKeyboard();
                // Opens the record list without finishing, unlike openRecordAndFinish.
                Intent intent = new Intent(activity, DeoutRecordActivity.class);
                intent.putExtra("ACOUNT_MARKET", "US");
                activity.startActivity(intent);
                break;
            case R.id.tv_telegraphic_transfer:
                // Reports the tap with the page title before opening the transfer page.
                EventReporter.reportBatch(getTitleText(),null ,"电汇");
                PageRouter.openTransferPage(activity);
                break;
            case R.id.fl_bank_name_choose:
            case R.id.tv_bank_account:
                this.showBankPicker();
                break;
            case R.id.tv_left_label2:
                super.hideSoftKeyboard();
                // Posts CloseAllPagesEvent on the default EventBus; which pages close is up to its
                // subscribers.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CloseAllPagesEvent());
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every id that initViews looks up, since findViewById returns
        // null for a missing one.
        return inflater.inflate(R.layout.fragment_bind_bank_deposit_us, container, false);
    }


}
