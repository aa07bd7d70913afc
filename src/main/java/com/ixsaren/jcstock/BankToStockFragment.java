/*
 * Screen for moving money from a linked bank account into the broker account. It loads the bank
 * detail and then the transfer history, and submits a transfer built from the amount and bank
 * password fields. Each request goes through the shared BrokerRequestService with this fragment as
 * the callback, and onSuccess or handleErrorMessage routes each reply by its message code. The
 * chain runs initViews, loadBankDetail, showBankDetail, loadTransferList, showTransferDetails, and
 * a successful transfer restarts it from loadBankDetail. The reply handlers use the activity
 * stored in onAttach and the views bound in initViews directly.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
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
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeTransferInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferDetail;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.view.JCListView;

/**
 * 功能：银证转账
 */
@SuppressLint("Instantiatable")
public class BankToStockFragment extends JCBaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private Handler handler = null;
    private Activity activity = null;

    private TextView bankNameView;
    private EditText moneyAmountInput;
    private EditText bankPasswordInput;

    private TransferAdapter transferAdapter = null;
    private JCListView transferListView = null;
    private TextView transferOutView;
    private TextView transferInView;

    /**
     * Last bank detail received. It is null until the first reply, and validateAndSubmit refuses
     * to submit while it is null.
     */
    private BankDetail bankDetail;
    private PullToRefreshScrollView refreshScrollView;
    private boolean transferReady;

    public BankToStockFragment() {
    }

    public BankToStockFragment(boolean isMorning) {
    }

    /**
     * Routes successful replies by msg.what: 93 carries a BankDetail, 92 a TransferDetailList and
     * 94 the transfer confirmation. Replies whose arg1 is not 0 are ignored here.
     */
    @Override
    public void onSuccess(TMessage msg) {
        if (msg.arg1 == 0) {
            switch (msg.what) {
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
     * Empties both inputs after every transfer result, whether it succeeded or not. Exceptions,
     * such as a field that initViews never bound, are printed and swallowed.
     */
    void clearInputs() {
        try {
            moneyAmountInput.setText("");
            bankPasswordInput.setText("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Requests the transfer history, and its code 92 reply feeds showTransferDetails. Every
     * request here uses the session's broker account and trade URI for mode false.
     */
    void loadTransferList() {
        BrokerRequestService.getInstance(activity).queryExchangeAssets(BankToStockFragment.this, AppSession.getInstance().getBrokerAccountForMode(false), AppSession.getInstance().getTradeUriForMode(false));
    }

    /**
     * Requests the bank detail. Its code 93 reply goes to showBankDetail, which in turn calls
     * loadTransferList.
     */
    void loadBankDetail() {
        BrokerRequestService.getInstance(activity).queryExchangeHoldings(BankToStockFragment.this, AppSession.getInstance().getBrokerAccountForMode(false), AppSession.getInstance().getTradeUriForMode(false));
    }

    public String getLogPageName() {
        return ((transferReady ? "" : "") + (GlobalState.isLogVariant()?"":"")) + "";
    }

    /**
     * Encrypts the bank password to Base64 with AesCrypto. The key joins the user id, broker
     * account and trade adapter, is passed through fixKeyLength, and is given as both the second
     * and the third argument. Any exception, such as a missing user or account in the session, is
     * printed and yields an empty result, which validateAndSubmit treats as a failure.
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
     * Binds the views and starts loading. It runs from onActivityCreated, after onCreateView has
     * inflated the layout, and returns at once if there is no view.
     */
    void initViews() {
        if(getView() == null)
            return;
        // Resets the inherited isRefreshing flag each time the views are rebuilt.
        isRefreshing = false;
        transferAdapter = new TransferAdapter(activity);

        transferOutView = (TextView) getView().findViewById(R.id.tv_transfer_out_value);
        transferInView = (TextView) getView().findViewById(R.id.tv_transfer_in_value);

        // When rise is not shown in red, the out total takes the theme's rise color and the in
        // total the fall color. Otherwise the layout's own colors stay.
        if (!AppSession.getInstance().isRiseColorRed()) {
            transferOutView.setTextColor(activity.getResources().getColor(ResourceUtils.getThemeResId(R.color.cor_public_rise)));
            transferInView.setTextColor(activity.getResources().getColor(ResourceUtils.getThemeResId(R.color.cor_public_fall)));
        }

        bankNameView = (TextView) getView().findViewById(R.id.et_bank_name);
        moneyAmountInput = (EditText) getView().findViewById(R.id.et_money_amount);
        // Limits the amount to two decimal places by checking the text the edit would produce.
        // Returning null keeps the typed input, and returning an empty string drops it.
        InputFilter vFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A dot typed into an empty field is replaced by 0, so the field never starts with
                // a bare dot.
                if ((source.equals(".")) && (dest.toString().length() == 0)) {
                    return "0";
                }
                // Builds the full text after the edit: the kept head, the new characters, then the
                // kept tail. For example, typing 5 after 12.34 gives 12.345. Its tail from the
                // dot, .345, has length 4, which is above 3, so the key is rejected.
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
        moneyAmountInput.setFilters(new InputFilter[]{vFilter});
        bankPasswordInput = (EditText) getView().findViewById(R.id.et_bank_password);
        transferListView = (JCListView) getView().findViewById(R.id.lv_transfer_list);
        transferListView.setFocusable(false);
        transferListView.setAdapter(transferAdapter);
        // The submit button is looked up on the activity, not on this fragment's view. The loading
        // dialog appears only when validateAndSubmit sent a request. It is dismissed by
        // showTransferResult or, for a code 94 failure, by handleErrorMessage.
        activity.findViewById(R.id.bt_bank_finish).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(getLogPageName(), getStringRes(R.string.log_bank_to_stock), getStringRes(R.string.log_transfer_to_stock));

                if (validateAndSubmit()) {
                    GoldTracker.track(activity);
                    showLoading(getString(R.string.str_is_in_transfer));
                }
            }
        });
        // Starts the load chain. The transfer list follows once the bank detail reply arrives.
        loadBankDetail();
    }

    /**
     * 证金转账结果
     */
    public void showTransferResult(boolean success, Message message) {
        // Inputs are cleared and the dialog dismissed before the outcome is shown. On success, the
        // bank detail and, through it, the transfer list are reloaded so the totals include the
        // new transfer. On failure, the toast text comes from message.obj when it is a String.
        clearInputs();
        dismissLoadingDialog();
        if (success) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            loadBankDetail();
        } else {
            String errorMsg = "";
            if (message != null && message.obj != null && message.obj instanceof String) {
                errorMsg = message.obj.toString();
            }
            Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 显示银行卡信息
     */
    public void showBankDetail(BankDetail bankDetail2) {
        // The reply is stored even when null, which keeps validateAndSubmit from submitting. The
        // password row is hidden when getNeedBankPass is exactly 0, and shown for null or any
        // other value. The transfer list is requested in every case.
        this.bankDetail = bankDetail2;
        if (bankDetail == null) {
            //显示错误提示
            Toast.makeText(activity, "获取银行信息失败", Toast.LENGTH_SHORT).show();
        } else {
            bankNameView.setText(bankDetail.getBankname());
            if (bankDetail.getNeedBankPass() != null && bankDetail.getNeedBankPass().equals("0")) {
                //隐藏银行密码输入框
                setPasswordVisibility(View.GONE);
            } else {
                //显示银行密码输入框
                setPasswordVisibility(View.VISIBLE);
            }
        }
        loadTransferList();
    }

    /**
     * 显示资金转帐明细
     */
    public void showTransferDetails(TransferDetail.TransferDetailList detailList) {
        // Stops the pull-to-refresh spinner before the null check, so a null reply still ends the
        // refresh.
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
        if (detailList == null)
            return;

        // Replaces the adapter's rows and redraws the list. The in and out totals are formatted to
        // 2 decimal digits by AppUtils.formatDoubleDigits.
        transferAdapter.setDetails(detailList.getDetails());
        transferAdapter.notifyDataSetChanged();
        transferInView.setText(AppUtils.formatDoubleDigits(detailList.getTotalin(), 2));
        transferOutView.setText(AppUtils.formatDoubleDigits(detailList.getTotalout(), 2));


    }


    @Override
    public void onClick(View v) {

    }


    /**
     * Looks up the password row and its divider on the activity and sets each one found to vis.
     * Before onAttach the activity is null and nothing happens.
     */
    void setPasswordVisibility(int vis) {
        if (activity == null)
            return;

        View const_bank_pass = (View) activity.findViewById(R.id.ll_bank_password);
        View const_line_password = (View) activity.findViewById(R.id.line_password);
        if (const_bank_pass != null) {
            const_bank_pass.setVisibility(vis);
        }
        if (const_line_password != null) {
            const_line_password.setVisibility(vis);
        }
    }

    /**
     * Checks the inputs and sends the transfer request. It returns true only when a request was
     * sent.
     */
    boolean validateAndSubmit() {
        if (bankDetail == null) {
            return false;
        }
        String amount = moneyAmountInput.getText().toString();
        String bankPassword = bankPasswordInput.getText().toString();
        // In Java, && binds tighter than ||. The check passes when getNeedBankPass is non-null and
        // not 1, or the password text is null, or the password is exactly 6 characters. For
        // example, with getNeedBankPass 1 a 5-character password fails and a 6-character one
        // passes. With getNeedBankPass 0 any length passes, including empty.
        if (bankDetail.getNeedBankPass() != null && !bankDetail.getNeedBankPass().equals("1") || bankPassword == null || bankPassword.length() == 6) {
            if (amount == null || amount.isEmpty()) {
                Toast.makeText(activity, "转账金额不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Reached only when the password text is null. The password is then refused unless
            // getNeedBankPass is 0.
            if (bankPassword == null) {
                if (bankDetail == null || bankDetail.getNeedBankPass() == null || !bankDetail.getNeedBankPass().equals("0")) {

                    Toast.makeText(activity, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            if (bankDetail != null) {
                String encrypedValue = encryptPassword(bankPassword);
                if (encrypedValue == null || encrypedValue.isEmpty()) {
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
                    return false;
                }

                // Fills the request with banktrantype 1 and money type 0. The encrypted bank
                // password goes in bankpwd and the broker account's stored password in fundpwd.
                // The amount is parsed with Double.valueOf after the filter has limited it to two
                // decimals.
                ExchangeTransferInfo transferInfo = new ExchangeTransferInfo();
                transferInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
                transferInfo.setBankcode(bankDetail.getBankcode());
                transferInfo.setBanktrantype("1");
                transferInfo.setBankpwd(encrypedValue);
                transferInfo.setFundpwd(AppSession.getInstance().getBrokerAccountForMode(false).getPassword());
                transferInfo.setMoneytype("0");
                transferInfo.setTranamt(Double.valueOf(amount));
                // The reply returns as code 94 to onSuccess or handleErrorMessage.
                BrokerRequestService.getInstance(activity).submitTransferWithMsg(this, transferInfo, AppSession.getInstance().getTradeUriForMode(false));
            }
        } else {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Ends any refresh on every failure. Only a code 94 failure dismisses the loading dialog and
     * shows the server message, and only when that message is not empty. Failed bank detail or
     * list loads leave the screen as it was.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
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
        // Kept for the broker service, the toasts and the view lookups used throughout.
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and wires pull-down-to-refresh to request the transfer list and the
        // bank detail. The bank detail reply then requests the list again.
        View resultView = inflater.inflate(R.layout.fragment_bank_to_stock, container, false);
        refreshScrollView = (PullToRefreshScrollView) resultView.findViewById(R.id.fragment_bank_to_stock_scrollview);
        if (refreshScrollView != null) {
            refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    loadTransferList();
                    loadBankDetail();
                }
            });
            setScrollTouchHideKeyboard(refreshScrollView);
        }
        return resultView;
    }

    void reset() {
    }
}
