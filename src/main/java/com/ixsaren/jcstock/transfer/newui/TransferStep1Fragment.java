/*
 * Runs the first step of the stock transfer-in flow. It collects the source broker, the account
 * number and the account holder name, then saves them to StockTransferManager and opens step two.
 * When the view is ready it pre-fills fields from the manager and starts two requests. onSuccess
 * caches their replies as the trader list and the account-name list, and showPicker builds its
 * bottom popups from those lists. A pick goes through onPopupItemSelected to applyPickedItem,
 * which can reveal free-text "other" rows. validateInput reads those rows in place of the picked
 * text.
 */
package com.ixsaren.jcstock.transfer.newui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TransferAccount;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TransferTrader;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.transfer.StockTransferAcitivity;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.view.popupwindow.SelectedBottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class TransferStep1Fragment extends TransferTitleFragment {
    /**
     * Host activity captured in onAttach. It is used for toasts, the StockTransferManager and
     * BrokerRequestService singletons, and finish().
     */
    private Activity activity = null;
    private TextView brokerNameText, accountNameText, confirmButton;
    private EditText accountNumberEdit;
    private LinearLayout otherBrokerLayout, otherNameLayout;
    /**
     * Trader options for the broker picker. It stays null until a reply with a non-empty list
     * arrives, and a later empty or null reply keeps the previous list.
     */
    private List<TransferTrader.TraderListBean> traderList;
    private EditText otherBrokerNameEdit, otherAccountNameEdit;
    /**
     * Account-name options for the name picker. Every account-info reply replaces it, even one
     * whose list is null.
     */
    private List<TransferAccount.AccountNameListBean> accountNameList;
    /**
     * Kept so the selection callback can dismiss the window that raised it.
     */
    private SelectedBottomPopupWindow popupWindow;
    private FrameLayout stepContainer;

    /**
     * Registers this fragment with the host as its current step each time it starts; the cast
     * requires the host to be a StockTransferAcitivity.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((StockTransferAcitivity) activity).setCurrentFragment(this);
    }

    /**
     * Every reply dismisses the loading dialog, but its data is used only when arg1 is 0. A what
     * of 374 is read as a trader list, 375 as account info, and any other value is ignored.
     * Nothing here opens a picker, so a tap that triggered a refetch must be repeated once the
     * data has arrived.
     */
    @Override
    public void onSuccess(TMessage message) {
        this.dismissLoadingDialog();

        if (message.arg1 == 0) {
            switch (message.what) {
                case 374: // 券商列表
                    handleTraderList((TransferTrader) message.obj);
                    break;
                case 375: // 账户信息
                    handleAccountInfo((TransferAccount) message.obj);
                    break;
            }
        }
    }

    /**
     * Any failed request dismisses the loading dialog and shows the same network tip, whichever
     * request failed.
     */
    @Override
    public void handleErrorMessage(TMessage message) {
        this.dismissLoadingDialog();
        showToast(getResources().getString(R.string.str_check_network_tips));
    }

    /**
     * initViews reads views through getView(), so it can only run after onCreateView has returned
     * a view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Each tap is reported with the page title before acting. Next is reported even when
     * validation then fails, and it moves on only if all three fields pass.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) { //下一步
            EventReporter.reportBatch(getTitleText(),null,"下一步");
            if (!validateInput()) {
                return;
            }
            openStepTwo();

        } else if (id == R.id.ib_back) {//返回
            EventReporter.reportBatch(getTitleText(),null,"关闭");
            activity.finish();

        } else if (id == R.id.et_broker_name) {//转出券商下拉按钮
            EventReporter.reportBatch(getTitleText(),null,"转出券商下拉按钮");
            showPicker(0);

        } else if (id == R.id.et_account_name) {//账户姓名下拉按钮
            EventReporter.reportBatch(getTitleText(),null,"账户姓名下拉按钮");
            showPicker(1);

        }
    }

    /**
     * Hides the keyboard only when some view holds focus, using that view's window token.
     */
    @Override
    public void hideSoftKeyboard(){
        if(getActivity().getCurrentFocus()!=null){
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_transfer_step1_new, container, false);
    }

    @Override
    public String getTitleText() {
        return "转入股票";
    }

    /**
     * Fields are pre-filled from StockTransferManager. Step two's back button builds a new
     * instance of this fragment, so the values validateInput stored reappear. Both lookups start
     * together under one loading dialog, and the first reply to arrive dismisses it.
     */
    private void initViews() {
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.tv_close).setVisibility(View.GONE);
        brokerNameText = (TextView) getView().findViewById(R.id.et_broker_name);
        accountNumberEdit = (EditText) getView().findViewById(R.id.et_account_number);
        accountNameText = (TextView) getView().findViewById(R.id.et_account_name);
        confirmButton = (TextView) getView().findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        confirmButton.setText(getString(R.string.str_next_step));
        otherBrokerLayout = (LinearLayout) getView().findViewById(R.id.ll_other_broker);
        otherBrokerNameEdit = (EditText) getView().findViewById(R.id.et_broker_other_name);
        otherNameLayout = (LinearLayout) getView().findViewById(R.id.ll_other_name);
        otherAccountNameEdit = (EditText) getView().findViewById(R.id.et_account_other_name);
        if (StockTransferManager.getInstance(activity).getTradeType() != null) {
            brokerNameText.setText(StockTransferManager.getInstance(activity).getTradeType());
        }
        if (StockTransferManager.getInstance(activity).getTraderCode() != null) {
            accountNumberEdit.setText(StockTransferManager.getInstance(activity).getTraderCode());
        }
        if (StockTransferManager.getInstance(activity).getFundType() != null) {
            accountNameText.setText(StockTransferManager.getInstance(activity).getFundType());
        }

        brokerNameText.setOnClickListener(this);
        accountNameText.setOnClickListener(this);
        showDefaultLoading();
        BrokerRequestService.getInstance(activity).queryExchangeRules(this);
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        verifyCode.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
        // The request carries the current user's mobile number and area code from AppSession; the
        // same call is repeated in showPicker when the name list is empty.
        BrokerRequestService.getInstance(activity).submitVerifyCode(verifyCode, this);
        // Only gaining focus on the account number field is reported.
        accountNumberEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                EventReporter.reportBatch(getTitleText(), null, "点击输入账户号码输入框");
            }
        });

    }

    /**
     * 验证填写信息
     */
    private boolean validateInput() {
        // Checks run in the order broker, account number, name. Each value that passes is written
        // to StockTransferManager before the next check, so an early return can leave earlier
        // fields already saved. Only zero-length text counts as empty.
        if (otherBrokerLayout.getVisibility() == View.VISIBLE) {
            if (otherBrokerNameEdit.getText().length() == 0) {
                showToast(activity.getResources().getString(R.string.str_st_choose_broker_name_hint));
                return false;
            } else {
                // With the other-broker row visible, the typed name is stored as trade type
                // instead of the picker's label.
                StockTransferManager.getInstance(activity).setTradeType(otherBrokerNameEdit.getText().toString());
            }
        } else {
            if (brokerNameText.getText().length() == 0) {
                showToast(activity.getResources().getString(R.string.str_st_choose_broker_name_hint));
                return false;
            } else {
                StockTransferManager.getInstance(activity).setTradeType(brokerNameText.getText().toString());
            }

        }


        if (accountNumberEdit.getText().length() == 0) {
            showToast(activity.getResources().getString(R.string.str_st_choose_broker_number_hint));
            return false;
        } else {
            StockTransferManager.getInstance(activity).setTraderCode(accountNumberEdit.getText().toString());
        }

        // Same choice for the name: a visible free-text row wins over the picked account name.
        if (otherNameLayout.getVisibility() == View.VISIBLE) {
            if (otherAccountNameEdit.getText().length() == 0) {
                showToast(activity.getResources().getString(R.string.str_st_input_broker_account_name_hint));
                return false;
            } else {
                StockTransferManager.getInstance(activity).setFundType(otherAccountNameEdit.getText().toString());
            }
        } else {
            if (accountNameText.getText().length() == 0) {
                showToast(activity.getResources().getString(R.string.str_st_input_broker_account_name_hint));
                return false;
            } else {
                StockTransferManager.getInstance(activity).setFundType(accountNameText.getText().toString());
            }

        }
        return true;
    }

    /**
     * 显示选择对话框
     *
     * @param tag 0 券商 ，1 全名
     */
    private void showPicker(int tag) {
        // The keyboard is closed first so it does not cover the bottom popup.
        hideSoftKeyboard();
        SelectedBottomPopupWindow.SelectBean bean = new SelectedBottomPopupWindow.SelectBean();
        List<SelectedBottomPopupWindow.SelectItem> list = new ArrayList<>();
        bean.itemList = list;

        // Tag 0 builds items from traderList and tag 1 from accountNameList; any other tag opens a
        // popup with an empty list.
        if (tag == 0) { //券商
            // With no cached traders, the list is requested again and no popup opens on this tap.
            if (traderList == null || traderList.size() == 0) {
                BrokerRequestService.getInstance(activity).queryExchangeRules(this);
                showDefaultLoading();
                return;
            } else {
                for (int i = 0; i < traderList.size(); i++) {
                    SelectedBottomPopupWindow.SelectItem selItem = new SelectedBottomPopupWindow.SelectItem();
                    selItem.content = traderList.get(i).getTrader_name_ch();
                    list.add(selItem);
                    // Preselects the entry matching the text already shown. If the field reads the
                    // third trader's name, selectedPos becomes 2. With duplicate names the last
                    // match wins, and with no match selectedPos keeps the bean's default.
                    if (traderList.get(i).getTrader_name_ch().equals(brokerNameText.getText().toString())) {
                        bean.selectedPos = i;
                    }
                }

            }


        } else if (tag == 1) {//账户姓名
            // With no cached names, the account request is sent again and this tap ends without a
            // popup.
            if (accountNameList == null || accountNameList.size() == 0) {
                VerifyCode verifyCode = new VerifyCode();
                verifyCode.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
                verifyCode.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
                BrokerRequestService.getInstance(activity).submitVerifyCode(verifyCode, this);
                showDefaultLoading();
                return;
            } else {
                for (int i = 0; i < accountNameList.size(); i++) {
                    SelectedBottomPopupWindow.SelectItem selItem = new SelectedBottomPopupWindow.SelectItem();
                    selItem.content = accountNameList.get(i).getAccount_name();
                    list.add(selItem);
                    if (accountNameList.get(i).getAccount_name().equals(accountNameText.getText().toString())) {
                        bean.selectedPos = i;
                    }
                }

            }

        }

        // The lambda captures tag, so the chosen index is applied to the same list the popup was
        // built from.
        popupWindow = new SelectedBottomPopupWindow(activity, bean, (int pos) -> {
            onPopupItemSelected(tag, pos);
        });
        // Anchored to the bottom of the ll_content view.
        popupWindow.showAtLocation((View) getView().findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 处理账户数据
     */
    private void handleAccountInfo(TransferAccount data) {
        // Overwritten unconditionally, so a reply without a list empties the name picker until the
        // next successful reply.
        accountNameList = data.getAccount_name_list();

        // When the reply has an email, its string form is passed to setMarket; otherwise the
        // stored market value is left unchanged.
        if (data.getEmail() != null)
            StockTransferManager.getInstance(activity).setMarket(data.getEmail() + "");
    }

    /**
     * 处理券商列表缓存
     */
    private void handleTraderList(TransferTrader data) {
        // Only a non-null, non-empty list replaces the cache.
        if (data.getTrader_list() != null && data.getTrader_list().size() > 0)
            traderList = data.getTrader_list();
    }

    /**
     * toast
     *
     * @param message 需要显示的消息
     */
    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 处理对话框点击效果
     */
    private void onPopupItemSelected(int tag, int pos) {
        // The popup is dismissed before the pick is applied, so a failure while applying does not
        // leave it on screen.
        this.popupWindow.dismiss();
        applyPickedItem(tag, pos);
    }

    /**
     * 选择结果处理
     *
     * @param tag 0 券商 ，1 全名
     * @param pos 序号
     */
    private void applyPickedItem(int tag, int pos) {
        // pos indexes the list as it was when the popup opened. A reply that replaces the list in
        // between would make the index point into the new list.
        if (tag == 0) {
            brokerNameText.setText(traderList.get(pos).getTrader_name_ch());

            // A trader whose code is "other" opens the free-text broker row, which validateInput
            // then reads instead of the label.
            if (android.text.TextUtils.equals(traderList.get(pos).getTrader_code(), "other")) {
                otherBrokerLayout.setVisibility(View.VISIBLE);
            } else {
                otherBrokerLayout.setVisibility(View.GONE);
            }

            // The trader code is saved at pick time through setAccount, while the displayed name
            // is saved as trade type only in validateInput.
            StockTransferManager.getInstance(activity).setAccount(traderList.get(pos).getTrader_code());


        } else if (tag == 1) {
            accountNameText.setText(accountNameList.get(pos).getAccount_name());

            // Switchable value 1 shows the free-text name row; any other value hides it.
            if (accountNameList.get(pos).getSwitchable() == 1) {
                otherNameLayout.setVisibility(View.VISIBLE);
            } else {
                otherNameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 进入第二步
     */
    private void openStepTwo() {
        // The transaction is not added to the back stack, so popping cannot restore this step;
        // step two's back button rebuilds it as a new fragment.
        hideSoftKeyboard();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, new TransferStep2Fragment());
        transaction.commit();
    }

}
