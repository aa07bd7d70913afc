/*
 * Shows the deposit and withdrawal record screen and, when opened with a positive amount, asks the
 * server for the account CA check. onCreate hosts a DepositRecordFragment built from the RecordPos
 * and market extras, then posts the check with this activity as callback. Replies come back
 * through onSuccess, which does nothing for the check, and handleErrorMessage, which turns three
 * error codes into non-cancelable dialogs. Each dialog button either reopens the deposit region
 * page or starts identity authentication with KEY_GOTODEPOSIT set, then dismisses the dialog.
 */
package com.ixsaren.jcstock.deposit.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.CurrencyExchangeInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.UserPhone;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.ui.trade.IdentityAuthenticationActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;

/**
 * @Classname DeoutRecordActivity
 * @Description 出入金记录
 */
public class DeoutRecordActivity extends JCFragmentActivity {

    public static final String RECORD_TYPE_EXTRA_KEY = "ACOUNT_RECORD_TYPE";
    /**
     * Same string the fragment uses as its market argument key, so the value read in onCreate
     * passes straight through.
     */
    public static final String MARKET_EXTRA_KEY = "ACOUNT_MARKET";
    /**
     * Set once in onCreate from the amount extra and read by checkDepositLimit.
     */
    Double amount;
    @Override
    public String getTitleText() {
        return "出入金记录";
    }

    private void checkAccount(){
        // The request carries the session's funds account and the user's phone and area code. The
        // reply is delivered to this activity tagged with the request path, which is the key
        // onSuccess and handleErrorMessage switch on.
        UserPhone userPhone = new UserPhone();
        userPhone.setFundsAccount(AppSession.getInstance().getFundsAccount());
        userPhone.setPhone_number(AppSession.getInstance().getUser().getMobilePhoneNumber());
        userPhone.setArea_code(AppSession.getInstance().getUser().getAreaCountryCode());
        userPhone.setCa_page_entrance(1);
        UserService.getInstance(this).postWithAppKey(userPhone, DepositBankDetail.DepositBankDetailList.class,this,"/accountCA/checkAccountCA");
    }

    @Override
    public void onSuccess(TMessage t) {
        switch (t.url){
            case "/accountCA/checkAccountCA":
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage t) {

        switch (t.url){
            case "/accountCA/checkAccountCA":
                // Only codes 10305, 10321 and 10322 open a dialog; any other error code for this
                // path is dropped without feedback.
                switch (t.arg1){
                    case 10305:
                        // 10305 shows the fixed tips string rather than the server text, with
                        // continue-deposit and go-to-CA buttons.
                        final ConfirmDialog2 dialogNext = new ConfirmDialog2(this);
                        dialogNext.setMessage(getString(R.string.str_check_ca_dialog_tips));
                        dialogNext.setLeftButton(getString(R.string.str_goon_deposit), view -> onContinueDepositClick(dialogNext, view));
                        dialogNext.setRightButton(getString(R.string.str_goto_check_ca), view -> onGotoIdentityClick(dialogNext, view));
                        dialogNext.setCancelable(false);
                        dialogNext.show(true);
                        break;
                    case 10321:
                        // 10321 shows the server's message with a single button that only
                        // dismisses.
                        final ConfirmDialog2 dialogAgree = new ConfirmDialog2(this);
                        dialogAgree.setMessage(t.getErrorMessage());
                        dialogAgree.setRightButton(getString(R.string.str_i_know), view -> onDismissClick(dialogAgree, view));
                        dialogAgree.setCancelable(false);
                        dialogAgree.show(true);
                        break;
                    case 10322:
                        // 10322 offers the same two choices as 10305 but displays the server's own
                        // error message.
                        final ConfirmDialog2 dialogNextClick = new ConfirmDialog2(this);
                        dialogNextClick.setMessage(t.getErrorMessage());
                        dialogNextClick.setLeftButton(getString(R.string.str_goon_deposit), view -> onContinueDepositOnErrorClick(dialogNextClick, view));
                        dialogNextClick.setRightButton(getString(R.string.str_goto_check_ca), view -> onGotoIdentityOnErrorClick(dialogNextClick, view));
                        dialogNextClick.setCancelable(false);
                        dialogNextClick.show(true);
                        break;
                }
                break;
        }
    }

    // 继续入金
    private void onContinueDepositClick(ConfirmDialog2 dialog, View view) {
        PageRouter.openDepositRegion(DeoutRecordActivity.this);
        dialog.dismiss();
    }
    // 完善CA
    private void onGotoIdentityClick(ConfirmDialog2 dialog, View view) {
        Intent intent = new Intent(DeoutRecordActivity.this, IdentityAuthenticationActivity.class);
        intent.putExtra("KEY_GOTODEPOSIT",true);
        DeoutRecordActivity.this.startActivity(intent);
        dialog.dismiss();
    }

    private static void onDismissClick(ConfirmDialog2 dialog, View view) {
        dialog.dismiss();
    }

    // 继续入金
    private void onContinueDepositOnErrorClick(ConfirmDialog2 dialog, View view) {
        PageRouter.openDepositRegion(DeoutRecordActivity.this);
        dialog.dismiss();
    }
    // 完善CA
    private void onGotoIdentityOnErrorClick(ConfirmDialog2 dialog, View view) {
        Intent intent = new Intent(DeoutRecordActivity.this, IdentityAuthenticationActivity.class);
        intent.putExtra("KEY_GOTODEPOSIT",true);
        DeoutRecordActivity.this.startActivity(intent);
        dialog.dismiss();
    }

    /**
     * A null info does nothing, and a missing rate or side runs the account check at once. Side
     * "2" multiplies the amount by the rate and side "1" divides it, and a result under 10000 runs
     * the check. For example, amount 20000 at rate 1.5 gives 30000 on side "2" and about 13333 on
     * side "1", so neither checks; amount 5000 gives 7500 and about 3333, so both check. Any other
     * side value does nothing.
     */
    private void checkDepositLimit(CurrencyExchangeInfo currencyExchangeInfo){

        if (currencyExchangeInfo==null){
            return;
        }
        if (currencyExchangeInfo.getRate()==null||StringUtils.isEmpty(currencyExchangeInfo.getSide())){
            checkAccount();
            return;
        }
        if(StringUtils.equals(currencyExchangeInfo.getSide(),"2")&&amount*currencyExchangeInfo.getRate()<10000){
            checkAccount();
        }else if(StringUtils.equals(currencyExchangeInfo.getSide(),"1")&&amount/currencyExchangeInfo.getRate()<10000){
            checkAccount();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        this.trackingDisabled = false;

        String market = getIntent().getStringExtra(MARKET_EXTRA_KEY);
        DepositRecordFragment fragment = DepositRecordFragment.newInstance(getIntent().getIntExtra("RecordPos", 0), market);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commit();

        // getDoubleExtra returns 0 when the extra is absent, so without an amount no account check
        // is sent.
        amount = getIntent().getDoubleExtra("amount",0);

        if(amount>0){
            checkAccount();
        }
    }
}
