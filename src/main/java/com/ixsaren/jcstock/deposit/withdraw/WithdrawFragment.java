/*
 * Runs a withdrawal form whose data arrives asynchronously: initData sends requests for account
 * quotas, the fund account, a bank list and deposit messages, and every answer comes back through
 * onSuccess or handleErrorMessage, which route it by message code and by URL. The chosen bank,
 * currency, amount and bank details collect in one shared TransferApply, which validateInput
 * completes. Confirming runs validateInput, then an optional currency-mismatch dialog, a forced
 * trade authentication, a server check and finally the submit call, whose success opens the record
 * list and closes the activity. A history record passed in the arguments pre-fills the form in
 * place of the first listed bank.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserBindBankStatusBean;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferApply;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the form state between asynchronous responses. Almost every method reads activity, so
 * onAttach must have run first; the view fields are valid only after initViews.
 */
public class WithdrawFragment extends JCBaseFragment {
    /**
     * Set in onAttach and used for strings, toasts and starting other screens.
     */
    private Activity activity;
    private TextView bankLocationText;
    private TextView bankNameText;
    private LinearLayout abaLayout;
    private View abaDivider;
    /**
     * Filled in HKD, USD, RMB order by initViews, so a list index equals the currency code 0, 1 or
     * 2 that selectCurrency stores in transferApply.
     */
    private List<ImageView> currencyIcons = new ArrayList<>();
    private EditText swiftCodeInput;
    private EditText receivingBankAddressInput;
    private EditText receivingAccountAddressInput;
    private TextView payeeNameText;
    private TextView cardNumText;
    private EditText abaNoInput;
    private EditText amountInput;
    private EditText passwordInput;
    private EditText commentInput;
    private LinearLayout bankInfoDetailsLayout;
    private Button confirmButton;
    // 添加加载中的 loading
    private FrameLayout rootLayout;
    private View bankLayout;

    private LinearLayout verifyCodeLayout;
    private ImageView verifyCodeImage;
    private EditText verifyCodeInput;

    /**
     * A single request object shared by selectBank, fillFromHistory, selectCurrency and
     * validateInput. The check call and the submit call both send it, so fields set by an earlier
     * bank or attempt remain until something overwrites them.
     */
    private TransferApply transferApply;
    private FrenquentlyBank selectedBank;
    private List<FrenquentlyBank> frequentBanks;
    private BrokerAccountInfo.BrokerAccountInfoList accountInfoList;
    /**
     * Quotas of the assets whose currency id has the T_ prefix. validateInput compares the amount
     * with the one for the selected currency. refreshWithdrawQuota never resets them, so a value
     * from an earlier response remains if a later response lacks that asset.
     */
    private Double cnhQuota;
    private Double usdQuota;
    private Double hkdQuota;
    private Double totalQuota;
    /**
     * Quota of the asset whose plain currency id matches the selected currency; totalQuota below
     * comes from the matching T_ asset. Both are reset to null on every refresh.
     */
    private Double currentCurrencyQuota;
    private DeOutHistoryDetail historyDetail;
    /**
     * The formatted smaller of the two quotas, or the amount from a history record. It stays null
     * while unknown. The all-amount button and validateInput use it as the upper bound, and a null
     * value makes the parse in validateInput throw, which shows the generic error dialog.
     */
    private String maxWithdrawAmount;
    /**
     * Position in frequentBanks of the last bank picked in the popup. It starts at 0, which
     * matches the first bank that onBankListReceived selects by default.
     */
    private int selectedBankIndex;
    private BankChoosePopup bankPopup;
    private View addBankCardLayout;
    private View bankInfoLayout;
    /**
     * Type from the bind status response, or null until that response arrives. validateInput
     * treats null the same as 0.
     */
    private Integer bindStatus;

    private TextView totalWithdrawText;
    private TextView hkdWithdrawText;
    private TextView usdWithdrawText;
    private TextView rmbWithdrawText;
    private LinearLayout rmbWithdrawLayout;
    private TextView tipsText;

    private ConfirmDialog2 confirmDialog;
    /**
     * Formats every quota, tag and maximum with the pattern 0.00, so the strings compared and
     * parsed later all share the same shape.
     */
    JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");

    // 公开的静态方法替代构造函数
    public static WithdrawFragment newInstance() {
        // The bundle holds no record, so the getSerializable call in initData returns null and the
        // form starts with the add-card layout.
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static WithdrawFragment newInstanceWithDetail(DeOutHistoryDetail frenquentlyDetail) {
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in initData.
        args.putSerializable("FrenquentlyDetail", frenquentlyDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_with_draw_hk_new, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews must run before initData, because initData and fillFromHistory write into the
        // views that it looks up.
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    private void showVerifyCode(LoginVerifyCody data) {
        // A null answer hides the code row and returns before the input is cleared.
        if (data == null) {
            verifyCodeLayout.setVisibility(View.GONE);
            return;
        } else {
            // 设置验证码，并将结果弹出来
            if (data.getVerifyCode() != null && !data.getVerifyCode().isEmpty()) {
                try {
                    // The image arrives as Base64 text. If decoding throws, the exception is only
                    // printed and the row keeps its previous visibility.
                    byte[] bitmapData = Base64.decode(data.getVerifyCode(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0,
                            bitmapData.length);
                    verifyCodeImage.setImageBitmap(bitmap);
                    verifyCodeLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                verifyCodeLayout.setVisibility(View.GONE);
            }
        }
        // Every new image clears the typed answer, so an answer meant for the old image is not
        // sent with the new one.
        verifyCodeInput.setText("");
    }

    private void initViews() {
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        View backButton = getView().findViewById(R.id.ib_back);
        backButton.setVisibility(View.VISIBLE);
        // The fragment itself listens for clicks on most views, and onClick dispatches on the view
        // id.
        backButton.setOnClickListener(this);
        TextView rightLabel = getView().findViewById(R.id.tv_right_label);
        rightLabel.setVisibility(View.VISIBLE);
        rightLabel.setText(activity.getResources().getString(R.string.str_inout_record));
        rightLabel.setOnClickListener(this);

        bankLocationText = getView().findViewById(R.id.tv_bank_location);
        bankNameText = getView().findViewById(R.id.tv_bank_name);
        bankLayout = getView().findViewById(R.id.fl_bank);
        bankLayout.setOnClickListener(this);

        // The order of these adds fixes the index-to-currency mapping that selectCurrency uses for
        // the check marks.
        currencyIcons.add((ImageView) getView().findViewById(R.id.iv_HK_dollar));
        currencyIcons.add((ImageView) getView().findViewById(R.id.iv_US_dollar));
        currencyIcons.add((ImageView) getView().findViewById(R.id.iv_RMB_dollar));
        getView().findViewById(R.id.ll_HK_dollar).setOnClickListener(this);
        getView().findViewById(R.id.ll_US_dollar).setOnClickListener(this);
        getView().findViewById(R.id.ll_RMB_dollar).setOnClickListener(this);

        payeeNameText = getView().findViewById(R.id.tv_payee_name);
        cardNumText = getView().findViewById(R.id.tv_card_num);

        amountInput = getView().findViewById(R.id.et_money_amount);
        getView().findViewById(R.id.tv_money_all).setOnClickListener(this);

        // 交易密码
        passwordInput = getView().findViewById(R.id.et_password);
        commentInput = getView().findViewById(R.id.et_comment);
        confirmButton = getView().findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        bankNameText.setOnClickListener(this);
        payeeNameText.setOnClickListener(this);
        //设置成不可编辑
        payeeNameText.setFocusable(false);
        payeeNameText.setFocusableInTouchMode(false);
        verifyCodeLayout = (LinearLayout) getView().findViewById(R.id.ll_verifycode);
        verifyCodeImage = (ImageView) getView().findViewById(R.id.iv_verifycode);
        // Tapping the image requests a new code, and its answer reaches showVerifyCode.
        verifyCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode();
            }
        });
        verifyCodeInput = (EditText) getView().findViewById(R.id.et_verifycode);
        rootLayout = (FrameLayout) getView().findViewById(R.id.root_view);
        addBankCardLayout = getView().findViewById(R.id.ll_add_bankcard);
        addBankCardLayout.setOnClickListener(this);
        bankInfoLayout = getView().findViewById(R.id.ll_bank_info);

        tipsText = (TextView) getView().findViewById(R.id.tv_tips);

        totalWithdrawText = getView().findViewById(R.id.tv_total_withdraw);
        hkdWithdrawText = getView().findViewById(R.id.tv_hkd_withdraw);
        usdWithdrawText = getView().findViewById(R.id.tv_usd_withdraw);
        rmbWithdrawText = getView().findViewById(R.id.tv_rmb_withdraw);
        rmbWithdrawLayout = (LinearLayout) getView().findViewById(R.id.ll_rmb_withdraw);

        // Each quick-amount label holds its numeric value in the view tag that
        // refreshWithdrawQuota sets, and fillQuickAmount copies that tag into the amount input.
        totalWithdrawText.setOnClickListener(this);
        hkdWithdrawText.setOnClickListener(this);
        usdWithdrawText.setOnClickListener(this);
        rmbWithdrawText.setOnClickListener(this);
        // 银行账户详细信息输入框
        bankInfoDetailsLayout = getView().findViewById(R.id.ll_bank_info_details);
        abaLayout = (LinearLayout) getView().findViewById(R.id.layout_aba);
        abaDivider = getView().findViewById(R.id.divide_aba);
        abaNoInput = getView().findViewById(R.id.tv_aba_no);
        swiftCodeInput = getView().findViewById(R.id.tv_swift_code);
        receivingBankAddressInput = getView().findViewById(R.id.tv_receiving_bank_address);
        receivingAccountAddressInput = getView().findViewById(R.id.tv_receiving_account_address);
    }

    private void initData() {
        TextView title = getView().findViewById(R.id.activity_title);
        title.setText(activity.getResources().getString(R.string.str_out_money));

        // Created before any request is sent, so fillFromHistory and later responses always have
        // an object to write into.
        transferApply = new TransferApply();

        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(AppSession.getInstance().getBrokerAccount(false));
        loginInfo.setIs_withdrawal_page(1);
        // The answer is routed by the URL given here to handleAccountInfo, which also hides the
        // loading view attached on the next line.
        UserService.getInstance(activity).postTypedWithSignature(loginInfo, BrokerAccountInfo.BrokerAccountInfoList.class, WithdrawFragment.this
                , "/exchangeOMS/getAccountInfo");

        // The loading view covers the root layout until the account info answers.
        // handleErrorMessage can replace it with an error view.
        LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        queryFundsAccount();

        // Among the answers to the requests sent here, a FrenquentlyBank array arrives under
        // message code 384 and goes to onBankListReceived.
        BrokerRequestService.getInstance(activity).queryDepositByIndex(this, 0);

        // Null when the fragment came from newInstance. In that case the add-card layout is shown
        // until handleBindStatus decides otherwise.
        historyDetail = (DeOutHistoryDetail) getArguments().getSerializable("FrenquentlyDetail");
        if (historyDetail != null) {
            fillFromHistory();
            bankInfoLayout.setVisibility(View.VISIBLE);
            addBankCardLayout.setVisibility(View.GONE);
        } else {
            addBankCardLayout.setVisibility(View.VISIBLE);
            bankInfoLayout.setVisibility(View.GONE);
        }

        queryBindStatus();
    }

    private void fillFromHistory() {
        // Bank fields from the record go into transferApply and the views, so a resubmission
        // reuses them without opening the bank list.
        transferApply.setBank_type_id(historyDetail.getBankTypeId());
        transferApply.setBank_type_name(historyDetail.getBankTypeName());
        transferApply.setShort_bank_type_name(historyDetail.getShortBankTypeName());
        bankNameText.setText(historyDetail.getBankName());
        transferApply.setBank_name(historyDetail.getBankName());
        transferApply.setBank_id(historyDetail.getBankId());

        // The currency must be selected before the amount is written, because selectCurrency calls
        // refreshWithdrawQuota, which empties the amount input.
        selectCurrency(historyDetail.getCurrency());

        payeeNameText.setText(historyDetail.getPayeeName());
        transferApply.setPayee_name(historyDetail.getPayeeName());
        cardNumText.setText(historyDetail.getBankCardNum());
        transferApply.setBank_card_num(historyDetail.getBankCardNum());

        amountInput.setText(amountFormat.format(historyDetail.getAmount()));
        amountInput.setSelection(amountInput.getText().toString().length());
        // Until account info arrives, the record's amount also serves as the maximum for the
        // all-amount button and for validateInput, and handleAccountInfo keeps it afterwards.
        maxWithdrawAmount = amountFormat.format(historyDetail.getAmount());

        commentInput.setText(historyDetail.getComment());
        commentInput.setSelection(commentInput.getText().toString().length());

        // Bank type 3 hides both the RMB currency choice and the RMB quick amount, in the same way
        // as selectBank.
        if (historyDetail.getBankTypeId() == 3) {
            rmbWithdrawLayout.setVisibility(View.GONE);
            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
        } else {
            rmbWithdrawLayout.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.VISIBLE);
        }

        // With no bank passed, only the region text and section visibility change. The ABA, SWIFT
        // and address inputs are not filled from the record.
        updateBankInfo(historyDetail.getBankTypeId(), null);
    }

    private void queryBindStatus() {
        // Sends queryDepositMessage with argument 2, using this fragment as the callback.
        BrokerRequestService.getInstance(activity).queryDepositMessage(WithdrawFragment.this, 2);
    }

    private void requestVerifyCode() {
        // The account carries a fixed adapter name and the session's funds account. The answer
        // arrives under message code 126 and is passed to showVerifyCode.
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        BrokerAccount account = new BrokerAccount();
        account.setTradeAdapter("Ayers1");
        account.setAccount(AppSession.getInstance().getFundAccount().getFundsAccount());//交易账号
        loginInfo.setLogin(account);

        BrokerRequestService.getInstance(activity).queryLoginVerifyCode(this, loginInfo, ApiUrls.getTradeBaseUrl());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }


    private void handleAccountInfo(BrokerAccountInfo.BrokerAccountInfoList accountInfoList) {
        // Stored so later calls to refreshWithdrawQuota from selectCurrency can recompute quotas
        // without another request.
        this.accountInfoList = accountInfoList;
        // With a history record, the currency is not reset here. The quotas are refreshed, and the
        // amount and max taken from the record are kept until the user picks a currency.
        if (historyDetail == null) {
            selectCurrency(0);
        } else {
            // Saved first because refreshWithdrawQuota clears both the amount input and
            // maxWithdrawAmount.
            String amount = amountInput.getText().toString();
            String max = maxWithdrawAmount;
            refreshWithdrawQuota();
            amountInput.setText(amount);
            amountInput.setSelection(amountInput.getText().toString().length());
            maxWithdrawAmount = max;
        }
    }

    private void fillQuickAmount(View button) {
        // The tag is still null before any quotas are loaded, so a tap then does nothing.
        if (button.getTag() == null) return;
        String value = (String) button.getTag();
        if (StringUtils.isEmpty(value)) {
            return;
        }
        // A negative formatted quota such as "-12.00" fills 0 in place of the negative value.
        if (value.contains("-")) {
            amountInput.setText("0");
        } else {
            amountInput.setText(value);
        }
        amountInput.setSelection(amountInput.getText().toString().length());
    }

    private void refreshWithdrawQuota() {
        // Clearing everything first means that missing account info, or an answer with no matching
        // asset, leaves no stale maximum, amount or quota.
        maxWithdrawAmount = null; // 默认值为null
        currentCurrencyQuota = null;
        totalQuota = null;
        amountInput.setText("");
        if (accountInfoList == null) {
            return;
        }
        // The currency is stored as a string code and defaults to 0, which is HKD, before any
        // selection. For example, after selectCurrency(1) the string "1" parses to 1 and the USD
        // names below are used.
        int selectedCurrencyIndex = transferApply != null && transferApply.getCurrency() != null
                ? Integer.parseInt(transferApply.getCurrency())
                : 0;

        String currency = "";
        String accountCurrency = "";
        String tradeCurrency = "";

        if (selectedCurrencyIndex == 0) {
            currency = getString(R.string.str_HK_dollar);
            tradeCurrency = "T_HKD";
            accountCurrency = "HKD";
        } else if (selectedCurrencyIndex == 1) {
            currency = getString(R.string.str_us_dollor);
            tradeCurrency = "T_USD";
            accountCurrency = "USD";
        } else if (selectedCurrencyIndex == 2) {
            currency = getString(R.string.str_RMB);
            tradeCurrency = "T_CNH";
            accountCurrency = "CNH";
        }
        // In each asset, a plain id fills its quick-amount label and may become
        // currentCurrencyQuota. A T_ id fills its per-currency quota and, for the selected
        // currency, the total label and totalQuota. One asset can match more than one branch.
        for (int i = 0; i < accountInfoList.getAssets().size(); i++) {
            if (TextUtils.equals("HKD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                hkdWithdrawText.setText(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + getString(R.string.str_HK_dollar_1));
                hkdWithdrawText.setTag(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
            } else if (TextUtils.equals("USD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                usdWithdrawText.setText(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + getString(R.string.str_us_dollor));
                usdWithdrawText.setTag(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
            } else if (TextUtils.equals("CNH", accountInfoList.getAssets().get(i).getCurrencyId())) {
                rmbWithdrawText.setText(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + getString(R.string.str_yuan));
                rmbWithdrawText.setTag(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
            }


            if (TextUtils.equals("T_HKD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                hkdQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
            } else if (TextUtils.equals("T_USD", accountInfoList.getAssets().get(i).getCurrencyId())) {
                usdQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
            } else if (TextUtils.equals("T_CNH", accountInfoList.getAssets().get(i).getCurrencyId())) {
                cnhQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
            }
            // currentCurrencyQuota and totalQuota are only assigned when a matching asset with a
            // non-null quota exists. Otherwise they stay null.
            if (TextUtils.equals(accountCurrency, accountInfoList.getAssets().get(i).getCurrencyId())) {
                if (accountInfoList.getAssets().get(i).getWithdrawQuota() != null) {
                    currentCurrencyQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
                }
            }

            if (TextUtils.equals(tradeCurrency, accountInfoList.getAssets().get(i).getCurrencyId())) {
                if (accountInfoList.getAssets().get(i).getWithdrawQuota() != null) {
                    totalWithdrawText.setText(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()) + getCurrencyName(selectedCurrencyIndex));
                    totalWithdrawText.setTag(amountFormat.format(accountInfoList.getAssets().get(i).getWithdrawQuota()));
                    totalQuota = accountInfoList.getAssets().get(i).getWithdrawQuota();
                }
            }
        }
        // "--" stays in the hint while either quota is missing, and maxWithdrawAmount then stays
        // null.
        String leastStr = "--";
        if (currentCurrencyQuota != null && totalQuota != null) {
            // Takes the smaller of the two quotas and floors it at zero. For example, current 500
            // and total 300 give 300; current -20 and total 100 give 0; current 800 and total -5
            // give 0.
            if (currentCurrencyQuota <= totalQuota) {
                if (currentCurrencyQuota <= 0) {
                    leastStr = amountFormat.format(0);
                } else {
                    leastStr = amountFormat.format(currentCurrencyQuota);
                }
            } else {
                if (totalQuota <= 0) {
                    leastStr = amountFormat.format(0);
                } else {
                    leastStr = amountFormat.format(totalQuota);
                }
            }

            maxWithdrawAmount = leastStr; // 更新最大金额
        }
        // The hint shows the currency name, a fixed label and either the maximum or "--".
        amountInput.setHint(currency + activity.getString(R.string.str_take_out) + leastStr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            activity.finish();
        } else if (id == R.id.fl_bank) {
            showBankPicker();
        } else if (id == R.id.ll_HK_dollar) {
            selectCurrency(0);
        } else if (id == R.id.ll_US_dollar) {
            selectCurrency(1);
        } else if (id == R.id.ll_RMB_dollar) {
            selectCurrency(2);
        } else if (id == R.id.tv_money_all) {
            // Does nothing until a maximum is known, either from quotas or from a history record.
            if (maxWithdrawAmount != null && maxWithdrawAmount.length() > 0) {
                amountInput.setText(maxWithdrawAmount);
                amountInput.setSelection(amountInput.getText().toString().length());
            }
        } else if (id == R.id.btn_confirm) {
            // Submission starts only when every check passes. Each failure already shows its own
            // message or sends a request.
            if (validateInput()) {
                confirmAndSubmit();
            }
        } else if (id == R.id.tv_right_label) {
            Intent intent = new Intent(activity, DeoutRecordActivity.class);
            intent.putExtra("RecordPos", 1);
            startActivity(intent);
        } else if (id == R.id.tv_bank_name) {
            showBankPicker();
        } else if (id == R.id.ll_add_bankcard) {
            //点击添加银行卡
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            // Only bind status 3 opens the add-card screen directly. Any other status re-sends the
            // bank list request, whose answer updates the form.
            if (bindStatus != null && bindStatus == 3) {
                intent.putExtra("type", 3);
                intent.putExtra("way", 0);
                activity.startActivity(intent);
            } else {
                BrokerRequestService.getInstance(activity).queryDepositByIndex(this, 0);
            }
        } else if (id == R.id.tv_total_withdraw) {
            fillQuickAmount(v);
        } else if (id == R.id.tv_hkd_withdraw) {
            fillQuickAmount(v);
        } else if (id == R.id.tv_usd_withdraw) {
            fillQuickAmount(v);
        } else if (id == R.id.tv_rmb_withdraw) {
            fillQuickAmount(v);
        }
    }

    private void selectCurrency(int currency) {
        // For a bank whose name contains "000006", choosing HKD is ignored: the icons and the
        // stored currency stay as they were, and only the quotas are recomputed, which still
        // clears the amount. updateBankInfo forces USD for such a bank.
        if (selectedBank != null && selectedBank.getBank_name() != null && selectedBank.getBank_name().contains("000006") && currency == 0) {
            refreshWithdrawQuota();
            return;
        }

        for (int i = 0; i < currencyIcons.size(); i++) {
            if (i == currency) {
                currencyIcons.get(i).setImageResource(R.drawable.open_account_point_checked);
            } else {
                currencyIcons.get(i).setImageResource(R.drawable.open_account_point);
            }
        }
        // Stored as "0", "1" or "2". The refresh below parses it back to choose which assets set
        // the maximum.
        transferApply.setCurrency(currency + "");
        refreshWithdrawQuota();
    }

    /**
     * 显示银行选择弹出框，传入 frequentBanks
     */
    private void showBankPicker() {
        // The keyboard is hidden even when no bank list has arrived yet, in which case the popup
        // is not opened.
        hideKeyboard();
        if (frequentBanks == null || frequentBanks.size() == 0) {
            return;
        }
        // Any popup that is still showing is dismissed first, so only one is ever on screen. The
        // saved index lets the popup mark the current bank.
        dismissBankPopup();
        bankPopup = new BankChoosePopup(activity, frequentBanks, selectedBankIndex);
        bankPopup.showAtLocation((View) getView().findViewById(R.id.root), Gravity.BOTTOM, 0, 0);

        bankPopup.setListener(new BankChoosePopup.BankSelectListener() {
            @Override
            public void onBankSelected(FrenquentlyBank bank, int position) {
                // The index is kept so the next popup opens on the same bank.
                selectedBankIndex = position;
                selectBank(frequentBanks.get(selectedBankIndex));

            }

            @Override
            public void onAddBankClicked() {
                // The loading dialog is dismissed at the top of onSuccess or handleErrorMessage
                // when the index 1 query answers.
                showDefaultLoading();
                BrokerRequestService.getInstance(activity).queryDepositByIndex(WithdrawFragment.this, 1);
            }
        });
    }


    private void showConfirmDialog(String s) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setTitle(getString(R.string.str_withdraw_confirm));
        dialog.setContent(s);
        dialog.setConfirmButton(getString(R.string.str_st_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void submitWithdraw() {
        // The loading dialog shown here is dismissed at the top of onSuccess or handleErrorMessage
        // when the submit answers.
        showDefaultLoading();
        BrokerRequestService.getInstance(activity).submitTransferApply(WithdrawFragment.this, transferApply);
    }

    private void startVerification() {
        // Authentication is forced on every submit. Only success goes on to the server check;
        // cancelling leaves the form unchanged.
        TradeAuthManager.getInstance().authenticateForced(getContext(), new AuthCallback() {
            @Override
            public void onSuccess() {
                submitTransfer();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 确认并提交转账申请
     */
    private void confirmAndSubmit() {
        // The bank's currency field is a comma-separated list of codes, and a substring check
        // decides whether it allows the selection. For example, "0,1" with "2" selected shows a
        // dialog naming the allowed currencies; with "1" selected, or with no bank or no list, it
        // goes straight to verification.
        if (selectedBank != null && selectedBank.getCurrency() != null && !selectedBank.getCurrency().contains(transferApply.getCurrency())) {
            String allowBank = selectedBank.getCurrency();
            String[] split = allowBank.split(",");
            StringBuilder con = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                // Only the last name gets no separator, so "0,1" becomes the two names joined by
                // the str_and text.
                if (i == split.length - 1) {
                    con.append(TradeDisplayUtils.getCurrencyNameForCode(activity, split[i]));
                } else {
                    con.append(TradeDisplayUtils.getCurrencyNameForCode(activity, split[i]));
                    con.append(activity.getString(R.string.str_and));
                }
            }
            DialogHelper.showWithdrawCurrencyCheckDialog(activity, new ConfirmDialog.OnButtonClickListener() {

                @Override
                public void onClick(ConfirmDialog dialog) {
                    onDialogConfirm(dialog);
                }
            }, con.toString(), TradeDisplayUtils.getCurrencyNameForCode(activity, transferApply.getCurrency()));
        } else {
            startVerification();
        }

    }

    /**
     * 校验转账申请
     */
    private void submitTransfer() {
        // The answer comes back under "/transfer/checkTransferApply": on success it goes to
        // onTransferChecked, on failure it becomes a toast in handleErrorMessage.
        BrokerRequestService.getInstance(activity).checkTransferApply(WithdrawFragment.this, transferApply);
    }

    private void onDialogConfirm(ConfirmDialog dialog) {
        // Confirming the mismatch dialog continues along the same path as a matching currency.
        dialog.dismiss();
        startVerification();
    }

    private void selectBank(FrenquentlyBank bank) {
        selectedBank = bank;
        // Every field is copied, nulls included, so values left by a previous bank or history
        // record are overwritten.
        transferApply.setBank_type_name(bank.getBank_type_name() != null ? bank.getBank_type_name() : null);
        transferApply.setShort_bank_type_name(bank.getShort_bank_type_name() != null ? bank.getShort_bank_type_name() : null);
        transferApply.setBank_type_id(bank.getBank_type_id() != null ? bank.getBank_type_id() : null);
        transferApply.setBank_name(bank.getBank_name() != null ? bank.getBank_name() : null);
        transferApply.setBank_id(bank.getBank_id() != null ? bank.getBank_id() : null);
        transferApply.setPayee_name(bank.getPayee_name() != null ? bank.getPayee_name() : null);
        transferApply.setBank_card_num(bank.getBank_card_num() != null ? bank.getBank_card_num() : null);
        // validateInput later replaces this with the session's funds account before sending.
        transferApply.setFunds_account(bank.getFunds_account() != null ? bank.getFunds_account() : null);

        payeeNameText.setText(bank.getPayee_name());
        bankNameText.setText(bank.getBank_name());
        cardNumText.setText(bank.getBank_card_num());
        // A null type id counts as a non-type-3 bank, so the RMB choice stays visible.
        if (bank.getBank_type_id() != null && bank.getBank_type_id() == 3) {
            rmbWithdrawLayout.setVisibility(View.GONE);
            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.GONE);
        } else {
            rmbWithdrawLayout.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.ll_RMB_dollar).setVisibility(View.VISIBLE);
        }
        // Runs last because, for some type 3 banks, it may hide the detail section, change the
        // button text and force USD.
        updateBankInfo(bank.getBank_type_id(), bank);
    }

    private String getRegionName(Integer bankTypeId) {
        // A null or unknown type gives empty region text.
        if (bankTypeId == null) return "";
        if (bankTypeId == 1) {
            return activity.getString(R.string.str_hongkong);
        } else if (bankTypeId == 3) {
            return activity.getString(R.string.str_usa);
        } else if (bankTypeId == 2) {
            return activity.getString(R.string.str_other_region);
        }
        return "";
    }

    private String getCurrencyName(int currency) {
        // Any code other than 0 or 1 falls through to the yuan name.
        if (currency == 0) {
            return getString(R.string.str_HK_dollar_1);
        } else if (currency == 1) {
            return getString(R.string.str_us_dollor);
        } else {
            return getString(R.string.str_yuan);
        }
    }

    /**
     * 检查输入参数
     */
    private boolean validateInput() {
        // Checks run in a fixed order, and the first failure returns false. transferApply receives
        // the amount and the other values only after all field checks pass. A null or 0 status
        // re-sends the bank list request without showing a message.
        if (bindStatus == null || bindStatus == 0) {
            BrokerRequestService.getInstance(activity).queryDepositByIndex(WithdrawFragment.this, 0);
            return false;
        } else if (bindStatus == 2 || bindStatus == 3) {
            Toast.makeText(activity, activity.getString(R.string.str_add_used_bank_tips), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Without a bank name, the fund account is requested again and no message is shown.
        if (transferApply.getBank_name() == null) {
            queryFundsAccount();
            return false;
        }
        if (amountInput.getText() == null || amountInput.getText().toString().length() == 0) {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_withdraw_withdraw_amount_tips_1), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!isValidAmount(amountInput.getText().toString().trim()) || Double.valueOf(amountInput.getText().toString().trim()) <= 0) {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_withdraw_withdraw_amount_tips_2), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // The detail inputs are required only while their section is visible, and the ABA
            // number only while its row is visible, which updateBankInfo sets for type 3.
            if (bankInfoDetailsLayout.getVisibility() == View.VISIBLE) {
                if (abaLayout.getVisibility() == View.VISIBLE) {
                    if (abaNoInput.getText().toString().trim().length() == 0) {
                        Toast.makeText(activity, activity.getString(R.string.str_please_input__, activity.getString(R.string.str_aba_ruting_no)), Toast.LENGTH_SHORT).show();
                        return false;
                    }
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
            try {
                Double input = Double.valueOf(amountInput.getText().toString());
                Double total = Double.valueOf(maxWithdrawAmount);
                Double currencyQuota = null;
                // If no T_ quota is known for the selected currency, currencyQuota stays null. The
                // subtraction then throws, and the catch shows the same dialog as an amount over
                // the quota.
                if ("0".equals(transferApply.getCurrency())) {
                    currencyQuota = hkdQuota;
                } else if ("1".equals(transferApply.getCurrency())) {
                    currencyQuota = usdQuota;
                } else if ("2".equals(transferApply.getCurrency())) {
                    currencyQuota = cnhQuota;
                }
                // For example, an input of 1000 against an hkdQuota of 800 leaves a positive 200,
                // so the quota dialog appears. An input within 800 but above a maximum of 600
                // shows the redeem dialog instead.
                if (TradeDisplayUtils.isPositive(input - currencyQuota)) {
                    DialogHelper.showSimpleDialog(getContext(), getString(R.string.str_withdraw_erro_tips1));
                    return false;
                }
                if (TradeDisplayUtils.isPositive(input - total)) {
                    DialogHelper.showRedeemDialog(getContext());
                    return false;
                }
            } catch (Exception e) {
                DialogHelper.showSimpleDialog(getContext(), getString(R.string.str_withdraw_erro_tips1));
                return false;
            }
            transferApply.setAmount(Double.parseDouble(amountInput.getText().toString().trim()));
            if (commentInput.getText().toString().trim().length() > 0) {
                transferApply.setComment(commentInput.getText().toString().trim());
            }
            // The session's funds account always replaces the one copied from the bank.
            transferApply.setFunds_account(AppSession.getInstance().getFundAccount().getFundsAccount()); //证券账号
            // Cleared on every attempt, so a code from an earlier attempt is not resent when the
            // code row is hidden.
            transferApply.setVerify_code(null);
            if (verifyCodeLayout.getVisibility() == View.VISIBLE) {
                // By this point the amount, comment and funds account are already written. If this
                // check fails, the next attempt overwrites them.
                if (verifyCodeInput.getText() == null || verifyCodeInput.getText().length() == 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_verifycode_for_trading_account), Toast.LENGTH_SHORT).show();
                    return false;
                }
                transferApply.setVerify_code(verifyCodeInput.getText().toString().trim());
            }
            // When a history record is present, its version and id go into the request whenever
            // they are set.
            if (historyDetail != null) {
                if (historyDetail.getVer() != null) {
                    transferApply.setVer(historyDetail.getVer());
                }
                if (historyDetail.getId() != null) {
                    transferApply.setId(historyDetail.getId() + "");
                }
            }
            // Detail values are copied only when the section is visible, matching the checks
            // above.
            if (bankInfoDetailsLayout.getVisibility() == View.VISIBLE) {
                if (abaLayout.getVisibility() == View.VISIBLE) {
                    transferApply.setAba(abaNoInput.getText().toString());
                }
                transferApply.setSwift_code(swiftCodeInput.getText().toString());
                transferApply.setBank_address(receivingBankAddressInput.getText().toString());
                transferApply.setAddress(receivingAccountAddressInput.getText().toString());
            }
            return true;
        }
    }

    /**
     * 判断是否是有效数字类型 包括 double 类型的正数
     */
    public static final boolean isValidAmount(String amount) {
        // For example, "12" and "12.50" pass, while "12.", ".5", "-3" and "1,000" fail.
        if (amount == null || "".equals(amount.trim())) return false;
        return amount.matches("^\\d+(\\.\\d+)?$");
    }

    private void queryFundsAccount() {
        FundAccout fundAccout = new FundAccout();
        // Uses the session's funds account. This is called both from initData and from
        // validateInput when no bank name is set.
        fundAccout.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
        BrokerRequestService.getInstance(activity).queryFundAccount(WithdrawFragment.this, fundAccout);
    }

    private void onTransferChecked(String msg) {
        // A null check result goes straight to submitWithdraw; text is passed to
        // showConfirmDialog.
        if (msg != null) {
            showConfirmDialog(msg);
        } else {
            submitWithdraw();
        }
    }

    /**
     * 处理 bank 列表返回
     */
    private void onBankListReceived(FrenquentlyBank[] bankList) {
        // A null or empty array leaves the previous list, and the picker, unchanged.
        if (bankList != null && bankList.length > 0) {
            // Arrays.asList gives a fixed-size list backed by the array, which the popup and
            // selectBank read by index.
            frequentBanks = Arrays.asList(bankList); // 保存列表
            // With a history record, no bank is auto-selected, so the record's bank stays until
            // the user picks one.
            if (historyDetail == null) {
                // 默认选中第一项
                selectBank(frequentBanks.get(0));
            }

        }
    }

    private void dismissBankPopup() {
        // The field is reset so a later call does not dismiss the same popup twice.
        if (bankPopup != null && bankPopup.isShowing()) {
            bankPopup.dismiss();
            bankPopup = null;
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Every answer dismisses the loading dialog first. Both switches below always run, one on
        // the message code and one on the URL, so a single message can be handled by both.
        dismissLoadingDialog();
        switch (msg.what) {
            case 384: {
                onBankListReceived((FrenquentlyBank[]) msg.obj);
                break;
            }
            case 383: // 提交转账申请
                dismissLoadingDialog();
                Toast.makeText(activity, activity.getResources().getString(R.string.str_stock_warn_submit), Toast.LENGTH_SHORT).show();
                // After a successful submit, the record screen opens at position 1 and this
                // activity closes.
                Intent intent = new Intent(activity, DeoutRecordActivity.class);
                intent.putExtra("RecordPos", 1);
                startActivity(intent);
                activity.finish();
                break;
            case 126: //验证码
                showVerifyCode((LoginVerifyCody) msg.obj);
                break;
        }
        switch (msg.url) {
            case "/exchangeOMS/getAccountInfo":
                // The full-screen loading view is removed before the quotas are applied.
                LoadingViewManager.getInstance().hideLoading(rootLayout);
                handleAccountInfo((BrokerAccountInfo.BrokerAccountInfoList) msg.obj);
                break;
            case "/transfer/checkTransferApply":
                onTransferChecked((String) msg.obj);
                break;
            case "/transfer/GetUserBindBankStatus":
                handleBindStatus((UserBindBankStatusBean) msg.obj, msg.uuid);
                break;
            case "/deposit/getDepositMessage":
                showTips((String) msg.obj);
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        dismissLoadingDialog();
        // Code 10026 opens the network warning in addition to any handling below.
        if (msg.arg1 == 10026) {
            PageRouter.openNetWorkWarn(activity);
        }
        switch (msg.what) {
            case 357:
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
            case 383:
                dismissLoadingDialog();
                // Code 10137 shows a fixed tip. Otherwise a server message is shown when present,
                // and code 9999 also requests a new verification code.
                if (msg.arg1 == 10137) {
                    Toast.makeText(activity, activity.getString(R.string.str_deout_cancel_deout_tips), Toast.LENGTH_SHORT).show();
                } else if (msg.getErrorMessage() != null && msg.getErrorMessage().length() > 0) {
                    if (msg.arg1 == 9999) {
                        requestVerifyCode();
                    }
                    Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                }
                break;
        }

        switch (msg.url) {
            case "/transfer/checkTransferApply":
                if (msg.getErrorMessage() != null) {
                    Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                }
                break;
            case "/transfer/GetUserBindBankStatus":
                // Before any bind status is known, a failure covers the form with the error view;
                // after that, only a toast is shown.
                if (bindStatus == null) {
                    LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
                } else if (msg.getErrorMessage() != null) {
                    Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    private void updateBankInfo(Integer bankTypeId, FrenquentlyBank frenquentlyBank) {
        bankLocationText.setText(getRegionName(bankTypeId));
        // A null type or type 1 hides the detail section, so validateInput neither requires nor
        // copies those fields.
        if (bankTypeId == null || bankTypeId == 1) {
            bankInfoDetailsLayout.setVisibility(View.GONE);
        } else {
            bankInfoDetailsLayout.setVisibility(View.VISIBLE);
            if (bankTypeId == 3) {
                abaLayout.setVisibility(View.VISIBLE);
                abaDivider.setVisibility(View.VISIBLE);
            } else {
                abaLayout.setVisibility(View.GONE);
                abaDivider.setVisibility(View.GONE);
            }
            // The inputs are filled only when a bank is passed; fillFromHistory passes none.
            if (frenquentlyBank != null) {
                abaNoInput.setText(frenquentlyBank.getAba());
                swiftCodeInput.setText(frenquentlyBank.getSwift_code());
                receivingBankAddressInput.setText(frenquentlyBank.getBank_address());
                receivingAccountAddressInput.setText(frenquentlyBank.getAddress());

                // For type 3, names containing these markers hide the detail section again.
                // "000006" also changes the button text and forces USD through selectCurrency(1),
                // which clears the amount.
                if (frenquentlyBank.getBank_type_id() != null && frenquentlyBank.getBank_type_id() == 3) {
                    if (frenquentlyBank.getBank_name() != null && frenquentlyBank.getBank_name().contains("000008")) {
                        bankInfoDetailsLayout.setVisibility(View.GONE);
                    }
                    if (frenquentlyBank.getBank_name() != null && frenquentlyBank.getBank_name().contains("000006")) {
                        bankInfoDetailsLayout.setVisibility(View.GONE); //转账银行信息不填写
                        confirmButton.setText(R.string.str_out_money);//按钮变更文案
                        selectCurrency(1); // 转账币种只能为美金
                    } else {
                        confirmButton.setText(R.string.str_withdraw_jc_handle);//按钮变更文案
                    }

                }
            }
        }

    }

    private void showTips(String jsonObjStr) {
        if (jsonObjStr != null) {
            // Literal backslash-n sequences in the message text become real line breaks.
            String jsonStr = jsonObjStr.replace("\\n", "\n");
            tipsText.setText(activity.getString(R.string.str_kindly_reminder) + ":\n" + jsonStr);
        }
    }

    @Override
    public String getTitleText() {
        return "港美股实盘-入金";
    }

    private void handleBindStatus(UserBindBankStatusBean bindBankStatusBean, String uuid) {
        // Status 2 hides loading, opens the deposit screen with the message and closes this one.
        // Status 1 shows the bank info, 3 shows the add-card row, and 4 opens the deposit screen
        // without closing this one. Any other value leaves the layouts as they are.
        bindStatus = bindBankStatusBean.getType();
        if (bindStatus == 2) {
            LoadingViewManager.getInstance().hideLoading(rootLayout);
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("tips", bindBankStatusBean.getMessage());
            activity.startActivity(intent);
            activity.finish();
        } else if (bindStatus == 1) {
            addBankCardLayout.setVisibility(View.GONE);
            bankInfoLayout.setVisibility(View.VISIBLE);
        } else if (bindStatus == 3) {
            addBankCardLayout.setVisibility(View.VISIBLE);
            bankInfoLayout.setVisibility(View.GONE);
        } else if (bindStatus == 4) {
            Intent intent = new Intent(activity, DepositCommonActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("way", 0);
            activity.startActivity(intent);
        }
    }

}
