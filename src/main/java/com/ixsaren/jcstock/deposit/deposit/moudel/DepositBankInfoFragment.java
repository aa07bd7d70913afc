/*
 * Fragment logic for the bank-details part of a deposit form. It loads a bank list and account
 * names through broker requests, lets the user fill bank, region, payee and account fields through
 * pickers or a typed search, and gathers the result in the shared bankInfo object. Server replies
 * arrive in onSuccess, which routes them to onBankListLoaded or onAccountNamesLoaded, and picker
 * choices flow through showPicker into onPickerItemSelected. initViews must run before
 * setupBankNameInput and the other field methods, because the view fields stay null when the bank
 * layout is absent. validateInput is the final gate: it copies checked values into bankInfo and
 * reports the first problem as a toast or dialog.
 */
package com.ixsaren.jcstock.deposit.deposit.moudel;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.bigkoo.pickerview.OptionsPickerView;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferBank;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TransferAccount;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.deposit.bean.BankRegion;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.deposit.withdraw.DepositCommonActivity;
import com.ixsaren.jcstock.deposit.withdraw.adapter.BankSearchAdapter;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DepositBankInfoFragment extends JCBaseFragment {
    /**
     * Request code for the frequently-used-bank screen; onActivityResult only accepts results that
     * carry this code together with result code 2.
     */
    private int requestCode = 1;
    protected EditText bankNameEdit, accountNameEdit, accountNumEdit;
    protected EditText otherBankNameEdit, otherAccountNameEdit;
    protected View otherBankLayout, otherNameLayout, bankNameChooseView, accountNameChooseView;
    private View bankInfoLayout;
    private ImageView atmCheckBox;
    /**
     * Flipped on each click of the ATM checkbox or the proof text, and read through isAtmChecked.
     */
    private boolean atmChecked;
    protected ListView resultListView;
    protected BankSearchAdapter bankAdapter;
    protected Activity activity;
    /**
     * Full bank list for the bank-name picker, set from the first non-empty bank list reply; while
     * it is null the picker will not open.
     */
    protected List<TransferBank.BankInfoListBean> bankInfoList;
    protected List<TransferAccount.AccountNameListBean> accountNameList;
    /**
     * Bank last picked from the search dropdown; the focus listener compares the typed text
     * against its name.
     */
    protected TransferBank.BankInfoListBean selectedBank;
    /**
     * Form result built up across selection and validation; validateInput writes payee, card
     * number and funds account into it.
     */
    protected FrenquentlyBank bankInfo = new FrenquentlyBank();
    /**
     * Latest bank-name search request; its uuid decides whether a bank list reply is shown as
     * search results.
     */
    protected CompressedJsonRequest bankNameRequest;
    /**
     * When true, the unfiltered bank list request asks for bank type id 3.
     */
    protected boolean useSpecialBankType = false;
    protected TextView bankLocationView;
    protected List<BankRegion> bankRegions;
    /**
     * Set by initBankRegion; it gates region selection, and clearInputs empties the bank name only
     * when it is true.
     */
    protected boolean bankRegionEnabled;
    /**
     * When present, its receive account code is compared with the entered account number, and the
     * two may not match.
     */
    protected SubmitDepositCert submitCert;

    /**
     * Routes successful replies by message code: 382 carries a bank list array with the request
     * uuid, and 375 carries account names. Other codes are ignored.
     */
    @Override
    public void onSuccess(TMessage tMessage) {
        switch (tMessage.what) {
            case 382:
                onBankListLoaded((TransferBank[]) tMessage.obj, tMessage.uuid);
                break;
            case 375:
                onAccountNamesLoaded((TransferAccount) tMessage.obj);
                break;
        }
    }

    /**
     * Applies a picker choice: type 1 is a bank from bankInfoList, type 2 an account name, type 3
     * a region. options1 indexes the list the picker was built from.
     */
    protected void onPickerItemSelected(int type, List<String> thisList, int options1) {
        if (type == 1) {//Bank name selected
            // Clears the earlier bank, payee and account entries first, so fields from a previous
            // bank do not carry over.
            clearInputs();
            fillBankInfo(bankInfoList.get(options1));
            try {
                // Hook for subclasses after a bank is filled; any exception it throws is caught
                // and ignored, so the selection still stands.
                onBankInfoReady();
            } catch (Exception e) {
            }
        } else if (type == 2) {//account selected
            accountNameEdit.setText(accountNameList.get(options1).getAccount_name());
            // An account name whose switchable value is 1 opens the extra payee field. Any other
            // value empties and hides that field, so validateInput falls back to the chosen
            // account name.
            if (accountNameList.get(options1).getSwitchable() == 1) {
                otherNameLayout.setVisibility(View.VISIBLE);
            } else {
                otherAccountNameEdit.setText("");
                otherNameLayout.setVisibility(View.GONE);
            }
        } else if (type == 3) {
            selectBankRegion(options1);
        }
    }

    /**
     * Empty by default; subclasses override it to react once a picked bank has been written into
     * bankInfo.
     */
    protected void onBankInfoReady() {

    }

    protected void clearInputs() {
        accountNameEdit.setText("");
        otherAccountNameEdit.setText("");
        otherBankLayout.setVisibility(View.GONE);
        // The bank name is emptied only when regions are enabled; otherwise the picked bank name
        // stays.
        if (bankRegionEnabled){
            bankNameEdit.setText("");
        }
        otherBankNameEdit.setText("");
        otherNameLayout.setVisibility(View.GONE);
        accountNumEdit.setText("");
    }

    public boolean isAtmChecked() {
        return atmChecked;
    }

    /**
     * Request verify code
     */
    protected void requestVerifyCode() {
        // Uses the logged-in user's mobile number and area code from AppSession, with this
        // fragment as the listener for the reply.
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        verifyCode.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
        BrokerRequestService.getInstance(activity).submitVerifyCode(verifyCode, this);
    }

    /**
     * Requests the bank name list; with a name, searches banks by that name.
     */
    protected void requestBankNames(String bankName) {
        TransferBankRequestBean transfer = new TransferBankRequestBean();
        // A non-null name makes this a search, and the request is kept in bankNameRequest so
        // onBankListLoaded can recognise a search reply by its uuid. A null name fetches the full
        // list without keeping the request.
        if (bankName != null) {
            transfer.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
            transfer.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
            transfer.setBankName(bankName);
            bankNameRequest = BrokerRequestService.getInstance(activity).submitBankTransfer(this, transfer);
        } else {
            if (useSpecialBankType) {
                transfer.setBankTypeId(3);
            }
            BrokerRequestService.getInstance(activity).submitBankTransfer(this, transfer);
        }
    }

    protected void initViews() {
        // Every field below is looked up only when the bank information layout exists. Without it
        // they all stay null, and later methods guarded by bankInfoLayout skip their work.
        bankInfoLayout = getContentView().findViewById(R.id.ll_bank_infomation);
        if (bankInfoLayout != null) {
            bankNameEdit = (EditText) getContentView().findViewById(R.id.et_bank_name);
            accountNameEdit = (EditText) getContentView().findViewById(R.id.et_account_name);
            otherBankLayout = getContentView().findViewById(R.id.ll_bank_other);
            otherBankNameEdit = (EditText) getContentView().findViewById(R.id.et_bank_name_other);
            otherAccountNameEdit = (EditText) getContentView().findViewById(R.id.et_account_name_other);
            accountNumEdit = (EditText) getContentView().findViewById(R.id.et_account_num);
            otherNameLayout = getContentView().findViewById(R.id.ll_name_other);
            resultListView = (ListView) getContentView().findViewById(R.id.lv_result);
            bankNameChooseView = getContentView().findViewById(R.id.fl_bank_name_choose);
            bankNameChooseView.setOnClickListener(this);
            accountNameChooseView = getContentView().findViewById(R.id.fl_account_name_choose);
            accountNameChooseView.setOnClickListener(this);
            getContentView().findViewById(R.id.btn_confirm).setOnClickListener(this);
            bankNameEdit.setOnClickListener(this);
            accountNameEdit.setOnClickListener(this);
            // On touch down the parent is told not to intercept, so the result list can scroll on
            // its own, and up or cancel hands control back. Returning true after passing the event
            // to the view keeps the rest of the gesture coming to this listener.
            resultListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    view.onTouchEvent(motionEvent);
                    return true;
                }
            });
            atmCheckBox = (ImageView) getContentView().findViewById(R.id.cb_atm);
            atmCheckBox.setOnClickListener(this);
            getContentView().findViewById(R.id.tv_show_proof).setOnClickListener(this);
        }
    }

    protected void refreshData() {
        // Loads the full bank list (null name) and sends the verify-code request; both replies
        // come back through onSuccess or handleErrorMessage.
        requestBankNames(null);
        requestVerifyCode();
    }

    protected void setupBankNameInput(){
        //Bank name input hint layout
        if (bankInfoLayout != null) {
            otherBankLayout.setVisibility(View.GONE);
            otherNameLayout.setVisibility(View.GONE);

            // The account name is chosen from the picker, not typed, so the field cannot take
            // focus.
            accountNameEdit.setFocusable(false);
            accountNameEdit.setFocusableInTouchMode(false);

            bankAdapter = new BankSearchAdapter(activity);
            resultListView.setAdapter(bankAdapter);

            // Attaches the search watcher and focus listener to the other-bank field. This comes
            // after bankAdapter is set, because the watcher writes to it.
            bindBankNameListeners();
            resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Fills the typed-bank field from the dropdown choice. The watcher is detached
                    // around setText so the program's own text change neither starts a new search
                    // nor clears bank_name, then it is attached again.
                    selectedBank = bankAdapter.getItem(position);
                    resultListView.setVisibility(View.GONE);
                    otherBankNameEdit.clearFocus();
                    otherBankNameEdit.removeTextChangedListener(bankNameWatcher);
                    otherBankNameEdit.setText(selectedBank.getName());
                    otherBankNameEdit.setSelection(selectedBank.getName().length());
                    bankInfo.setBank_name(selectedBank.getName());
                    bankInfo.setBank_code(selectedBank.getBank_code());
                    otherBankNameEdit.addTextChangedListener(bankNameWatcher);
                    bankAdapter.setData(null);
                }
            });

            otherBankNameEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherBankNameEdit.requestFocus();
                    otherBankNameEdit.setSelection(otherBankNameEdit.length());
                }
            });
            // The bank name is picked through onClick, so the field is made unfocusable to keep
            // the keyboard from opening.
            bankNameEdit.setOnClickListener(this);
            bankNameEdit.setFocusable(false);
            bankNameEdit.setFocusableInTouchMode(false);
        }
    }

    /**
     * Live search for the other-bank field. Any edit first clears bankInfo's bank name, so typed
     * text is never paired with an earlier choice. Non-blank text (after trim) then starts a
     * search, while blank text hides and empties the dropdown. Picking a result sets the name
     * again.
     */
    TextWatcher bankNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (bankInfo.getBank_name() != null) {
                bankInfo.setBank_name(null);
            }
            if (s != null && s.toString().trim().length() > 0) {
                requestBankNames(s.toString().trim());
            } else {
                resultListView.setVisibility(View.GONE);
                bankAdapter.setData(null);
            }
        }
    };

    /**
     * Validate user input
     */
    protected boolean validateInput() {
        // Checks run in order and stop at the first failure: bank name field, resolved bank name,
        // payee name, account number, then two account-number rules. Card number and funds account
        // are written into bankInfo only when every check passes.
        if (bankNameEdit.getText().toString().trim() == null || bankNameEdit.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.str_withdraw_bank_name_input_hint), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // In the "hw" region the typed bank name becomes the bank name and any bank code is
            // dropped.
            if (TextUtils.equals(bankInfo.getShort_bank_type_name(),"hw")) {
                bankInfo.setBank_code(null);//overseas banks are identified by name only
                bankInfo.setBank_name(bankNameEdit.getText().toString().trim());
            }
            //使用其他
            if (otherBankNameEdit.getVisibility() == View.VISIBLE && otherBankNameEdit.getText() != null && otherBankNameEdit.getText().length() > 0) {
                otherBankNameEdit.removeTextChangedListener(bankNameWatcher);
                bankInfo.setBank_name(otherBankNameEdit.getText().toString().trim());
                otherBankNameEdit.addTextChangedListener(bankNameWatcher);
            }

            // Null when no bank was chosen, or when the "其他" entry was picked and the other-bank
            // field was left empty.
            if (bankInfo.getBank_name() == null) {
                Toast.makeText(activity, activity.getString(R.string.str_withdraw_bank_name_input_hint), Toast.LENGTH_SHORT).show();
                return false;
            }
            // The payee comes from the extra name field when it is shown, and otherwise from the
            // picked account name.
            if (otherNameLayout.getVisibility() == View.VISIBLE) {
                if (otherAccountNameEdit.getText().toString().trim() == null || otherAccountNameEdit.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.str_withdraw_payee_name_input_hint_1), Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    bankInfo.setPayee_name(otherAccountNameEdit.getText().toString().trim());
                }
            } else {
                if (accountNameEdit.getText().toString().trim() == null || accountNameEdit.getText().toString().trim().length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.str_withdraw_payee_name_input_hint_1), Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    bankInfo.setPayee_name(accountNameEdit.getText().toString().trim());
                }
            }
            if (accountNumEdit.getText().toString().trim() == null || accountNumEdit.getText().toString().trim().length() == 0) {
                Toast.makeText(activity, activity.getString(R.string.str_input_account_num_tips), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                //Bank with 012
                if (bankInfo.getBank_name().contains("012 ") && accountNumEdit.getText().toString().trim().indexOf("012") != 0) {
                    DialogHelper.showSimpleDialog(activity, activity.getString(R.string.str_deposit_hk_err1));
                    return false;
                } else if (submitCert != null && submitCert.getReceive_account_code() != null && StringUtils.isSame(accountNumEdit.getText().toString().trim().replace(" ", ""), submitCert.getReceive_account_code().replace(" ", ""))) {
                    DialogHelper.createSingleButtonDialog(activity, activity.getString(R.string.str_deposit_hk_err3), activity.getString(R.string.str_back_to_modification));
                    return false;
                }
                bankInfo.setBank_card_num(accountNumEdit.getText().toString().trim());
                bankInfo.setFunds_account(AppSession.getInstance().getUser().getFundsAccount());
                return true;
            }
        }
    }

    /**
     * Account names request callback
     */
    protected void onAccountNamesLoaded(TransferAccount data) {
        // Keeps the previous list when the reply or its list is null.
        if (data != null && data.getAccount_name_list() != null) {
            accountNameList = data.getAccount_name_list();
        }
    }

    /**
     * While bankInfoList is null, the first non-empty reply becomes the picker list. After that, a
     * reply whose uuid matches the latest search fills and sizes the dropdown. Any other reply,
     * including a matching search that found no banks, hides and empties the dropdown. An empty
     * array changes nothing.
     */
    protected void onBankListLoaded(TransferBank[] data, String uuid) {
        if (data != null && data.length > 0) {
            List<TransferBank> thisList = Arrays.asList(data);
            if (bankInfoList == null && thisList.get(0).getBank_info_list().size() > 0) {
                bankInfoList = thisList.get(0).getBank_info_list();
            } else if (TextUtils.equals(uuid, bankNameRequest.uuid) && thisList.get(0).getBank_info_list().size() > 0) {
                resultListView.setVisibility(View.VISIBLE);
                bankAdapter.setData(thisList.get(0).getBank_info_list());
                setListHeightToContent(resultListView);
            } else {
                resultListView.setVisibility(View.GONE);
                bankAdapter.setData(null);
            }
        }
    }

    /**
     * A bank whose name contains "其他" opens the free-text bank field and nulls bankInfo's name and
     * code until the user types or picks one. Any other bank is written straight into bankInfo,
     * and the free-text field is cleared and hidden.
     */
    protected void fillBankInfo(TransferBank.BankInfoListBean bankInfoListBean) {
        bankNameEdit.setText(bankInfoListBean.getName());
        if (bankInfoListBean.getName().contains("其他")) {
            otherBankLayout.setVisibility(View.VISIBLE);
            bankInfo.setBank_name(null);
            bankInfo.setBank_code(null);
        } else {
            otherBankLayout.setVisibility(View.GONE);
            resultListView.setVisibility(View.GONE);
            otherBankNameEdit.setText("");
            bankInfo.setBank_name(bankInfoListBean.getName());
            bankInfo.setBank_code(bankInfoListBean.getBank_code());
        }
    }

    protected void bindBankNameListeners() {
        otherBankNameEdit.addTextChangedListener(bankNameWatcher);
        otherBankNameEdit.setOnFocusChangeListener(bankNameFocusListener);
    }

    /**
     * On both gaining and losing focus, text equal to the picked bank's name is set again with the
     * watcher detached, so no search starts. Gaining focus also moves the cursor to the end.
     * Nothing happens before a bank has been picked.
     */
    View.OnFocusChangeListener bankNameFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                otherBankNameEdit.requestFocus();
                if (selectedBank == null) {
                    return;
                }
                if (otherBankNameEdit.getText().toString().equals(selectedBank.getName())) {
                    otherBankNameEdit.removeTextChangedListener(bankNameWatcher);
                    otherBankNameEdit.setText(selectedBank.getName());
                    otherBankNameEdit.addTextChangedListener(bankNameWatcher);
                }
                otherBankNameEdit.setInputType(otherBankNameEdit.getInputType());
                otherBankNameEdit.setSelection(otherBankNameEdit.length());
            } else {
                if (selectedBank == null) {
                    return;
                }
                if (otherBankNameEdit.getText().toString().equals(selectedBank.getName())) {
                    otherBankNameEdit.removeTextChangedListener(bankNameWatcher);
                    otherBankNameEdit.setText(selectedBank.getName());
                    otherBankNameEdit.addTextChangedListener(bankNameWatcher);
                }
            }
        }
    };

    /**
     * index follows the order built in initBankRegion: 0 is "hk" and 1 is "hw". "hw" turns the
     * bank name into a typed field and hides the chooser, while other regions restore picker-only
     * entry. Either way the region code goes into bankInfo's short type name, which validateInput
     * checks, and the inputs are cleared.
     */
    protected void selectBankRegion(int index){
        if (bankRegionEnabled){
            bankLocationView.setText(bankRegions.get(index).getName());
            if (TextUtils.equals(bankRegions.get(index).getRegion(),"hw")){
                bankNameEdit.setFocusable(true);
                bankNameEdit.setFocusableInTouchMode(true);
                bankNameEdit.setOnClickListener(null);
                bankNameChooseView.setVisibility(View.GONE);
                otherBankLayout.setVisibility(View.GONE);
                bankNameEdit.setText("");
            }else {
                bankNameEdit.setOnClickListener(DepositBankInfoFragment.this);
                bankNameEdit.setFocusable(false);
                bankNameEdit.setFocusableInTouchMode(false);
                bankNameEdit.setText("");
                bankNameChooseView.setVisibility(View.VISIBLE);
            }
            bankInfo.setShort_bank_type_name(bankRegions.get(index).getRegion());
            clearInputs();
        }
    }

    /**
     * A frequent bank whose short type name is "香港" or "美国" selects region 0, and any other
     * selects region 1. Because selectBankRegion clears the inputs, this must happen before the
     * fields below are filled.
     */
    protected void fillFromFrequentBank(FrenquentlyBank frenquentlyBank) {
        if (bankRegionEnabled){
            if (TextUtils.equals("香港",frenquentlyBank.getShort_bank_type_name()) || TextUtils.equals("美国",frenquentlyBank.getShort_bank_type_name())){
                selectBankRegion(0);
            }else {
                selectBankRegion(1);
            }
        }
        otherBankLayout.setVisibility(View.GONE);
        bankNameEdit.setText(frenquentlyBank.getBank_name());
        bankNameEdit.setSelection(bankNameEdit.getText().length());
        bankInfo.setBank_name(frenquentlyBank.getBank_name());
        bankInfo.setBank_code(frenquentlyBank.getBank_code());
        accountNameEdit.setText(frenquentlyBank.getPayee_name());
        accountNameEdit.setSelection(accountNameEdit.getText().length());
        accountNumEdit.setText(frenquentlyBank.getBank_card_num());
        accountNumEdit.setSelection(accountNumEdit.getText().length());
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        // Only error code 10026 shows its message here; other errors are not handled by this
        // method.
        if (tMessage.arg1 == 10026) {
            Toast.makeText(activity, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.requestCode is needed because the parameter hides the field. Result code 2 marks a
        // frequent bank returned under the extra "FrenquentlyBank".
        if (resultCode == 2 && requestCode == this.requestCode) {
            FrenquentlyBank frenquentlyBank = (FrenquentlyBank) data.getSerializableExtra("FrenquentlyBank");
            if (frenquentlyBank != null) {
                clearInputs();
                fillFromFrequentBank(frenquentlyBank);
            }
        }
    }

    /**
     * 解析银行列表item的大小
     */
    public void setListHeightToContent(ListView listView) {
        // Sizes the list to show at most four rows: the heights of items 0 to 3 are summed, and
        // the loop stops after index 3. Ten rows of 48 px each give a 192 px list; two rows give
        // 96 px. measure(0, 0) measures each row with an unspecified size.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int itemHeight = 0;
        //默认显示下拉列表4条数据
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            itemHeight += listItem.getMeasuredHeight();
            if (i >= 3) {
                break;
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = itemHeight;
        listView.setLayoutParams(params);
    }

    /**
     * Builds the two regions in fixed order, "hk" then "hw", and selects "hw" when isOverseas is
     * true. activity must already be non-null, and the location view is looked up only when
     * regions are enabled.
     */
    public void initBankRegion(boolean bankRegionEnabled, boolean isOverseas) {
        this.bankRegionEnabled = bankRegionEnabled;
        if (bankRegionEnabled){
            bankLocationView = (TextView) getContentView().findViewById(R.id.tv_bank_location);
            bankLocationView.setOnClickListener(this);
            bankRegions = new ArrayList<>();
            bankRegions.add(new BankRegion(activity.getString(R.string.str_hongkong),"hk"));
            bankRegions.add(new BankRegion(activity.getString(R.string.str_haiwai),"hw"));

            //Set default location
            if (isOverseas){
                selectBankRegion(1);
            }else {
                selectBankRegion(0);
            }
        }
    }

    /**
     * Type 1 needs bankInfoList; if it has not loaded, a toast shows and a fund account query is
     * sent instead of opening the picker. Type 2 with no account names sends the verify-code
     * request again and shows the same toast. Type 3 lists bankRegions, which exist only after
     * initBankRegion has run with regions enabled.
     */
    protected void showPicker(int type) {
        hideSoftKeyboard();
        List<String> thisList = new ArrayList<>();
        if (type == 1) {
            if (bankInfoList == null) {
                Toast.makeText(activity, activity.getString(R.string.str_network_timeout_login), Toast.LENGTH_SHORT).show();
                BrokerRequestService.getInstance(activity).queryFundAccount(this, null);
                return;
            }
            for (TransferBank.BankInfoListBean item : bankInfoList) {
                thisList.add(item.getName());
            }
        } else if (type == 2) {
            if (accountNameList == null || accountNameList.size() == 0) {
                requestVerifyCode();
                Toast.makeText(activity, activity.getString(R.string.str_network_timeout_login), Toast.LENGTH_SHORT).show();
                return;
            }
            for (int i = 0; i < accountNameList.size(); i++) {
                thisList.add(accountNameList.get(i).getAccount_name());
            }
        }else if (type == 3){
            for (int i = 0; i < bankRegions.size(); i++) {
                thisList.add(bankRegions.get(i).getName());
            }
        }
        // The listener captures type and thisList, so the chosen index is resolved against the
        // same list the picker showed.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                onPickerItemSelected(type, thisList, options1);
            }
        }).setTitleText("")
                .setSubCalSize(20)
                .setTitleSize(20)
                .setContentTextSize(15)
                .setDividerColor(activity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_divider_lines)))
                .setBackgroundId(0)
                .setBgColor(activity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.white)))
                .setTitleBgColor(activity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_title_bg)))
                .setTitleColor(activity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_title)))
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))
                .setTextColorCenter(activity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_topic_headings)))
                .isCenterLabel(false)
                .setLabels("", "", "")
                .build();
        pvOptions.setPicker(thisList);
        pvOptions.show();
    }

    @Override
    public void onClick(View v) {
        // The chooser frame and the field open the same picker for each of bank, account and
        // location.
        switch (v.getId()) {
            case R.id.fl_bank_name_choose:
            case R.id.et_bank_name:
                //Show bank name list
                showPicker(1);
                break;
            case R.id.fl_account_name_choose:
            case R.id.et_account_name:
                showPicker(2);
                break;
            case R.id.fl_bank_location_choose:
            case R.id.tv_bank_location:
                showPicker(3);
                break;
            // Opens the frequent-bank screen with type 1 and the shared requestCode; its result
            // returns to onActivityResult.
            case R.id.tv_bank_used:
                Intent intent = new Intent(activity, DepositCommonActivity.class);
                intent.putExtra("type", 1);
                activity.startActivityForResult(intent, requestCode);
                break;
            // The ATM checkbox and the proof text both flip atmChecked, swapping the checkbox
            // image to match the new state.
            case R.id.cb_atm:
            case R.id.tv_show_proof:
                if (!atmChecked) {
                    atmCheckBox.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.getThemeDrawableRes(R.drawable.open_account_point_checked)));
                } else {
                    atmCheckBox.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.getThemeDrawableRes(R.drawable.open_account_point)));
                }
                atmChecked = !atmChecked;
                break;
        }
    }
}
