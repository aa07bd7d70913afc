/*
 * Runs a withdrawal form. It loads account quotas, the funds account and deposit settings, lets
 * the user pick a saved bank and a currency, and checks and submits a TransferApply. Replies come
 * back through onSuccess and handleErrorMessage, which route on the message code and on the
 * request URL. One shared TransferApply collects bank, currency, amount and detail fields as they
 * arrive. The currency index decides which quotas bound the amount. On confirm, validateInput runs
 * first, then a currency check against the bank, forced identity auth, an amount check that may
 * ask for phone or email verification, and finally checkTransferApply, which either shows a
 * message or submits.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.ui.SkinResMapper;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserBindBankStatusBean;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferApply;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.deposit.bean.DepositCheckBean;
import com.ixsaren.jcstock.deposit.depositnew.CheckVerificationCodeActivity;
import com.ixsaren.jcstock.module.dialog.CaptchaDialog;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.module.orders.OrderListActivity;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.popupwindow.SelectedBottomPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *出金
 */
public class WithdrawHkFragment extends JCBaseFragment {
    private TextView tipsView;
    private FrameLayout rootLayout;

    private View bankSelectView;//选择银行卡
    private TextView bankNameView;//银行卡
    private TextView bankLocationView;//银行地址
    private LinearLayout bankInfoDetailsLayout;//银行卡详细信息
    private LinearLayout abaLayout;//aba
    private EditText abaInput;
    private View divideAba;
    private EditText swiftCodeInput;
    private EditText receivingBankAddressInput;
    private EditText receivingAccountAddressInput;
    /**
     * Filled in the order HK, US, RMB, so a list index equals the currency index 0, 1 or 2 that
     * selectCurrency stores in transferApply.
     */
    private List<ImageView> currencyCheckIcons = new ArrayList<>();

    private TextView payeeNameView;
    private TextView cardNumView;//卡号
    private ViewGroup amountLayout;
    private ImageView withdrawAmountIcon;
    private EditText amountInput;

    private TextView totalWithdrawView;
    private TextView hkdWithdrawView;
    private TextView usdWithdrawView;
    private TextView rmbWithdrawView;
    private LinearLayout hkdWithdrawLayout;
    private LinearLayout rmbWithdrawLayout;

    private EditText commentInput;

    private TextView confirmButton;//确定
    /**
     * Set only by fillBankInfo, so it stays null when the form is prefilled from a history detail,
     * and the bank-specific rules in selectCurrency and submitOrVerify then do not apply.
     */
    private FrenquentlyBank selectedBank;
    private int selectedBankIndex;
    /**
     * Non-null when the fragment was built with createWithDetail. Later replies then keep the
     * prefilled values: the bank list does not auto-select, and the account info reply restores
     * the amount.
     */
    private DeOutHistoryDetail detail;
    private Activity activity;
    /**
     * Formats quotas and amounts with two decimals, for example 1234.5 becomes "1234.50".
     */
    JcDecimalFormat decimalFormat =new JcDecimalFormat("0.00");
    private BrokerAccountInfo.BrokerAccountInfoList accountInfoList;
    private TransferApply transferApply;
    private SelectedBottomPopupWindow bankPickerPopup;
    /**
     * Text of the smaller of the two quotas for the chosen currency. The "all" button and
     * validateInput use it. refreshQuotaHints resets it to null and sets it again only when both
     * quotas are found.
     */
    private String maxAmountText;
    /**
     * hkdWithdrawQuota, usdWithdrawQuota and cnhWithdrawQuota hold the T_HKD, T_USD and T_CNH
     * values from account info. refreshQuotaHints sets one only when its id appears and never
     * clears it, so an earlier value survives a reply that lacks that id.
     */
    private Double hkdWithdrawQuota;
    private Double usdWithdrawQuota;
    private Double cnhWithdrawQuota;
    /**
     * Quota of the plain currency id (HKD, USD or CNH) for the currency now selected.
     */
    private Double selectedCurrencyQuota;
    /**
     * Quota of the matching T_ currency id, compared against selectedCurrencyQuota to find the
     * withdrawable maximum.
     */
    private Double targetCurrencyQuota;
    private List<FrenquentlyBank> frequentBanks;
    private ConfirmDialog2 confirmDialog;
    /**
     * Copy of the last index passed to selectCurrency. It is updated even when selectCurrency
     * leaves transferApply unchanged, and requestTransferCheck sends it as the currency.
     */
    Integer currencyIndex;
    private View addBankCardView;
    private View bankInfoView;
    /**
     * Stays null until a bind-status reply arrives. handleErrorMessage and validateInput both
     * branch on whether it is null.
     */
    private Integer bindStatusType;
    /**
     * Kept in a field so startPhoneCheck can dismiss the captcha dialog after it completes.
     */
    CaptchaDialog verifyDialog;

    /**
     * Stores the detail under "FrenquentlyDetail", the key loadData reads back to decide whether
     * to prefill the form.
     */
    public static WithdrawHkFragment createWithDetail(DeOutHistoryDetail deOutHistoryDetail) {
        WithdrawHkFragment fragment = new WithdrawHkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FrenquentlyDetail",deOutHistoryDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets an empty bundle so that getArguments() in loadData is not null and the detail lookup
     * simply yields null.
     */
    public static WithdrawHkFragment create(){
        WithdrawHkFragment fragment = new WithdrawHkFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public String getTitleText() {
        return "港美股实盘-入金";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_with_draw_hk_new2022, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initViews has to run before loadData, because loadData and every reply handler use the
        // view fields that initViews assigns.
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadData();
    }

    /**
     * Both switches run for every message, so one reply can act on its what code and on its url.
     * Loading is dismissed first, whatever the reply.
     */
    @Override
    public void onSuccess(TMessage tMessage) {
        dismissLoadingDialog();
        switch (tMessage.what) {
            case 383:
                dismissLoadingDialog();
                Toast.makeText(activity, activity.getResources().getString(R.string.str_stock_warn_submit), Toast.LENGTH_SHORT).show();
                PageRouter.openOrderListDefault(activity);
                activity.finish();
                break;
            case 384:
                // The what code 384 carries the saved bank array that fills the picker.
                FrenquentlyBank[] banks = (FrenquentlyBank[]) tMessage.obj;
                onBankListLoaded(banks);
                break;

        }
        switch (tMessage.url) {
            case "/deposit/getDepositMessage":

                String depositMessage= (String) tMessage.obj;
                showTips(depositMessage);

                break;

            case "/transfer/GetUserBindBankStatus":
                handleBindStatus((UserBindBankStatusBean)tMessage.obj, tMessage.uuid);
                break;
            case "/exchangeOMS/getAccountInfo":
                onAccountInfoLoaded((BrokerAccountInfo.BrokerAccountInfoList) tMessage.obj);
                break;
            case "/transfer/checkTransferAmount":
                DepositCheckBean result = (DepositCheckBean) tMessage.obj;
                handleExceedLimit(result);
                break;
            case "/transfer/checkTransferApply":
                handleApplyResult((String)tMessage.obj);
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        dismissLoadingDialog();
        // Error code 10026 opens the network warning page and then still goes through the switches
        // below.
        if (tMessage.arg1 == 10026) {
            PageRouter.openNetWorkWarn(activity);
        }
        switch (tMessage.what) {
            case 383:
                dismissLoadingDialog();
                if (tMessage.arg1 == 10137) {
                    Toast.makeText(activity, activity.getString(R.string.str_deout_cancel_deout_tips), Toast.LENGTH_SHORT).show();
                } else if (tMessage.getErrorMessage() != null && tMessage.getErrorMessage().length() > 0) {
                    Toast.makeText(this.activity, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                }
                break;
            case 357:
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
        }
        switch (tMessage.url) {
            case "/transfer/GetUserBindBankStatus":
                // A null status means the page never got its first bind status, so the whole root
                // shows the error view. Otherwise the page keeps its content and only a toast
                // appears.
                if (bindStatusType == null) {
                    LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                } else {
                    if (tMessage.getErrorMessage() != null) {
                        Toast.makeText(activity, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "/transfer/checkTransferAmount":
                if (tMessage.getErrorMessage() != null) {
                    Toast.makeText(this.activity, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
                // When the amount check fails, the apply check still runs, with isVerify "0", the
                // same value skipVerification sets.
                transferApply.setIsVerify("0");
                submitTransferApply();
                break;
            case "/transfer/checkTransferApply":
                if (tMessage.getErrorMessage() != null) {
                    Toast.makeText(this.activity, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Does nothing when the result is null. When compareStrings matches getIsExceeds50w against
     * "0", a dialog offers three ways on: skip, phone check or email check, and each path sets its
     * own isVerify value. Any other value needs no extra step, so the apply check runs at once
     * with isVerify "2".
     */
    private void handleExceedLimit(DepositCheckBean tMessage) {
        if (tMessage != null) {
            boolean r = true;
            if (StringUtils.compareStrings(tMessage.getIsExceeds50w(), "0")){
                r = false;
                DialogHelper.showWithdrawVerifyDialog(activity, tMessage.getIsExceeds50wMsg(), v -> {
                    skipVerification(v);
                }, v -> {
                    showPhoneDialog(v);
                }, v -> {
                    startEmailCheck(v);
                });
            }
            if (r) {
                transferApply.setIsVerify("2");
                submitTransferApply();
            }
        }

    }

    /**
     * Maps a bank type to a region label: 1 is Hong Kong, 3 is USA and 2 is other region. Null or
     * any other type gives an empty string.
     */
    private String bankRegionName(Integer bankType) {
        if (bankType == null) {
            return "";
        }
        if (bankType == 1) {
            return activity.getString(R.string.str_hongkong);
        } else if (bankType == 3) {
            return activity.getString(R.string.str_usa);
        } else if (bankType == 2) {
            return activity.getString(R.string.str_other_region);
        } else {
            return "";

        }

    }

    /**
     * Copies the chosen bank into transferApply and the labels. The null ternaries pass the getter
     * value through as it is. Type 3 banks hide the RMB and HK rows and force US dollars (index
     * 1). Other types show both rows and select HK (index 0). selectCurrency clears the amount
     * field as a side effect.
     */
    private void fillBankInfo(FrenquentlyBank bank) {
        selectedBank = bank;
        transferApply.setBank_type_name(bank.getBank_type_name() != null ? bank.getBank_type_name():null);
        transferApply.setShort_bank_type_name(bank.getShort_bank_type_name() != null ? bank.getShort_bank_type_name():null);
        transferApply.setBank_type_id(bank.getBank_type_id() != null ? bank.getBank_type_id() :null);
        transferApply.setBank_name(bank.getBank_name() != null ? bank.getBank_name():null);
        transferApply.setBank_id(bank.getBank_id() != null ? bank.getBank_id() :null);
        transferApply.setPayee_name(bank.getPayee_name() != null ? bank.getPayee_name():null);
        transferApply.setBank_card_num(bank.getBank_card_num() != null ? bank.getBank_card_num():null);
        transferApply.setFunds_account(bank.getFunds_account() != null ? bank.getFunds_account() : null);
        payeeNameView.setText(bank.getPayee_name());
        bankNameView.setText(bank.getBank_name());
        cardNumView.setText(bank.getBank_card_num());

        if (bank.getBank_type_id().equals(3)) {
            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
            getView().findViewById(R.id.ll_HK_dollar).setVisibility(View.GONE);
            selectCurrency(1);
        } else {
            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.ll_HK_dollar).setVisibility(View.VISIBLE);
            selectCurrency(0);
        }
        // Runs after the currency is chosen. For some type 3 banks it may select US dollars again
        // and change the confirm button text.
        updateBankRegion(bank.getBank_type_id(), bank);
    }


    /**
     * Type 2 replaces the page with DepositCommonActivity (type 2, plus the server message) and
     * finishes this one. Type 1 shows the bank info. Type 3 shows the add-card entry. Type 4 opens
     * DepositCommonActivity (type 3, way 0) but keeps this page. Every type except 2 hides the
     * loading overlay.
     */
    private void handleBindStatus(UserBindBankStatusBean tMessage, String way) {
        bindStatusType = tMessage.getType();
        if (bindStatusType == 2) {
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("tips", tMessage.getMessage());
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
            activity.finish();
            return;
        } else if (bindStatusType == 1) {
            addBankCardView.setVisibility(View.GONE);
            bankInfoView.setVisibility(View.VISIBLE);
        } else if (bindStatusType == 3) {
            addBankCardView.setVisibility(View.VISIBLE);
            bankInfoView.setVisibility(View.GONE);
        } else if (bindStatusType == 4) {
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("way", 0);
            activity.startActivity(intent);
        }
        LoadingViewManager.getInstance().hideLoading(rootLayout);
    }

    /**
     * When the selected bank name contains "000006" and HK (index 0) is requested, the icons and
     * transferApply's currency stay as they were. Quotas are refreshed in every case, which clears
     * the amount input.
     */
    private void selectCurrency(int index) {
        currencyIndex = index;
        if (selectedBank!=null&&selectedBank.getBank_name()!=null&&selectedBank.getBank_name().contains("000006")&&index==0) {

        } else {

            for (int i = 0; i < currencyCheckIcons.size(); i++) {
                if (i == index) {
                    currencyCheckIcons.get(i).setImageResource(R.drawable.jc_new_checkbox_checked);
                } else {
                    currencyCheckIcons.get(i).setImageResource(R.drawable.open_account_point);
                }
            }
            // Stored as the string "0", "1" or "2". refreshQuotaHints parses it, and validateInput
            // and submitOrVerify compare it as text.
            transferApply.setCurrency(index + "");
        }
        refreshQuotaHints();
    }

    /**
     * Prefills the form from the history detail and leaves selectedBank null. The amount is set
     * after the currency calls, because selectCurrency clears the amount field. maxAmountText is
     * set to the detail amount so it survives until account info arrives.
     */
    private void fillFromHistory() {
        transferApply.setBank_type_id(detail.getBankTypeId());
        transferApply.setBank_type_name(detail.getBankTypeName());
        transferApply.setShort_bank_type_name(detail.getShortBankTypeName());

        bankNameView.setText(detail.getBankName());
        transferApply.setBank_name(detail.getBankName());
        transferApply.setBank_id(detail.getBankId());
        selectCurrency(detail.getCurrency());
        payeeNameView.setText(detail.getPayeeName());
        transferApply.setPayee_name(detail.getPayeeName());
        cardNumView.setText(detail.getBankCardNum());
        transferApply.setBank_card_num(detail.getBankCardNum());
        commentInput.setText(detail.getComment());
        commentInput.setSelection(commentInput.getText().toString().length());

        // Type 3 hides the HK and RMB rows and overrides the detail's own currency with US
        // dollars.
        if (detail.getBankTypeId() == 3) {

            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
            getView().findViewById(R.id.ll_HK_dollar).setVisibility(View.GONE);
            selectCurrency(1);
        } else {
            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.ll_HK_dollar).setVisibility(View.VISIBLE);
        }
        amountInput.setText(decimalFormat.format(detail.getAmount()));
        amountInput.setSelection(amountInput.getText().toString().length());
        maxAmountText = decimalFormat.format((detail.getAmount()));
        // Passes a null bank, so the ABA, SWIFT and address fields stay empty and the confirm text
        // keeps its initial value.
        updateBankRegion(detail.getBankTypeId(),null);
    }

    /**
     * Null or type 1 hides the extra bank details. Other types show them, with the ABA row only
     * for type 3. For a type 2 bank, for example, the details show with ABA hidden and the button
     * text is untouched. Type 3 banks whose names contain "000008" or "000006" hide the details
     * again. A "000006" bank also gets the out-money button text and forces US dollars, and other
     * type 3 banks reset the button text.
     */
    private void updateBankRegion(Integer bankTypeId, FrenquentlyBank frenquentlyBank) {
        bankLocationView.setText(bankRegionName(bankTypeId));
        if (bankTypeId != null&&bankTypeId!=1) {
            bankInfoDetailsLayout.setVisibility(View.VISIBLE);

            if (bankTypeId == 3) {
                abaLayout.setVisibility(View.VISIBLE);
                divideAba.setVisibility(View.VISIBLE);
            } else {
                abaLayout.setVisibility(View.GONE);
                divideAba.setVisibility(View.GONE);
            }

            // The field values are copied only when a bank object is supplied. fillFromHistory
            // passes none.
            if (frenquentlyBank != null) {
                abaInput.setText(frenquentlyBank.getAba());
                swiftCodeInput.setText(frenquentlyBank.getSwift_code());
                receivingBankAddressInput.setText(frenquentlyBank.getBank_address());
                receivingAccountAddressInput.setText(frenquentlyBank.getAddress());
                if (frenquentlyBank != null && frenquentlyBank.getBank_type_id() != null && frenquentlyBank.getBank_type_id().equals(3)) {
                    if (frenquentlyBank.getBank_name() != null && frenquentlyBank.getBank_name().contains("000008")) {
                        bankInfoDetailsLayout.setVisibility(View.GONE);
                    }

                    if (frenquentlyBank.getBank_name() != null && frenquentlyBank.getBank_name().contains("000006")) {
                        bankInfoDetailsLayout.setVisibility(View.GONE);
                    confirmButton.setText(R.string.str_out_money);
                        selectCurrency(1);
                    } else {
                        confirmButton.setText(R.string.str_withdraw_jc_handle);
                    }
                }
            }
        } else {
            bankInfoDetailsLayout.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        TextView title= getView().findViewById(R.id.activity_title);
        title.setText(activity.getResources().getString(R.string.str_out_money));
        // The TransferApply has to exist before fillFromHistory below and before any reply handler
        // writes into it.
        transferApply = new TransferApply();
        BrokerLoginInfo brokerLoginInfo = new BrokerLoginInfo();
        brokerLoginInfo.setLogin(AppSession.getInstance().getBrokerAccount(false));
        brokerLoginInfo.setIs_withdrawal_page(1);
        // The account info reply reaches onAccountInfoLoaded, which computes the quota hints.
        UserService.getInstance(activity).postTypedWithSignature(brokerLoginInfo, BrokerAccountInfo.BrokerAccountInfoList.class, this, "/exchangeOMS/getAccountInfo");
        // The overlay stays until handleBindStatus hides it, or handleErrorMessage replaces it
        // with the error view.
        LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        fetchFundsAccount();



        BrokerRequestService.getInstance(activity).queryDepositByIndex(this,0);

        // Null for fragments made with create(), which leaves the add-card entry visible until a
        // bind status decides.
        detail = (DeOutHistoryDetail) getArguments().getSerializable("FrenquentlyDetail");
        if (detail != null) {
            fillFromHistory();
            bankInfoView.setVisibility(View.VISIBLE);
            addBankCardView.setVisibility(View.GONE);
        }else {
            addBankCardView.setVisibility(View.VISIBLE);
            bankInfoView.setVisibility(View.GONE);
        }

        requestAccountConfig();
    }

    /**
     * Sends the fully built transferApply to /transfer/checkTransferApply, and the reply goes to
     * handleApplyResult. Each caller sets isVerify before calling.
     */
    private void submitTransferApply() {
        BrokerRequestService.getInstance(activity).checkTransferApply(this, transferApply);
    }

    /**
     * A non-null message from the apply check is only shown in a dialog, and nothing is submitted.
     * A null message goes straight to the final submission.
     */
    private void handleApplyResult(String errorMsg) {
        if (errorMsg != null) {
            showWithdrawConfirm(errorMsg);
        } else {
            submitTransfer();
        }

    }

    /**
     * The greedy group keeps the last four word characters of each run of at least five, for
     * example "6222001234" becomes "****1234". In "1234 567890" only the second run is masked,
     * giving "1234 ****7890". Shorter runs stay unchanged.
     */
    private String maskCardNumber(String src) {
        if (src != null) {
            Pattern p = Pattern.compile("(\\w+)(\\w{4})");
            Matcher m = p.matcher(src);
            return m.replaceAll("****$2");
        } else {
            return "";
        }
    }

    private void showBankPicker() {
        // hideSoftKeyboard runs even when there is no bank list and the method returns without a
        // popup.
        hideSoftKeyboard();
        if (frequentBanks == null || frequentBanks.size() == 0) {
            return;
        }
        // Any popup still showing is closed before a new one is built, so two never stack.
        dismissBankPicker();
        SelectedBottomPopupWindow.SelectBean selectBean = new SelectedBottomPopupWindow.SelectBean();
        selectBean.itemList = new ArrayList<>();
        for (int i = 0; i < frequentBanks.size(); i++) {
            SelectedBottomPopupWindow.SelectItem selectItem = new SelectedBottomPopupWindow.SelectItem();
            // Each entry shows the bank name, three spaces and the masked card number, in the same
            // order as frequentBanks.
            selectItem.content = frequentBanks.get(i).getBank_name() + "   " + maskCardNumber(frequentBanks.get(i).getBank_card_num());
            selectBean.itemList.add(selectItem);

            // The preselected row is matched by bank name, so if two banks share a name, the later
            // one is highlighted.
            if (selectedBank != null && frequentBanks.get(i).getBank_name().equals(selectedBank.getBank_name())) {
                selectBean.selectedPos = i;
            }
        }
        bankPickerPopup = new SelectedBottomPopupWindow(activity, selectBean, this::onBankSelected);
        bankPickerPopup.updateListHeight(true);
        bankPickerPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
    }

    private void showTips(String tips) {
        if (tips != null) {
            // The server text holds literal backslash-n pairs, which are turned into real line
            // breaks. A null text leaves the previous tips in place.
            tips = tips.replace("\\n", "\n");
            tipsView.setText(tips);
        }

    }

    /**
     * An information dialog with only a confirm button. Closing it submits nothing.
     */
    private void showWithdrawConfirm(String errorMsg) {
        DialogHelper.DialogInfo params = new DialogHelper.DialogInfo();
        params.title = getString(R.string.str_withdraw_confirm);
        params.message = errorMsg;
        params.positiveText = getString(R.string.str_st_confirm);
        DialogHelper.showInfoDialog(activity, params);
    }

    /**
     * Without a history detail, re-selects the first visible currency, HK before US, so the quota
     * hints are computed now that account info exists. With a detail, the quotas are refreshed and
     * the amount and max taken from the detail are kept.
     */
    private void onAccountInfoLoaded(BrokerAccountInfo.BrokerAccountInfoList list) {
        accountInfoList = list;

        if (detail==null){
            // If neither the HK nor the US row is visible, no currency is re-selected and the
            // hints stay as they were.
            if (((View) getView().findViewById(R.id.ll_HK_dollar)).getVisibility() == View.VISIBLE) {
                selectCurrency(0);
            } else if (((View) getView().findViewById(R.id.ll_US_dollar)).getVisibility() == View.VISIBLE) {
                selectCurrency(1);
            }
        } else {
            // refreshQuotaHints clears the amount field and maxAmountText, so both are saved first
            // and restored after. The restored max is the detail amount that fillFromHistory
            // stored, not the computed quota.
            String amount = amountInput.getText().toString();
            String max = maxAmountText;
            refreshQuotaHints();
            amountInput.setText(amount);
            amountInput.setSelection(amountInput.getText().toString().length());
            maxAmountText = max;
        }
    }

    /**
     * The tag holds a formatted quota without its unit, set by refreshQuotaHints. A missing or
     * empty tag does nothing, and a tag with a minus sign, such as "-12.00", fills in "0".
     */
    private void onQuickAmountClick(View view) {
        if (view.getTag() == null) {
            return;
        }
        String amount = (String) view.getTag();
        if (StringUtils.isEmpty(amount)) {
            return;
        }
        if (amount.contains("-")){
            amountInput.setText("0");
        }else {

            amountInput.setText(amount);
        }

        amountInput.setSelection(amountInput.getText().toString().length());
    }

    /**
     * Clears the amount and both quotas, then returns early if account info has not arrived yet.
     * One pass over the assets fills the per-currency labels, the T_ quotas and the two quotas for
     * the chosen currency. The hint then shows the smaller quota, floored at zero. For example,
     * USD 800 and T_USD 500 give "500.00" for US dollars.
     */
    private void refreshQuotaHints() {
        maxAmountText = null;
        selectedCurrencyQuota = null;
        targetCurrencyQuota = null;
        amountInput.setText("");


        if (accountInfoList == null) {
            return;
        }
        // A missing currency is treated as HK ("0").
        String currency_ = (transferApply != null && transferApply.getCurrency() != null) ? (transferApply.getCurrency()) : "0";

        int index = Integer.parseInt(currency_);
        String currencyId3 = "";
        String currencyId2 = "";
        String currencyName="";
        if (index == 0) {
            currencyName = getString(R.string.str_hk_yuan);
            currencyId2 = "T_HKD";
            currencyId3 = "HKD";
        } else if (index == 1) {
            currencyName = getString(R.string.str_us_dollor);
            currencyId2 = "T_USD";
            currencyId3 = "USD";
        } else if (index == 2) {
            currencyName = getString(R.string.str_RMB);
            currencyId2 = "T_CNH";
            currencyId3 = "CNH";
        }

        for (int i = 0; i < accountInfoList.getAssets().size(); i++) {
            if (TextUtils.equals("HKD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                // The label shows the amount with its currency unit, and the tag keeps only the
                // number for onQuickAmountClick.
                hkdWithdrawView.setText(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + getString(R.string.str_HK_dollar_1));
                hkdWithdrawView.setTag(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
            } else if (TextUtils.equals("USD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                usdWithdrawView.setText(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + getString(R.string.str_us_dollor));
                usdWithdrawView.setTag(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
            } else if (TextUtils.equals("CNH", accountInfoList.getAssets().get(i).getCurrencyId())) {
                rmbWithdrawView.setText(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + getString(R.string.str_yuan));
                rmbWithdrawView.setTag(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
            } else if (TextUtils.equals("T_HKD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                hkdWithdrawQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
            } else if (TextUtils.equals("T_USD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                usdWithdrawQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
            } else if (TextUtils.equals("T_CNH", accountInfoList.getAssets().get(i).getCurrencyId())) {
                cnhWithdrawQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
            }

            // The last asset whose plain id matches and whose quota is non-null wins.
            if (TextUtils.equals(currencyId3, accountInfoList.getAssets().get(i).getCurrencyId())) {
                if (accountInfoList.getAssets().get(i).getWithdrawQuota() != null) {
                    selectedCurrencyQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
                }
            }

            if (TextUtils.equals(currencyId2, accountInfoList.getAssets().get(i).getCurrencyId())) {
                if (accountInfoList.getAssets().get(i).getWithdrawQuota() != null) {
                    // The total label shows the T_ quota of the chosen currency only, with that
                    // currency's unit.
                    totalWithdrawView.setText(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + currencyUnit(index));
                    totalWithdrawView.setTag(decimalFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
                    targetCurrencyQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
                }
            }


        }

        // Stays "--" unless both quotas were found, and maxAmountText then stays null.
        String rg="--";
        if (selectedCurrencyQuota!=null&&targetCurrencyQuota!=null){
            // the withdrawable amount is the smaller of the two quotas, never below zero
            if (selectedCurrencyQuota<=targetCurrencyQuota){
                // For example, a plain quota of -3 and a T_ quota of 10 give -3 as the smaller,
                // which is floored to "0.00".
                if (selectedCurrencyQuota<=0){
                    rg = decimalFormat.format(0);
                }else {
                    rg = decimalFormat.format(selectedCurrencyQuota);
                }

            }else {
                if (targetCurrencyQuota<=0){
                    rg = decimalFormat.format(0);
                }else {
                    rg = decimalFormat.format(targetCurrencyQuota);
                }

            }
            maxAmountText = rg;
        }

        amountInput.setHint(activity.getString(R.string.str_take_out) + rg + currencyName );


    }

    /**
     * Index 0 gives the HK dollar unit, 1 the US dollar unit, and any other value the yuan unit.
     */
    private String currencyUnit(int index) {
        if (index == 0) {
            return getString(R.string.str_HK_dollar_1);
        }
        if (index == 1) {
            return getString(R.string.str_us_dollor);
        }
        return getString(R.string.str_yuan);
    }

    /**
     * The position indexes frequentBanks in the same order that showBankPicker used to build the
     * rows.
     */
    private void onBankSelected(int position) {
        selectedBankIndex = position;
        fillBankInfo(frequentBanks.get(selectedBankIndex));
        bankPickerPopup.dismiss();
    }

    /**
     * The reference is cleared only when the popup was showing. A popup that was already hidden
     * keeps its reference until the next build.
     */
    private void dismissBankPicker() {
        if (bankPickerPopup != null && bankPickerPopup.isShowing()) {
            bankPickerPopup.dismiss();
            bankPickerPopup = null;
        }
    }

    private void initViews() {
        View ib_back = getView().findViewById(R.id.ib_back);
        ib_back.setVisibility(View.VISIBLE);
        ib_back.setOnClickListener(this);
        ImageButton recordButton = (ImageButton) getView().findViewById(R.id.quick_button);
        recordButton.setImageResource(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.jc_icon_record));
        recordButton.setOnClickListener(this);

        ImageButton qaButton = (ImageButton) getView().findViewById(R.id.refresh);
        qaButton.setVisibility(View.VISIBLE);
        qaButton.setImageResource(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.ic_jc_icon_new_qa_black));
        qaButton.setOnClickListener(this);

        bankLocationView = getView().findViewById(R.id.tv_bank_location);
        bankNameView = getView().findViewById(R.id.tv_bank_name);
        bankSelectView = getView().findViewById(R.id.fl_bank);
        bankSelectView.setOnClickListener(this);
        // The order here fixes the index-to-currency mapping that selectCurrency and
        // refreshQuotaHints rely on.
        currencyCheckIcons.add((ImageView) getView().findViewById(R.id.iv_HK_dollar));
        currencyCheckIcons.add((ImageView) getView().findViewById(R.id.iv_US_dollar));
        currencyCheckIcons.add((ImageView) getView().findViewById(R.id.iv_RMB_dollar));
        ((View) getView().findViewById(R.id.ll_HK_dollar)).setOnClickListener(this);
        ((View) getView().findViewById(R.id.ll_US_dollar)).setOnClickListener(this);
        ((View) getView().findViewById(R.id.ll_RMB_dollar)).setOnClickListener(this);

        payeeNameView = getView().findViewById(R.id.tv_payee_name);
        cardNumView = getView().findViewById(R.id.tv_card_num);
        withdrawAmountIcon = getView().findViewById(R.id.iv_withdraw_amount);
        amountLayout = getView().findViewById(R.id.layout_amount_of_withdraw);
        amountLayout.setOnClickListener(this);
        amountInput = getView().findViewById(R.id.et_money_amount);

        ((View) getView().findViewById(R.id.tv_money_all)).setOnClickListener(this);

        commentInput = getView().findViewById(R.id.et_comment);
        confirmButton = getView().findViewById(R.id.tv_confirm);
        // Initial button text. updateBankRegion may replace it for type 3 banks.
        confirmButton.setText(getString(R.string.str_withdraw_jc_handle));
        confirmButton.setOnClickListener(this);
        bankNameView.setOnClickListener(this);
        payeeNameView.setOnClickListener(this);
        // The payee name is display-only. Clicks on it still reach onClick, which has no branch
        // for it.
        payeeNameView.setFocusable(false);
        payeeNameView.setFocusableInTouchMode(false);

        rootLayout = getView().findViewById(R.id.root);

        addBankCardView = getView().findViewById(R.id.ll_add_bankcard);
        addBankCardView.setOnClickListener(this);
        bankInfoView = getView().findViewById(R.id.ll_bank_info);

        tipsView = getView().findViewById(R.id.tv_tips);

        totalWithdrawView = getView().findViewById(R.id.tv_total_withdraw);
        hkdWithdrawView = getView().findViewById(R.id.tv_hkd_withdraw);
        usdWithdrawView = getView().findViewById(R.id.tv_usd_withdraw);
        rmbWithdrawView = getView().findViewById(R.id.tv_rmb_withdraw);
        hkdWithdrawLayout = getView().findViewById(R.id.ll_hkd_withdraw);
        rmbWithdrawLayout = getView().findViewById(R.id.ll_rmb_withdraw);

        totalWithdrawView.setOnClickListener(this);
        hkdWithdrawView.setOnClickListener(this);
        usdWithdrawView.setOnClickListener(this);
        rmbWithdrawView.setOnClickListener(this);

        bankInfoDetailsLayout = getView().findViewById(R.id.ll_bank_info_details);
        abaLayout = getView().findViewById(R.id.layout_aba);
        divideAba = getView().findViewById(R.id.divide_aba);
        abaInput = getView().findViewById(R.id.tv_aba_no);
        swiftCodeInput = getView().findViewById(R.id.tv_swift_code);
        receivingBankAddressInput = getView().findViewById(R.id.tv_receiving_bank_address);
        receivingAccountAddressInput = getView().findViewById(R.id.tv_receiving_account_address);

    }
    /**
     * Requests the funds account that the session holds. validateInput also issues this again when
     * no bank has been filled in yet.
     */
    private void fetchFundsAccount() {
        FundAccout q = new FundAccout();
        q.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        BrokerRequestService.getInstance(activity).queryFundAccount(this, q);
    }

    private void onBankListLoaded(FrenquentlyBank[] tbanks) {
        // A null or empty array leaves any earlier list in place. A non-empty one auto-selects its
        // first bank, but only when there is no history detail.
        if (tbanks != null && tbanks.length > 0) {
            // Arrays.asList gives a fixed-size list backed by the reply array, and it is only ever
            // read.
            frequentBanks = Arrays.asList(tbanks);
            if (detail == null) {
                fillBankInfo(frequentBanks.get(0));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Two separate if chains handle the clicks. The ids are distinct, so each click acts in
        // only one of them.
        if (v.getId() == R.id.ib_back) {
            activity.finish();
        } else if (v.getId() == R.id.fl_bank) {
            showBankPicker();

        } else if (v.getId() == R.id.ll_HK_dollar) {
            // Choosing a currency row clears any typed amount, through refreshQuotaHints.
            selectCurrency(0);
        } else if (v.getId() == R.id.ll_US_dollar) {
            selectCurrency(1);
        } else if (v.getId() == R.id.ll_RMB_dollar) {
            selectCurrency(2);
        } else if (v.getId() == R.id.tv_money_all) {
            // maxAmountText is null while either quota is missing, so the "all" button then does
            // nothing.
            if (maxAmountText != null && maxAmountText.length() > 0) {
                amountInput.setText(maxAmountText);
                amountInput.setSelection(amountInput.getText().toString().length());
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // submitOrVerify runs only after validateInput has passed and has written the amount
            // and bank details into transferApply.
            if (validateInput()) {
                submitOrVerify();
            }
        }

        if (v.getId() == com.ixsaren.jcstock.R.id.quick_button) {
            startActivity(OrderListActivity.buildIntent(getActivity(), 2));
        } else if (v.getId() == R.id.tv_bank_name) {
            showBankPicker();
        } else if (v.getId() == R.id.ll_add_bankcard) {
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            // Status 3 opens the bind flow (type 3, way 0). Any other status only queries again,
            // and the Intent built above is not started.
            if (bindStatusType != null && bindStatusType == 3) {
                intent.putExtra("type", 3);
                intent.putExtra("way", 0);
                activity.startActivity(intent);
            } else {
                BrokerRequestService.getInstance(activity).queryDepositByIndex(this, 0);
            }

        } else if (v.getId() == com.ixsaren.jcstock.R.id.tv_total_withdraw) {
            onQuickAmountClick(v);
        } else if (v.getId() == com.ixsaren.jcstock.R.id.tv_hkd_withdraw) {
            onQuickAmountClick(v);
        } else if (v.getId() == com.ixsaren.jcstock.R.id.tv_usd_withdraw) {
            onQuickAmountClick(v);
        } else if (v.getId() == com.ixsaren.jcstock.R.id.tv_rmb_withdraw) {
            onQuickAmountClick(v);
        } else if (v.getId() == com.ixsaren.jcstock.R.id.layout_amount_of_withdraw) {
            DialogHelper.showBankTipsPopupWindow(getString(R.string.str_withdraw_amount_tips), withdrawAmountIcon);
        } else if (v.getId() == com.ixsaren.jcstock.R.id.refresh) {
            // Opens the help page with the skin parameters appended to its URL.
            String url = ApiUrls.getThreePage757Url();
            url += AppSession.buildWebSkinParams(true);
            PageRouter.openBrowserUrl(requireActivity(),url);
        }
    }

    /**
     * Accepts digits with an optional fractional part. "12.5" passes, while "12.", ".5", "-1" and
     * "1e3" fail, and null or blank returns false.
     */
    public static final boolean isValidAmount(String s) {

        if (s == null || "".equals(s.trim())) {
            return false;
        }
        return s.matches("^\\d+(\\.\\d+)?$");
    }

    /**
     * Checks the status, bank, amount format, extra bank fields and quotas, in that order. It
     * writes the amount, comment, account and bank details into transferApply only once every
     * check passes. A null or 0 status re-queries, statuses 2 and 3 toast, and a missing bank name
     * re-fetches the funds account; each of these returns false.
     */
    private boolean validateInput() {
        if (bindStatusType==null||bindStatusType==0) {
            BrokerRequestService.getInstance(activity).queryDepositByIndex(this, 0);
            return false;
        }

        if (bindStatusType == 2 || bindStatusType == 3) {
            Toast.makeText(activity, activity.getString(R.string.str_add_used_bank_tips), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (transferApply.getBank_name() == null) {
            fetchFundsAccount();
            return false;
        }



        if (amountInput.getText() == null || amountInput.getText().toString().length() == 0) {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_withdraw_withdraw_amount_tips_1), Toast.LENGTH_SHORT).show();
            return false;
        }


        // The text has to match isValidAmount and also be above zero, so "0.00" is rejected here.
        if (!isValidAmount(amountInput.getText().toString().trim()) || Double.valueOf(amountInput.getText().toString().trim()) <= 0) {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_withdraw_withdraw_amount_tips_2), Toast.LENGTH_SHORT).show();
            return false;
        }

            // The extra fields are required only while their layout is shown, and ABA only when
            // its row is visible, which means type 3.
            if (bankInfoDetailsLayout.getVisibility()==View.VISIBLE) {
                if (abaLayout.getVisibility() == View.VISIBLE&&abaInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.str_please_input__, activity.getString(R.string.str_aba_ruting_no)), Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (swiftCodeInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.str_please_input__, activity.getString(R.string.str_swift_code)), Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (receivingBankAddressInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.str_please_input__, activity.getString(R.string.str_receiving_bank_address)), Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (receivingAccountAddressInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.str_please_input__, activity.getString(R.string.str_receiving_account_address)), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

        try{
            Double amount = Double.valueOf(amountInput.getText().toString());
            Double max = Double.valueOf(maxAmountText);
            Double maxOfCurrency = null;
            if ("0".equals(transferApply.getCurrency())){
                maxOfCurrency = hkdWithdrawQuota;
            }else if("1".equals(transferApply.getCurrency())){
                maxOfCurrency = usdWithdrawQuota;
            }else if("2".equals(transferApply.getCurrency())){
                maxOfCurrency = cnhWithdrawQuota;
            }

            // The per-currency T_ quota is checked first, then the combined max. With amount 600
            // and T_USD 500 the first dialog shows. With amount 450, T_USD 500 and max 400 the
            // redeem dialog shows. An amount equal to the limit passes, because a zero difference
            // is not positive.
            if (TradeDisplayUtils.isPositive(amount-maxOfCurrency)) {
                DialogHelper.showTipsDialog(getContext(),getString(R.string.str_withdraw_erro_tips1));
                return false;
            }else{
                if (TradeDisplayUtils.isPositive(amount-max)) {
                    DialogHelper.showRedeemDialog(getContext());
                    return false;
                }
            }

        }catch (Exception e){
            DialogHelper.showTipsDialog(getContext(),getString(R.string.str_withdraw_erro_tips1));
            return false;
        }


        transferApply.setAmount(Double.parseDouble(amountInput.getText().toString().trim()));

        // The comment is written only when it is not blank.
        if (commentInput.getText().toString().trim().length() > 0) {
            transferApply.setComment(commentInput.getText().toString().trim());
        }

        // The session's funds account replaces the one that fillBankInfo copied from the bank.
        transferApply.setFunds_account(AppSession.getInstance().getFundAccount().getFundsAccount());

        // Any verify code is cleared on every confirm attempt.
        transferApply.setVerify_code(null);
        // The detail's ver and id are copied so the request carries the history record it came
        // from.
        if (detail != null) {
            if (detail.getVer() != null) {
                transferApply.setVer(detail.getVer());
            }

            if (detail.getId() != null) {
                transferApply.setId(detail.getId()+"");
            }
        }

        // These fields are copied only while their layout is shown, and ABA only while its row is
        // visible.
        if (bankInfoDetailsLayout.getVisibility()==View.VISIBLE) {
            if (abaLayout.getVisibility() == View.VISIBLE) {
                transferApply.setAba(abaInput.getText().toString());
            }
            transferApply.setSwift_code(swiftCodeInput.getText().toString());
            transferApply.setBank_address(receivingBankAddressInput.getText().toString());
            transferApply.setAddress(receivingAccountAddressInput.getText().toString());
        }
        return true;
    }

    private void verifyIdentity() {
        // Success moves on to the amount check. Cancel does nothing and leaves the form as it is.
        TradeAuthManager.getInstance().authenticateForced(getContext(), new AuthCallback() {
            @Override
            public void onSuccess() {
                requestTransferCheck();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows loading for the final submission. The next reply handler dismisses it first thing.
     */
    private void submitTransfer() {
        showDefaultLoading();
        BrokerRequestService.getInstance(activity).submitTransferApply(this, transferApply);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept in a field because Toasts, dialogs, intents and requests throughout the class use
        // it.
        this.activity = activity;
    }

    /**
     * Used as the continue action of the currency mismatch dialog. It dismisses that dialog and
     * then goes on to identity verification.
     */
    private void retryPhoneVerification(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
        verifyIdentity();
    }

    private void submitOrVerify() {
        // This is a substring test on the bank's comma-separated currency list, for example "0,1"
        // does not contain "2". The dialog then lists each supported currency name, joined by the
        // "and" string, next to the chosen one. Continuing from that dialog still runs
        // verifyIdentity.
        if (selectedBank!=null&&selectedBank.getCurrency()!=null&&!selectedBank.getCurrency().contains(transferApply.getCurrency())){
            String[] arr= selectedBank.getCurrency().split(",");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <arr.length ; i++) {
                if (i==arr.length-1){
                    sb.append(TradeDisplayUtils.getCurrencyName(activity,arr[i]));
                }else {
                    sb.append(TradeDisplayUtils.getCurrencyName(activity,arr[i]));
                    sb.append(activity.getString(R.string.str_and));
                }
            }
            DialogHelper.showWithdrawCurrencyCheckDialog(activity, dialog -> {
                retryPhoneVerification(dialog);
            },sb.toString(),TradeDisplayUtils.getCurrencyName(activity,transferApply.getCurrency()));
        }else {
            verifyIdentity();
        }
    }

    /**
     * Builds a separate TransferApply just for /transfer/checkTransferAmount. The reply goes to
     * handleExceedLimit and a failure to handleErrorMessage.
     */
    private void requestTransferCheck() {
        TransferApply q = new TransferApply();
        q.setCurrency(currencyIndex + "");//0 港元（HKD）、1 美元（USD）、2 人民币（CNH）
        // The amount is parsed again from the input, which validateInput has already checked.
        q.setAmount(Double.valueOf(amountInput.getText().toString().trim()));
        q.setFunds_account(AppSession.getInstance().getFundsAccount());

        UserService.getInstance(activity).postWithAppKey(q, DepositCheckBean.class, this, "/transfer/checkTransferAmount");
    }

    /**
     * Used as the skip option of the limit dialog. It sets isVerify "0" and runs the apply check
     * without any code check.
     */
    private void skipVerification(ConfirmDialog confirmDialog) {
        transferApply.setIsVerify("0");
        confirmDialog.dismiss();
        submitTransferApply();
    }

    /**
     * Starts the email code check with request code 1. A RESULT_OK in onActivityResult continues
     * the submission.
     */
    private void startEmailCheck(ConfirmDialog confirmDialog) {
        Intent intent = new Intent(activity, CheckVerificationCodeActivity.class);
        intent.putExtra("INTENT_KEY_STEP", "Check_Email");
        intent.putExtra("title", ResourceUtils.resolveString(R.string.str_withdraw_check));
        startActivityForResult(intent, 1);
        confirmDialog.dismiss();
    }

    /**
     * Shows a captcha first, and only its completion callback starts the phone code check.
     */
    private void showPhoneDialog(ConfirmDialog confirmDialog) {
        verifyDialog = new CaptchaDialog(activity, () -> {
            startPhoneCheck(confirmDialog);
        });
        verifyDialog.show();
    }

    private void startPhoneCheck(ConfirmDialog confirmDialog) {
        // The captcha dialog is dismissed, the phone check starts with request code 2, and then
        // the limit dialog is closed.
        verifyDialog.dismiss();
        Intent intent = new Intent(activity, CheckVerificationCodeActivity.class);
        intent.putExtra("INTENT_KEY_STEP", "Check_Phone");
        intent.putExtra("title", ResourceUtils.resolveString(R.string.str_withdraw_check));
        startActivityForResult(intent, 2);
        confirmDialog.dismiss();
    }

    private void requestAccountConfig() {
        // Requests the deposit info with parameter 2 during the initial load.
        BrokerRequestService.getInstance(activity).queryDepositInfo(this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any RESULT_OK, from either the email or the phone check, sets isVerify "1" and runs the
        // apply check again. Other results submit nothing.
        if (resultCode == Activity.RESULT_OK) {

            transferApply.setIsVerify("1");
            submitTransferApply();
        }
    }
}
