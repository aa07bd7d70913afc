/*
 * First step of a US stock transfer-in flow: it collects the source broker, account number and
 * account holder name, plus an optional contact phone and DTC number, then moves on to step 2.
 * Every field is prefilled from the shared StockTransferManager singleton and written back to it,
 * which is how entered values survive moving between steps. On setup it requests the US trader
 * list and submits a verification-code request. Replies arrive through onSuccess and fill the two
 * lists that feed a bottom selection popup. The confirm button validates and stores the inputs,
 * then replaces this fragment with TransferStep2USFragment.
 */
package com.ixsaren.jcstock.transfer.usstep;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.SubmitStock;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TransferAccount;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TransferTrader;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.StockTransferUSAcitivity;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.view.popupwindow.SelectedBottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class TransferStep1USFragment extends TransferTitleFragment {

    /**
     * Host activity captured in onAttach; every manager lookup, toast, resource read and the cast
     * in onResume go through it, so it is set before initViews runs.
     */
    private Activity activity = null;

    private TextView  brokerNameView;// broker name, chosen from the trader list
    private EditText  accountNumberInput;// customer broker account  number
    private TextView  accountNameView;// customer account name
    private EditText  contactPhoneInput;// contact phone number
    private EditText  dtcNumberInput;// dtcNumber
    private TextView  confirmView;// confirm button
    private FrameLayout brokerFrame;

    /**
     * Shown only when the picked trader's code is "other"; while visible, its input takes the
     * place of the picked broker name in validateInputs.
     */
    private LinearLayout otherBrokerLayout;
    private EditText     otherBrokerInput;

    /**
     * Shown only when the picked account entry has switchable equal to 1; while visible, its input
     * takes the place of the picked account name in validateInputs.
     */
    private LinearLayout otherAccountLayout;
    private EditText     otherAccountInput;

    /**
     * Set by the trader-list reply; a null or empty reply keeps whatever list was there before.
     */
    private List<TransferTrader.TraderListBean>   traderList;
    /**
     * Set by the reply handled under what 375 in onSuccess; while it is null or empty, the account
     * popup re-sends the request instead of opening.
     */
    private List<TransferAccount.AccountNameListBean> accountNameList;

    /**
     * Kept as a field so the item callback can dismiss the same popup that reported the tap.
     */
    private SelectedBottomPopupWindow selectPopup;


    /**
     * Uses getView(), so it is called from onActivityCreated, after onCreateView has inflated the
     * layout.
     */
    private void initViews() {

        this.getView().findViewById(R.id.ib_back).setOnClickListener(this);
        this.getView().findViewById(R.id.tv_close).setVisibility(View.GONE);

        brokerNameView = (TextView) this.getView().findViewById(R.id.et_broker_name);
        accountNumberInput = (EditText) this.getView().findViewById(R.id.et_account_number);
        accountNameView = (TextView) this.getView().findViewById(R.id.et_account_name);
        contactPhoneInput = (EditText) this.getView().findViewById(R.id.et_contact_phone);
        dtcNumberInput = (EditText) this.getView().findViewById(R.id.et_dtc_no);
        confirmView = (TextView) this.getView().findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        confirmView.setText(getString(R.string.str_next_step));

        otherBrokerLayout = (LinearLayout) this.getView().findViewById(R.id.ll_other_broker);
        otherBrokerInput  = (EditText) this.getView().findViewById(R.id.et_broker_other_name);

        otherAccountLayout = (LinearLayout) this.getView().findViewById(R.id.ll_other_name);
        otherAccountInput  = (EditText) this.getView().findViewById(R.id.et_account_other_name);

        // Prefills use the same pairing that validateInputs writes: broker name to trade type,
        // account number to trader code, account name to fund type, phone to trader name, DTC
        // number to branch code. Step 2's back button creates a fresh instance of this fragment,
        // and this prefill is what restores the earlier input.
        if (StockTransferManager.getInstance(activity).getTradeType() != null) {
            brokerNameView.setText(
                    StockTransferManager.getInstance(activity).getTradeType());
        }
        if (StockTransferManager.getInstance(activity).getTraderCode() != null) {
            accountNumberInput.setText(StockTransferManager.getInstance(activity)
                                               .getTraderCode());
        }
        if (StockTransferManager.getInstance(activity).getFundType() != null) {
            accountNameView.setText(StockTransferManager.getInstance(activity).getFundType());
        }
        if (StockTransferManager.getInstance(activity).getTraderName() != null) {
            contactPhoneInput.setText(
                    StockTransferManager.getInstance(activity).getTraderName());
        }
        if (StockTransferManager.getInstance(activity).getBranchCode() != null) {
            dtcNumberInput.setText(StockTransferManager.getInstance(activity).getBranchCode());
        }
        brokerNameView.setOnClickListener(this);
        accountNameView.setOnClickListener(this);

        // Two requests go out together but share one loading dialog, which is dismissed by
        // whichever reply or error reaches onSuccess or handleErrorMessage first.
        showDefaultLoading();
        requestTraderList();

        // The request is built from the logged-in user's mobile number and area code, so
        // AppSession must already hold a user here.
        VerifyCode code = new VerifyCode();
        code.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        code.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());

        BrokerRequestService.getInstance(activity).submitVerifyCode(code, this);

        // Only reports an analytics event, and only when the account number field gains focus, not
        // when it loses it.
        accountNumberInput.setOnFocusChangeListener((view, hasFocus) -> onAccountFocusChanged(view, hasFocus));

    }

    /**
     * Checks broker, account number and account name in that order, and returns false with a toast
     * at the first empty one. Each value that passes is written to the manager before the next
     * check, so a later failure leaves the earlier writes in place.
     */
    private boolean validateInputs() {
        // validate inputs and show corresponding toast
        if (otherBrokerLayout.getVisibility() == View.VISIBLE) {
            // Emptiness is tested on the raw text, so a value made only of spaces passes here,
            // unlike the trimmed checks for phone and DTC further down.
            if (otherBrokerInput.getText().length() == 0) {
                showToast(activity.getResources().getString(R.string.str_st_choose_broker_name_hint));
                return false;
            } else {
                StockTransferManager.getInstance(activity).setTradeType(otherBrokerInput.getText().toString());
            }
        } else {
            if (brokerNameView.getText().length() == 0) {
                showToast(activity.getResources().getString(R.string.str_st_choose_broker_name_hint));
                return false;
            } else {
                StockTransferManager.getInstance(activity)
                        .setTradeType(brokerNameView.getText().toString());
            }
        }

        if (accountNumberInput.getText().length() == 0) {
            showToast(activity.getResources()
                              .getString(R.string.str_st_choose_broker_number_hint));
            return false;
        } else {
            StockTransferManager.getInstance(activity).setTraderCode(
                    accountNumberInput.getText().toString());
        }
        // Same rule as for the broker: while its row is visible, the free-text account name is
        // used instead of the picked one.
        if (otherAccountLayout.getVisibility() == View.VISIBLE){
            if (otherAccountInput.getText().length() == 0){
                showToast(activity.getResources()
                        .getString(R.string.str_st_input_broker_account_name_hint));
                return false;
            }else {
                StockTransferManager.getInstance(activity).setFundType(otherAccountInput.getText().toString());
            }
        }
        else {
            if (accountNameView.getText().length() == 0) {
                showToast(activity.getResources()
                                  .getString(R.string.str_st_input_broker_account_name_hint));
                return false;
            } else {
                StockTransferManager.getInstance(activity)
                        .setFundType(accountNameView.getText().toString());
            }
        }

        // Phone and DTC are optional. Each is stored only when it is non-blank after trimming, but
        // the untrimmed text is what gets saved: " 123 " keeps its spaces, while "   " leaves the
        // previous manager value untouched.
        if (contactPhoneInput.getText().toString().trim().length() > 0) {
            StockTransferManager.getInstance(activity).setTraderName(
                    contactPhoneInput.getText().toString());
        }
        if (dtcNumberInput.getText().toString().trim().length() > 0) {
            StockTransferManager.getInstance(activity).setBranchCode(
                    dtcNumberInput.getText().toString());
        }
        return true;
    }

    private void onAccountFocusChanged(View view, boolean hasFocus) {
        if (hasFocus)
            EventReporter.reportBatch(getTitleText(), null, "点击输入账户号码输入框");
    }


    /**
     * Popup callback. which is the tapped row index, and it matches the list index because
     * showSelectPopup adds rows in list order.
     */
    private void onItemSelected(int type, int which) {
        selectPopup.dismiss();
        applySelection(type, which);
    }

    /**
     * type 0 is the broker list and type 1 the account name list, matching the codes that onClick
     * passes to showSelectPopup.
     */
    private void applySelection(int type, int which) {
        if (type == 0) {
            brokerNameView.setText(traderList.get(which).getTrader_name_ch());
            // A trader code of "other" opens the free-text broker row; any other pick hides it
            // again.
            if (TextUtils.equals(traderList.get(which).getTrader_code(), "other")) {
                otherBrokerLayout.setVisibility(View.VISIBLE);
            } else {
                otherBrokerLayout.setVisibility(View.GONE);
            }
            // The trader code goes into the manager's account field at pick time, separately from
            // the display name, which is stored only when confirm validates.
            StockTransferManager.getInstance(activity).setAccount(
                    traderList.get(which).getTrader_code());
        } else if (type == 1) {
            accountNameView.setText(accountNameList.get(which).getAccount_name());
            if (accountNameList.get(which).getSwitchable() == 1){
                otherAccountLayout.setVisibility(View.VISIBLE);
            }else {
                otherAccountLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * replace drops this fragment from the container, so a return to step 1 builds a new instance
     * that relies on the manager prefill.
     */
    private void openStep2Fragment() {
        this.hideKeyboard();
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, new TransferStep2USFragment());
        transaction.commit();
    }

    /**
     * Replaces the account list even when the reply holds null, and stores the email, turned into
     * a string by concatenation, as the manager's market value.
     */
    private void handleAccountResponse(TransferAccount busiResponse) {

        accountNameList = busiResponse.getAccount_name_list();
        if (busiResponse.getEmail() != null) {
            StockTransferManager.getInstance(activity).setMarket("" + busiResponse.getEmail());
        }
    }

    private void handleTraderResponse(TransferTrader data) {
        if (data.getTrader_list() != null && data.getTrader_list().size() > 0) {
            traderList = data.getTrader_list();
        }
    }


    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideKeyboard() {
        // Does nothing when no view has focus, since there is then no window token to hide the
        // keyboard from.
        if (getActivity().getCurrentFocus() != null)
            ((InputMethodManager) getActivity().getSystemService
                    (Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity()
                                                                                    .getCurrentFocus()
                                                                                    .getWindowToken(),
                                                                            InputMethodManager
                                                                                    .HIDE_NOT_ALWAYS);
    }

    /**
     * When the needed list is still empty, it re-sends the matching request with a loading dialog
     * and returns without showing a popup; the user must tap again after the reply has arrived.
     */
    private void showSelectPopup(int type) {
        this.hideKeyboard();
        SelectedBottomPopupWindow.SelectBean bean = new SelectedBottomPopupWindow.SelectBean();
        bean.itemList = new ArrayList<>();
        if (type == 0) {
            if (traderList == null || traderList.size() == 0) {
                requestTraderList();
                showDefaultLoading();
                return;
            }
            // Row i mirrors traderList index i. selectedPos ends up as the last entry whose
            // getTrader_name_ch value equals the text now shown, e.g. a shown name equal to entry
            // 2's name preselects row 2.
            for (int i = 0; i < traderList.size(); i++) {
                SelectedBottomPopupWindow.SelectItem item = new SelectedBottomPopupWindow.SelectItem();
                item.content = traderList.get(i).getTrader_name_ch();
                bean.itemList.add(item);
                if (traderList.get(i).getTrader_name_ch().equals(
                        brokerNameView.getText().toString())) {
                    bean.selectedPos = i;
                }
            }
        } else if (type == 1) {
            if (accountNameList == null || accountNameList.size() == 0) {
                VerifyCode code = new VerifyCode();
                code.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
                code.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
                BrokerRequestService.getInstance(activity).submitVerifyCode(code, this);
                showDefaultLoading();
                return;
            }
            for (int i = 0; i < accountNameList.size(); i++) {
                SelectedBottomPopupWindow.SelectItem item = new SelectedBottomPopupWindow.SelectItem();
                item.content = accountNameList.get(i).getAccount_name();
                bean.itemList.add(item);
                if (accountNameList.get(i).getAccount_name().equals(
                        accountNameView.getText().toString())) {
                    bean.selectedPos = i;
                }
            }
        }
        // The lambda captures type, so the shared onItemSelected knows which list the tapped index
        // refers to.
        selectPopup = new SelectedBottomPopupWindow(activity, bean,
                                                    which -> TransferStep1USFragment.this.onItemSelected(
                                                            type, which));
        selectPopup.showAtLocation((View) this.getView().findViewById(R.id.ll_content), Gravity
                .BOTTOM, 0, 0);

    }

    @Override
    public void onSuccess(TMessage msg) {
        // The loading dialog is cleared before dispatch. The account list reply is recognised by
        // what 375, and other replies by request path; any unmatched path is ignored.
        dismissLoadingDialog();
        switch (msg.what) {
            case 375:// account name list
                handleAccountResponse((TransferAccount) msg.obj);

                break;
            default:
                String url = msg.url;
                switch (url) {
                    // This string must stay identical to the path sent in requestTraderList.
                    case "/transfer/getTraderList":
                        handleTraderResponse((TransferTrader) msg.obj);
                        break;
                }
        }
    }

    /**
     * Registers this fragment as the current one with the host; a host of any other class than
     * StockTransferUSAcitivity fails the cast.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((StockTransferUSAcitivity) activity).setCurrentFragment(this);
    }

    /**
     * The reply is matched in onSuccess by this same path string, so the two must change
     * together.
     */
    void requestTraderList() {
        SubmitStock submitStock = new SubmitStock();
        submitStock.setMarket("US");
        UserService.getInstance(activity).postWithAppKey(submitStock,
                                                           TransferTrader.class,
                                                           this,
                                                           "/transfer/getTraderList");
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initViews();
    }


    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // Stored before any other lifecycle callback of this fragment, so later methods can use
        // the field directly.
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The event is reported before validation, so it fires even when the input is rejected.
        if (i == R.id.tv_confirm) {//next step
            EventReporter.reportBatch(getTitleText(), null, "下一步");
            if (!validateInputs())
                return;
            openStep2Fragment();
        } else if (i == R.id.et_broker_name) {
            EventReporter.reportBatch(getTitleText(), null, "转出券商下拉按钮");
            showSelectPopup(0);
        } else if (i == R.id.ib_back) {
            EventReporter.reportBatch(getTitleText(), null, "关闭");
            // Back closes the whole activity rather than going to an earlier screen.
            activity.finish();
        } else if (i == R.id.et_account_name) {
            EventReporter.reportBatch(getTitleText(), null, "账户姓名下拉按钮");
            showSelectPopup(1);
        }
    }


    /**
     * Used for any failed request here: clears the loading dialog and shows the server's message
     * as a toast.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        dismissLoadingDialog();
        this.showToast(msg.getErrorMessage());
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_transfer_step1_us, container, false);
    }

    @Override
    public String getTitleText() {
        // Also used as the page name in every analytics event this fragment reports.
        return "转入股票";
    }
}
