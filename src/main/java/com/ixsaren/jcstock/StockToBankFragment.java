/*
 * Screen for moving money from the broker account out to the linked bank account. It loads the
 * bank detail, the account balance and the transfer history through the shared
 * BrokerRequestService, and onSuccess and handleErrorMessage route the replies by message code. A
 * transfer is submitted after the amount is checked against the usable funds. The bank detail
 * reply triggers the history request, and a successful transfer reloads the bank detail and, with
 * it, the history. The balance is loaded in initViews and on pull-to-refresh.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BankDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeTransferInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferDetail;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.view.JCListView;

import java.text.DecimalFormat;

/**
 * 功能：证银转账
 */
@SuppressLint("Instantiatable")
public class StockToBankFragment extends JCBaseFragment implements AdapterView.OnItemClickListener{
    /**
     * Set in onAttach. The requests, toasts and button lookup all use it.
     */
    private Activity activity = null;

    private TextView transferInView;
    private TextView transferOutView;
    private EditText passwordInput;
    private EditText amountInput;
    private TextView bankNameView;

    private TransferAdapter transferAdapter = null;
    private TransferAdapter listAdapter = null;
    private JCListView transferListView = null;

    /**
     * Latest account reply from showAccountInfo. While it is null, getUsableAmount yields 0 and
     * every positive amount is refused.
     */
    BrokerAccountInfo brokerAccountInfo = null;
    private View maxAmountLayout;
    private boolean isMaxMode = false;
    private TextView maxAmountView;
    /**
     * Last bank detail received. validateAndSubmit refuses to submit while it is null.
     */
    private BankDetail bankDetail;
    private PullToRefreshScrollView refreshScrollView;

    public StockToBankFragment() {
    }

    public StockToBankFragment(boolean isMaxMode) {
        this.isMaxMode = isMaxMode;
    }

    /**
     * Routes successful replies by msg.what: 44 carries a BrokerAccountInfo, 93 a BankDetail, 92 a
     * TransferDetailList and 94 the transfer confirmation. Replies whose arg1 is not 0 are
     * ignored.
     */
    @Override
    public void onSuccess(TMessage msg) {
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 44:
                    BrokerAccountInfo account = (BrokerAccountInfo) msg.obj;
                    showAccountInfo(account);
                    break;
                case 93:
                    BankDetail detail = (BankDetail) msg.obj;
                    showBankDetail(detail);
                    break;
                case 92:
                    TransferDetail.TransferDetailList list = (TransferDetail.TransferDetailList) msg.obj;
                    showTransferDetails(list);
                    break;
                case 94:
                    showTransferResult(true, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Empties both inputs after every transfer result. Exceptions, such as a field that initViews
     * never bound, are printed and swallowed.
     */
    void clearInputs() {
        try {
            amountInput.setText("");
            passwordInput.setText("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the account balance through queryMarginBalance. Its code 44 reply fills
     * brokerAccountInfo through showAccountInfo.
     */
    void loadAccountInfo(){
        BrokerRequestService.getInstance(activity).queryMarginBalance(this, AppSession.getInstance().getBrokerAccountForMode(false), AppSession.getInstance().getTradeUriForMode(false));
    }

    /**
     * Requests the transfer history, and its code 92 reply feeds showTransferDetails.
     */
    void loadTransferList() {
        BrokerRequestService.getInstance(activity).queryExchangeAssets(StockToBankFragment.this, AppSession.getInstance().getBrokerAccountForMode(false), AppSession.getInstance().getTradeUriForMode(false));
    }

    /**
     * Requests the bank detail. Its code 93 reply goes to showBankDetail, which then calls
     * loadTransferList.
     */
    void loadBankDetail() {
        BrokerRequestService.getInstance(activity).queryExchangeHoldings(StockToBankFragment.this, AppSession.getInstance().getBrokerAccountForMode(false), AppSession.getInstance().getTradeUriForMode(false));
    }

    public String getLogPageName() {
        return ((isMaxMode?"":"") + (GlobalState.isLogVariant()?"":"")) + "";
    }

    /**
     * Returns the account's usable amount. It gives 0.0 when no account reply has arrived or the
     * reply has no usable value.
     */
    double getUsableAmount(){
        Double amount = 0.0;
        if(brokerAccountInfo != null && brokerAccountInfo.getUsable() != null){
            amount = brokerAccountInfo.getUsable();
        }
        return amount;
    }

    /**
     * Encrypts the password to Base64 under a key built from the user id, broker account and trade
     * adapter, fitted by fixKeyLength. The result is sent as fundpwd. Any exception is printed and
     * yields an empty result, which validateAndSubmit refuses.
     */
    String encryptPassword(String cleanText){
        try {
            String key = AppSession.getInstance().getUser().getUserId() + AppSession.getInstance().getBrokerAccountForMode(false).getAccount() + AppSession.getInstance().getBrokerAccountForMode(false).getTradeAdapter();
            key = AesCrypto.fixKeyLength(key);
            String encrypedValue = AesCrypto.encryptToBase64(cleanText, key, key);

            return encrypedValue;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Binds the views and starts loading. It runs from onActivityCreated and returns at once if
     * there is no view.
     */
    void initViews() {
        if(getView() == null)
            return;
        isRefreshing = false;
        maxAmountView = (TextView) getView().findViewById(R.id.tv_max_amount);

        maxAmountLayout = (View) getView().findViewById(R.id.ll_max_amount);
        // Fills the amount with the usable balance at two decimals, so 1234.5 becomes 1234.50.
        // Nothing changes before the account reply arrives or when usable is null. The label set
        // by showAccountInfo shows getAvailablefund instead, while this fill and the limit check
        // use getUsable.
        maxAmountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(getLogPageName(), getStringRes(R.string.log_stock_to_bank), getStringRes(R.string.log_max_transfer));
                if(brokerAccountInfo != null){
                    Double availableFund = brokerAccountInfo.getUsable();
                    if(availableFund != null) {
                        DecimalFormat df = new JcDecimalFormat("0.00");
                        amountInput.setText(df.format(availableFund));
                    }
                }
            }
        });
        transferOutView = (TextView) getView().findViewById(R.id.tv_transfer_out_value);
        transferInView = (TextView) getView().findViewById(R.id.tv_transfer_in_value);
        bankNameView = (TextView) getView().findViewById(R.id.et_bankname);
        amountInput = (EditText) getView().findViewById(R.id.et_amount);
        // Limits the amount to two decimals by checking the text the edit would produce. A dot
        // typed into an empty field becomes 0. Typing 5 after 12.34 gives 12.345, whose tail from
        // the dot has length 4, which is above 3, so the key is dropped. Returning null keeps the
        // input.
        InputFilter vFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if ((source.equals(".")) && (dest.toString().length() == 0)) {
                    return "0";
                }
                String value = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                if (value.contains(".")) {
                    int index = value.indexOf(".");
                    int point = value.substring(index).length();

                    if (point > 3) {
                        return "";
                    }
                }

                return null;
            }
        };
        amountInput.setFilters(new InputFilter[]{vFilter});
        passwordInput = (EditText) getView().findViewById(R.id.et_password);
        transferAdapter = new TransferAdapter(activity);
        transferListView = (JCListView) getView().findViewById(R.id.lv_stocktobank_list);
        transferListView.setFocusable(false);
        transferListView.setAdapter(transferAdapter);
        // The submit button is looked up on the activity. The loading dialog appears only when
        // validateAndSubmit sent a request, and is dismissed by showTransferResult or by
        // handleErrorMessage on a code 94 failure.
        activity.findViewById(R.id.bt_stock_to_bank_finish).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(getLogPageName(), getStringRes(R.string.log_stock_to_bank), getStringRes(R.string.log_transfer_to_bank));
                if (validateAndSubmit()) {
                    GoldTracker.track(activity);
                    showLoading(getString(R.string.str_is_in_transfer));
                }
            }
        });
        // Both requests start here. The transfer list follows once the bank detail reply arrives.
        loadBankDetail();
        loadAccountInfo();
    }

    /**
     * 证金转账结果
     */
    public void showTransferResult(boolean success, Message message) {
        // Inputs are cleared and the dialog dismissed first. On success, the bank detail and,
        // through it, the list are reloaded. brokerAccountInfo keeps its earlier value until
        // loadAccountInfo runs again. On failure, the toast text comes from message.obj when it is
        // a String.
        clearInputs();
        dismissLoadingDialog();
        if (success) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            loadBankDetail();
        } else {
            String errorMsg = "";
            if(message != null && message.obj != null && message.obj instanceof String){
                errorMsg = message.obj.toString();
            }
            Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 显示可用资金
     * */
    public void showAccountInfo(BrokerAccountInfo accountInfo2){
        // A null reply is ignored and the previous account kept. The stored account drives
        // getUsableAmount and the max button, and the label shows getAvailablefund at two
        // decimals.
        if(accountInfo2 == null)
            return;
        brokerAccountInfo = accountInfo2;
        if(maxAmountView != null){
            Double availableFund = accountInfo2.getAvailablefund();
            if(availableFund != null) {
                DecimalFormat df = new JcDecimalFormat("0.00");
                maxAmountView.setText(df.format(availableFund));
            }
        }
    }

    /**
     * 显示银行卡信息
     */
    public void showBankDetail(BankDetail bankDetail2){
        // Stores the reply even when null, in which case validateAndSubmit shows the same error
        // and refuses. The transfer list is requested in every case.
        this.bankDetail = bankDetail2;
        if(bankDetail == null) {
            //显示错误提示
            Toast.makeText(activity,"获取银行信息失败", Toast.LENGTH_SHORT).show();
        }
        else{
            bankNameView.setText(bankDetail.getBankname());
        }
        loadTransferList();
    }

    /**
     * 显示资金转帐明细
     */
    public void showTransferDetails(TransferDetail.TransferDetailList detailList) {
        // Ends the refresh spinner before the null check, so a null reply still stops it. The
        // totals are formatted to 2 decimal digits.
        if(refreshScrollView != null)
            refreshScrollView.onRefreshComplete();
        if (detailList == null)
            return;

        transferAdapter.setDetails(detailList.getDetails());
        transferAdapter.notifyDataSetChanged();
        transferInView.setText(AppUtils.formatDoubleDigits(detailList.getTotalin(), 2));
        transferOutView.setText(AppUtils.formatDoubleDigits(detailList.getTotalout(), 2));
    }


    /**
     * Runs the checks in order and stops at the first failure with a toast. All three fields must
     * be non-empty, the password exactly 6 characters, and the amount not above getUsableAmount.
     * The bank detail must be present and the encryption result non-empty. It returns true only
     * after the request is sent.
     */
    boolean validateAndSubmit() {
        String bankName = bankNameView.getText().toString();
        String amount = amountInput.getText().toString();
        String passWord = passwordInput.getText().toString();
        // bankName is the text that showBankDetail put into bankNameView, so it reflects the last
        // bank detail reply.
        if (bankName == null || amount == null || passWord == null ||  bankName.isEmpty() || amount.isEmpty() || passWord.isEmpty()) {
            Toast.makeText(activity, "金额、密码不能为空", Toast.LENGTH_LONG).show();
            return false;
        }
        if (passWord.length() != 6) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Compares the parsed amount with the usable amount. With 100.00 usable, 100 passes
        // because compare gives 0, and 100.01 is refused because compare gives 1.
        if (Double.compare(Double.valueOf(amount), getUsableAmount()) > 0) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (bankDetail != null) {

            String encrypedValue = encryptPassword(passWord);
            if (encrypedValue == null || encrypedValue.isEmpty()) {
                Toast.makeText(activity, "", Toast.LENGTH_LONG).show();
                return false;
            }

            // Fills the request with banktrantype 2, money type 0 and the encrypted password in
            // fundpwd. No bank password is set.
            ExchangeTransferInfo transferInfo = new ExchangeTransferInfo();
            transferInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
            transferInfo.setBankcode(bankDetail.getBankcode());
            transferInfo.setBanktrantype("2");
            transferInfo.setFundpwd(encrypedValue);
            transferInfo.setMoneytype("0");
            transferInfo.setTranamt(Double.valueOf(amount));
            // The reply returns as code 94 to onSuccess or handleErrorMessage.
            BrokerRequestService.getInstance(activity).submitTransferWithMsg(this, transferInfo, AppSession.getInstance().getTradeUriForMode(false));
        } else {
            Toast.makeText(activity, "获取银行信息失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews needs getView(), which exists once onCreateView has returned.
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        if(refreshScrollView != null)
            refreshScrollView.onRefreshComplete();
        switch (msg.what) {
            case 94:
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(msg.getErrorMessage())) {
                    Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String getTitleText() {
        return getLogPageName();
    }

    @Override
    public String getValueText() {
        return "";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and wires pull-down-to-refresh to request the list, the account
        // balance and the bank detail. The bank detail reply then requests the list again.
        View resultView = inflater.inflate(R.layout.fragment_stock_to_bank, container, false);
        refreshScrollView = (PullToRefreshScrollView) resultView.findViewById(R.id.fragment_stock_to_bank_scrollview);
        if(refreshScrollView != null){
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    loadTransferList();
                    loadAccountInfo();
                    loadBankDetail();
                }
            });
            setScrollTouchHideKeyboard(refreshScrollView);
        }
        return resultView;
    }
}
