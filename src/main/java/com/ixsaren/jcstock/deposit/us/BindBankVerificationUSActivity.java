/*
 * Lets the user verify a bound US bank card by entering three amounts and sending them to the
 * server. onCreate builds the views, then showBankTips reads the card passed in the intent. That
 * card fills the tips text and holds the bindSeq that submitVerification later sends, so
 * showBankTips must run before any submit. Pressing OK runs validateAmounts and posts the amounts
 * only if all three fields pass. The reply arrives in onSuccess or handleErrorMessage by request
 * path: success clears the fields and opens the in/out page, and two specific error codes close
 * the page instead.
 */
package com.ixsaren.jcstock.deposit.us;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.event.CloseAllPagesEvent;
import com.ixsaren.jcstock.view.BindBankStatusUsLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindBankVerificationUSActivity extends JCFragmentActivity implements View.OnClickListener {
    private Activity activity;
    private EditText fund1Edit;
    private EditText fund2Edit;
    private EditText fund3Edit;
    private TextView tipsText;
    private TextView okButton;
    private BindBankStatusUsLayout statusLayout;
    /**
     * Set from the intent extra in showBankTips; only its bindSeq is sent with the verification
     * request.
     */
    private DepositUSBankBean bankBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bind_bank_verification_us);
        // Unregistered in onDestroy; the close label posts the event that finishes this page along
        // with the other registered pages.
        EventBus.getDefault().register(this);
        activity = this;
        initViews();
        showBankTips();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseAllPagesEvent event) {
        finish();
    }

    protected void initViews() {
        //顶部
        View backButton = findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);
        TextView titleView = (TextView) findViewById(R.id.activity_title);
        titleView.setText(activity.getResources().getString(R.string.str_verify_bankcard));
        View closeLabel = findViewById(R.id.tv_left_label2);
        closeLabel.setOnClickListener(this);
        closeLabel.setVisibility(View.VISIBLE);
        findViewById(R.id.quick_button).setVisibility(View.GONE);
        statusLayout = (BindBankStatusUsLayout) findViewById(R.id.layout_status);

        tipsText = (TextView)findViewById(R.id.tv_verification_us_tips);

        fund1Edit = (EditText)findViewById(R.id.et_fund1);

        fund2Edit = (EditText)findViewById(R.id.et_fund2);

        fund3Edit = (EditText)findViewById(R.id.et_fund3);

        okButton = (TextView)findViewById(R.id.tv_ok);
        okButton.setOnClickListener(this);
        statusLayout.setStep(3);
    }

    /**
     * Checks the three fields in order and stops at the first problem, showing a toast specific to
     * that field, so only one message appears at a time. Emptiness is tested on trimmed text, but
     * isValidAmount receives the raw text. For example, " 0.12" passes the empty check, and what
     * happens next depends on isValidAmount. Returns true only when all six checks pass.
     */
    protected boolean validateAmounts() {
        if(fund1Edit.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.str_first_sum_of_fund_null_errtips), Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!StringUtils.isValidAmount(fund1Edit.getText().toString())) {
            Toast.makeText(activity, activity.getString(R.string.str_first_sum_of_fund_errtips), Toast.LENGTH_SHORT).show();
            return false;
        }

        if(fund2Edit.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.str_second_sum_of_fund_null_errtips), Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!StringUtils.isValidAmount(fund2Edit.getText().toString())) {
            Toast.makeText(activity, activity.getString(R.string.str_second_sum_of_fund_errtips), Toast.LENGTH_SHORT).show();
            return false;
        }

        if(fund3Edit.getText().toString().trim().length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.str_third_sum_of_fund_null_errtips), Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!StringUtils.isValidAmount(fund3Edit.getText().toString())) {
            Toast.makeText(activity, activity.getString(R.string.str_third_sum_of_fund_errtips), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Opens the in/out page before finishing, so the user lands there instead of returning to the
     * previous page.
     */
    private void exitPage() {
        hideKeyboard();
        PageRouter.openInOutUS(this);
        finish();
    }

    private void submitVerification() {
        // Loading is shown before the post and is dismissed first thing in both onSuccess and
        // handleErrorMessage.
        showDefaultLoading();
        DepositUSBankBean bankBean = new DepositUSBankBean();
        bankBean.setBindSeq(this.bankBean.getBindSeq());
        // The three entries are joined untrimmed with commas in field order, e.g. 0.12, 0.34 and
        // 0.05 become "0.12,0.34,0.05".
        bankBean.setAmounts(fund1Edit.getText().toString() + "," + fund2Edit.getText().toString() + "," + fund3Edit.getText().toString());
        UserService.getInstance(activity).postWithAppKey(bankBean, null, this, "/depositus/verifyBankcards");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_ok) {
            // Nothing is sent unless every field passes validation.
            if(!validateAmounts()) {
                return;
            }
            submitVerification();
        } else if(v.getId() == R.id.ib_back) {
            hideKeyboard();
            finish();
        } else if(v.getId() == R.id.tv_left_label2) {
            hideKeyboard();
            EventBus.getDefault().post(new CloseAllPagesEvent());
        }
    }

    protected void showBankTips() {
        // Expects the card as a Serializable extra under the key "DepositUSBankBean". The tips
        // text is set only when the card has an account number, cut to its last four characters:
        // "123456789" gives "6789", and a number of four characters or fewer is shown whole.
        bankBean = (DepositUSBankBean) getIntent().getSerializableExtra("DepositUSBankBean");
        if(bankBean.getBankAccountNo() != null) {
            String accountNo = bankBean.getBankAccountNo();
            String shortNo = accountNo;
            if (accountNo.length() > 4) {
                shortNo = accountNo.substring(accountNo.length() - 4);
            }
            String tips = String.format(getString(R.string.str_verification_us_tips), shortNo);
            // SpannableString only wraps the formatted text, so no HTML in it is parsed.
            SpannableString  fromHtml = new SpannableString(tips);
            tipsText.setText(fromHtml);
        }
    }

    void onVerifySuccess(){
        Toast.makeText(activity, activity.getResources().getString(R.string.str_ach_check_success), Toast.LENGTH_SHORT).show();
        // Fields are cleared before exitPage leaves for the in/out page.
        fund1Edit.setText("");
        fund2Edit.setText("");
        fund3Edit.setText("");
        exitPage();
    }

    @Override
    public void onSuccess(TMessage message) {
        dismissLoadingOnDestroy();
        String api = message.url;
        switch (api) {
            case "/depositus/verifyBankcards":
                onVerifySuccess();
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingOnDestroy();
        String api = message.url;
        switch (api) {
            case "/depositus/verifyBankcards":
                // For arg1 10201 or 10203, the message is shown and the page closes back to the
                // previous one. Any other error keeps the user here with the entered values still
                // in the fields.
                if(message.arg1 == 10201 || message.arg1 == 10203) {
                    // 返回上一页面
                    Toast.makeText(activity, message.errMsg != null ? message.errMsg.toString() : activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                    hideKeyboard();
                    finish();
                } else {
                    if (message.errMsg != null) {
                        Toast.makeText(activity, message.errMsg.toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.str_st_submiterror), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
