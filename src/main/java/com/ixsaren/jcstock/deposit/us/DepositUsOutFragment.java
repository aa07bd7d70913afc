/*
 * Runs the page for withdrawing funds from the US account, following the same load, bind, pick and
 * submit flow as the deposit page, with a withdrawal limit added. Each info request also reads the
 * USD withdraw quota from GlobalState.brokerAccountInfoList, shows it formatted, and records it in
 * maxWithdrawAmount. validateAmount then caps the input at the displayed quota, and the
 * withdraw-all control copies that quota into the input. submitWithdraw disables the OK button
 * until an error reply turns it back on. On success the page opens the record list with RecordPos
 * 1 and finishes its host.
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
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DecimalMath;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.deposit.bean.DepositUSBean;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.event.CloseAllPagesEvent;
import com.ixsaren.jcstock.view.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 简介：美股资金出金页面
 */
public class DepositUsOutFragment extends JCBaseFragment {
    /**
     * Host activity from onAttach, used for toasts, intents, resources and the service call.
     */
    private Activity activity;
    private TextView bankAccountView, accountNameView, withdrawAmountView, moreTipsView;
    private TextView okButton;
    private EditText amountInput;
    private FrameLayout bankChooseLayout;
    private int pendingIndex = 0;
    /**
     * Last non-null info reply; while it is null, submitWithdraw and showBankPicker return at
     * once.
     */
    private DepositUSBean depositBean;
    /**
     * Shared index into the raw card array and bankCardList; every bind resets it to 0.
     */
    private int selectedBankIndex = 0;
    /**
     * Formatted card strings for display; the raw numbers from depositBean are what get submitted.
     */
    private List<String> bankCardList = new ArrayList<>();
    /**
     * Two-decimal pattern for the quota; for example, a quota of 1234.5 is shown as "1234.50".
     */
    JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");
    /**
     * Null until a USD quota is found; while it is null, validateAmount skips the upper-bound
     * check.
     */
    private Double maxWithdrawAmount = null;

    /**
     * 跳转到提现记录页面
     */
    private void openRecordAndFinish() {
        super.hideSoftKeyboard();
        Intent intent = new Intent(activity, DeoutRecordActivity.class);
        intent.putExtra("ACOUNT_MARKET", "US");
        // The RecordPos extra of 1 is not sent by the deposit page; the record shortcut in onClick
        // sends the same pair.
        intent.putExtra("RecordPos", 1);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 首次进入页面拉取提现所需基础信息
     */
    private void loadWithdrawInfo() {
        requestWithdrawInfo(true);
    }

    /**
     * 请求查询提现所需基础信息
     *
     * @param showDialog 是否显示loading(true:显示;false:不显示)
     */
    private void requestWithdrawInfo(final boolean showDialog) {
        final TransferBankRequestBean req = new TransferBankRequestBean();
        // Requires a logged-in user in AppSession.
        final String userPhoneNo = AppSession.getInstance().getUser().getMobilePhoneNumber();
        req.setPhoneNumber(userPhoneNo);
        // The reply arrives in onSuccess or handleErrorMessage, matched by this URL string, which must stay
        // identical to the case labels.
        UserService.getInstance(activity).postWithAppKey(req, DepositUSBean.class, this, "/depositus/getdepositLoadingdata");
        // The dialog is opened only on first entry; both callbacks dismiss it regardless.
        if (showDialog) {
            showDefaultLoading();
        }
        // The quota comes from the account list held in GlobalState, not from this request. It is
        // reread on every refresh, and when the list is null the previous quota stays.
        if (GlobalState.brokerAccountInfoList != null) {
            // Picks the USD entry from the global account list by currency.
            BrokerAccountInfo account = TradeDisplayUtils.findAssetByCurrency(GlobalState.brokerAccountInfoList, "USD");
            if (account.getWithdrawQuota() != null) {
                // validateAmount compares against this formatted text, so the limit it enforces is
                // the two-decimal value, with maxWithdrawAmount serving only as the flag that a
                // quota exists.
                this.withdrawAmountView.setText(amountFormat.format(account.getWithdrawQuota()));
                maxWithdrawAmount = account.getWithdrawQuota();
            }
        }
    }

    /**
     * 绑定数据到提现页面
     */
    private void bindWithdrawInfo(DepositUSBean withdrawInfo) {
        // A null body keeps the previous contents and depositBean.
        if (withdrawInfo == null) {
            return;
        }
        depositBean = withdrawInfo;
        accountNameView.setText(withdrawInfo.getName());
        // The withdrawal tips come from getWithdrawlist, not the deposit list.
        showTips(withdrawInfo.getWithdrawlist());
        bankCardList.clear();
        selectedBankIndex = 0;
        // A null card array empties bankCardList but leaves the account text and chooser
        // visibility as an earlier bind set them.
        if (withdrawInfo.getListbankcard() != null) {
            for (int i = 0; i < withdrawInfo.getListbankcard().length; i++) {
                bankCardList.add(StringUtils.formatBankCardNo(withdrawInfo.getListbankcard()[i]));
            }
            if (withdrawInfo.getListbankcard().length > 0) {
                this.bankAccountView.setText(bankCardList.get(0));
            }
            // A single card hides the chooser and detaches the account field's tap; any other
            // count, including zero, shows the chooser and reattaches it.
            if (withdrawInfo.getListbankcard().length == 1) {
                bankChooseLayout.setVisibility(View.GONE);
                bankAccountView.setOnClickListener(null);
            } else {
                bankChooseLayout.setVisibility(View.VISIBLE);
                bankAccountView.setOnClickListener(this);
            }
        }

    }

    /**
     * 提现申请提交成功后: 提示操作成功, 清空金额输入框, 跳转到记录页面并关闭当前页面
     */
    private void onWithdrawSuccess() {
        Toast.makeText(activity, getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
        // Cleared just before the page is replaced by the record list.
        amountInput.setText("");
        openRecordAndFinish();
    }

    /**
     * 提交提现
     */
    private void submitWithdraw() {
        if (depositBean == null || depositBean.getListbankcard() == null || depositBean.getListbankcard().length == 0) {
            return;
        }
        final DepositUSBankBean req = new DepositUSBankBean();
        req.setFundsAccount(AppSession.getInstance().getFundsAccount());
        // Example: with the second of two cards picked, the raw listbankcard[1] is sent, not the
        // formatted text on screen.
        req.setBankAccountNo(depositBean.getListbankcard()[selectedBankIndex]);
        req.setBankAccountName(depositBean.getName());
        // Safe to parse only because onClick calls this after validateAmount returns true.
        req.setTransferAmount(Double.parseDouble(amountInput.getText().toString()));
        // Withdrawal type "2", posted to the same URL the deposit page uses with "1".
        req.setTransferType("2");
        // Blocks a second submit while this request is in flight; handleErrorMessage turns the
        // button back on, and a success finishes the page.
        okButton.setEnabled(false);
        // With no response class, onSuccess reacts to the URL alone.
        UserService.getInstance(activity).postWithAppKey(req, null, this, "/depositus/saveRIAdeposit");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the info and quota silently and resets the card selection
        // to the first.
        if (!hidden) {
            requestWithdrawInfo(false);
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // Runs for every reply, including the submit, which showed no dialog.
        dismissLoadingDialog();
        switch (message.url) {
            case "/depositus/getdepositLoadingdata":
                // The cast matches the DepositUSBean.class passed in requestWithdrawInfo.
                bindWithdrawInfo((DepositUSBean) message.obj);
                break;
            case "/depositus/saveRIAdeposit":
                onWithdrawSuccess();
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
        // The same three basic checks as the deposit page: blank after trimming,
        // StringUtils.isNumeric, then DecimalMath.isAtMost against "0"; any failure shows one
        // shared toast.
        if (amountInput.getText().toString().trim().length() == 0 || !StringUtils.isNumeric(amountInput.getText().toString()) || DecimalMath.isAtMost(amountInput.getText().toString(), "0")) {
            Toast.makeText(activity, activity.getString(R.string.str_err_amount_tips), Toast.LENGTH_SHORT).show();
            return false;
        } else if (maxWithdrawAmount != null && !DecimalMath.isAtMost(amountInput.getText().toString(), withdrawAmountView.getText().toString())) {
            Toast.makeText(activity,activity.getString(R.string.str_err_bigger_than_maxamount_tips), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    void showTips(String msg) {
        // Each literal backslash followed by n in the server text becomes a real line break before
        // display.
        msg = msg.replace("\\n", "\n");
        this.moreTipsView.setText(msg);
    }

    protected void initViews() {
        // Called from onActivityCreated, after onCreateView, so getView is non-null; every
        // listener is this fragment.
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.activity_title)).setText(getString(R.string.str_out_money));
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
        // Shows the formatted quota, and is also the source for both the over-limit check and the
        // withdraw-all copy.
        withdrawAmountView = (TextView) getView().findViewById(R.id.tv_withdraw_amount);
        moreTipsView = (TextView) getView().findViewById(R.id.tv_moretips);
        bankChooseLayout.setOnClickListener(this);
        // bindWithdrawInfo detaches this again when only one card is returned.
        bankAccountView.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // The withdraw-all control fills the amount input from the quota view.
        getView().findViewById(R.id.tv_withdraw_all).setOnClickListener(this);
    }

    protected void showBankPicker() {
        // No cards means no picker, and nothing to pick before a successful load.
        if (depositBean == null || depositBean.getListbankcard() == null || depositBean.getListbankcard().length == 0) return;
        hideSoftKeyboard();
        //条件选择器
        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes bankCardList, which setPicker received below, so it lines up
                // with the raw card array.
                selectedBankIndex = options1;
                DepositUsOutFragment.this.bankAccountView.setText(DepositUsOutFragment.this.bankCardList.get(options1));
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
        // Rebuilt on every tap from the current bankCardList.
        pvCustomOptions.setPicker(bankCardList);
        pvCustomOptions.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be found before the load, because binding writes to them and
        // requestWithdrawInfo writes the quota view synchronously.
        this.initViews();
        this.loadWithdrawInfo();

    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingDialog();
        switch (message.url) {
            case "/depositus/getdepositLoadingdata":
                // A failed info load only closes the dialog; earlier contents stay.
                break;
            case "/depositus/saveRIAdeposit":
                // Re-enabled first for any submit failure, so the user can retry whichever message
                // follows.
                okButton.setEnabled(true);
                // Code 10176 shows the server's message in a modal dialog whose confirm returns
                // focus to the amount field; otherwise errMsg is shown in a long toast, or a
                // generic short one.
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
        // Set before onActivityCreated, so initViews and the first request can use it.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                // Submission happens only here, and only after validation passes.
                if (this.validateAmount()) {
                    submitWithdraw();
                }
                break;
            case R.id.tv_bankmanagment:
                super.hideSoftKeyboard();
                PageRouter.openBindBankList(activity);
                break;
            case R.id.ib_back:
                super.hideSoftKeyboard();
                // When getFragmentManager().getBackStackEntryCount() is 0 the host activity finishes. Otherwise getFragmentManager().popBackStack() is called.
                if (this.getFragmentManager().getBackStackEntryCount() == 0) {
                    activity.finish();
                } else {
                    this.getFragmentManager().popBackStack();
                }
                break;
            case R.id.tv_right_label:
                super.hideSoftKeyboard();
                // Opens the record list and leaves this page open, unlike openRecordAndFinish.
                Intent intent = new Intent(activity, DeoutRecordActivity.class);
                intent.putExtra("ACOUNT_MARKET", "US");
                intent.putExtra("RecordPos", 1);
                activity.startActivity(intent);
                break;
            case R.id.fl_bank_name_choose:
            case R.id.tv_bank_account:
                this.showBankPicker();
                break;
            case R.id.tv_withdraw_all:
                // Copies the quota text exactly as displayed, for example "1234.50", and only when
                // it passes StringUtils.isNumeric; OK still validates it afterwards.
                if (StringUtils.isNumeric(this.withdrawAmountView.getText().toString())) {
                    amountInput.setText(this.withdrawAmountView.getText().toString());
                }
                break;
            case R.id.tv_left_label2:
                super.hideSoftKeyboard();
                // Posts CloseAllPagesEvent on the default EventBus; its subscribers decide what
                // closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CloseAllPagesEvent());
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout must contain every id that initViews looks up, including the quota and
        // withdraw-all views.
        return inflater.inflate(R.layout.fragment_bind_bank_withdraw_us, container, false);
    }


}
