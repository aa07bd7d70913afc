/*
 * Shows a cash repayment screen for a margin account. It asks the broker service for available
 * cash and total debt and shows both, and it lets the user type an amount or pick a quarter, half
 * or all of the debt. Confirm checks the amount against both shown figures, then opens a dialog
 * whose OK button sends the repayment. Replies arrive in onSuccess: a repayment reply clears the
 * input and loads the figures again, and a figures reply fills the two labels. The
 * isTradeSimulation flag is read once in onCreate and picks the account and trade URI for every
 * request.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.RepaymentInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.math.BigDecimal;

/**
 *
 * 融资融券还款页
 *
 *
 */
public class RepaymentActivity extends JCFragmentActivity implements View.OnClickListener {

    private Context context;

    // 可用金额
    private TextView availableMoneyView;

    // 负债合计
    private TextView debtAmountView;

    // 还款金额
    private EditText repaymentAmountInput;

    // 一半
    private TextView halfButton;
    // 四分之一
    private TextView quarterButton;
    // 全部
    private TextView allButton;

    // 确定
    private TextView confirmButton;

    // 点击确定还款之前的确认 dialog
    private ConfirmDialog2 confirmDialog;

    private ImageView resetButton;

    // 是否是模拟股券账户
    private boolean isTradeSimulation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true when the extra is absent, so a launch without it works on the simulated
        // account.
        isTradeSimulation = getIntent().getBooleanExtra("isTradeSimulation", true);
        // Kept so service calls, dialogs and toasts all receive this activity.
        context = this;
        setContentView(R.layout.activity_repayment);
        initViews();
    }

    private void initViews() {
        trackingDisabled = false;
        availableMoneyView = (TextView) findViewById(R.id.tv_avaliable_money);
        debtAmountView = (TextView) findViewById(R.id.tv_debt_amount);

        repaymentAmountInput = (EditText) findViewById(R.id.et_repayment_amount);
        // The listeners use resetButton, which is assigned below; this does no harm because
        // neither listener fires before the user edits or touches the field.
        setupAmountListeners();

        resetButton = (ImageView) findViewById(R.id.iv_reset_repayment_amount);
        resetButton.setOnClickListener(this);

        quarterButton = (TextView) findViewById(R.id.btn_quarter);
        quarterButton.setOnClickListener(this);

        halfButton = (TextView) findViewById(R.id.btn_half);
        halfButton.setOnClickListener(this);

        allButton = (TextView) findViewById(R.id.btn_all);
        allButton.setOnClickListener(this);

        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);

        TextView titleView = (TextView) findViewById(R.id.activity_title);
        // The title, quick and back views are null-checked so that a layout lacking any of them
        // still loads.
        if (titleView != null) {
            titleView.setText(R.string.str_repayment);
        }
        ImageButton refreshButton = (ImageButton) findViewById(R.id.quick_button);
        if (refreshButton != null) {
            refreshButton.setVisibility(View.GONE);
        }
        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Requests the figures shown in the two labels; refreshAfterRepayment repeats this same
        // call after a repayment.
        BrokerRequestService.getInstance(context).queryTransferRecords(this,
                AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation),
                AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }

    /**
     * 判断某个金额是否充足
     */
    private boolean isAmountSufficient(BigDecimal total, BigDecimal required) {
        // Equal values count as sufficient: total 100.00 and required 100.00 give 0, so the result
        // is true; BigDecimal compareTo ignores scale, so "100.0" equals "100.00".
        int ret = total.compareTo(required);
        if (ret < 0) {
            return false;
        } else {
            return true;
        }
    }

    private void showConfirmDialog(final String amount) {
        if (amount == null) {
            return;
        }
        // The OK listener captures amount, so the value sent is the one checked at confirm time
        // even if the input changes while the dialog is open; the field is cleared to null after
        // dismissing.
        confirmDialog = DialogHelper.createRepaymentConfirmDialog(context, new Boolean(isTradeSimulation),
                amount, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitRepayment(amount);
                        confirmDialog.dismiss();
                        confirmDialog = null;
                    }
                });
        confirmDialog.show();
    }

    private double roundToTwoDecimals(double value) {
        // Rounds half up at two places, e.g. 0.125 becomes 0.13 and 33.333… becomes 33.33.
        BigDecimal bg = new BigDecimal(value);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * multiple is the divisor of the debt label's value: 4 gives a quarter, 2 a half, 1 the whole
     * and 0 zero, and any other value leaves 0.0. An empty label returns "" so the buttons clear
     * the input before figures load; otherwise the label must hold plain decimal text for
     * Double.valueOf.
     */
    private String calculateAmount(int multiple) {
        String availbleAmountStr = debtAmountView.getText().toString();
        if (availbleAmountStr.equals("")) {
            return "";
        }
        double availableAmount = Double.valueOf(availbleAmountStr);
        double calculatedAmount = 0.0;
        switch (multiple) {
            case 0: {
                calculatedAmount = 0.00;
                break;
            }
            case 4: {
                calculatedAmount = availableAmount / 4.0;
                break;
            }
            case 2: {
                calculatedAmount = availableAmount / 2.0;
                break;
            }
            case 1: {
                calculatedAmount = availableAmount;
                break;
            }
        }
        // Example: debt 1000.50 with multiple 4 gives 250.125, rounded to 250.13 and returned as
        // "250.13"; a whole result such as 1000 comes back as "1000.0".
        calculatedAmount = roundToTwoDecimals(calculatedAmount);
        return String.valueOf(calculatedAmount);
    }

    private void setupAmountListeners() {
        repaymentAmountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The reset icon is shown only while the field holds text, so clearing the field
                // by any means also hides it.
                if (s.length() >= 1) {
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    resetButton.setVisibility(View.GONE);
                }
            }
        });
        repaymentAmountInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On each touch the icon reappears only if there is text, and the cursor moves to
                // the end; returning false lets the EditText still handle the touch itself.
                resetButton.setVisibility(View.GONE);
                if (repaymentAmountInput.getText() != null && repaymentAmountInput.getText().length() > 0) {
                    resetButton.setVisibility(View.VISIBLE);
                }
                repaymentAmountInput.setSelection(repaymentAmountInput.length());
                return false;
            }

        });
    }

    /**
     * 提交还款请求
     */
    private void submitRepayment(String amount) {
        // amount String 转 Double
        BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation);
        // The amount has already passed StringUtils.isValidAmount and both balance checks in
        // onClick, so it is parsed here without a guard and sent with the account in a
        // BrokerLoginInfo.
        Double doubleAmount = Double.valueOf(amount);
        BrokerLoginInfo brokerLoginInfo = new BrokerLoginInfo();
        brokerLoginInfo.setLogin(brokerAccount);
        brokerLoginInfo.setPayment(doubleAmount);
        BrokerRequestService.getInstance(context).queryCapitalFlow(this, brokerLoginInfo,
                AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }

    @Override
    public void onSuccess(TMessage message) {
        // Only replies with arg1 equal to 0 are acted on; any other arg1 and unlisted codes are
        // ignored.
        if (message.arg1 == 0) {
            switch (message.what) {
                // Code 103 is treated as a finished repayment: toast, clear and reload; code 102
                // carries the RepaymentInfo for the labels.
                case 103: {
                    refreshAfterRepayment(true);
                    break;
                }
                case 102: {
                    RepaymentInfo resposeDataQueryRepwarn = (RepaymentInfo) message.obj;
                    showRepaymentInfo(resposeDataQueryRepwarn);
                    break;
                }
            }
        }
    }

    @Override
    public String getTitleText() {
        return getStatPageTitle();
    }

    /**
     * 页面打点标题文字
     */
    public String getStatPageTitle() {
        // The event title depends on mode, so reports from the simulated and real pages are told
        // apart.
        String real = isTradeSimulation ? "模拟" : "实盘";
        return real + "融资融券的现金还款";
    }

    /**
     * 显示现金还款信息
     */
    public void showRepaymentInfo(RepaymentInfo responseData) {
        // A null reply, missing labels or a missing value leaves both labels as they were.
        if (responseData == null) {
            return;
        }
        if (availableMoneyView == null || debtAmountView == null) {
            return;
        }
        Double usableDouble = responseData.getUsable();
        Double repaymentDouble = responseData.getRepayment();
        if (usableDouble == null || repaymentDouble == null) {
            return;
        }

        // calculateAmount and the confirm checks later parse these label texts back into numbers.
        String usableStr = AppUtils.formatDoubleMarketTwo(usableDouble, null);
        String repaymentStr = AppUtils.formatDoubleMarketTwo(repaymentDouble, null);

        availableMoneyView.setText(usableStr);
        debtAmountView.setText(repaymentStr);
    }

    /**
     * 现金还款之后刷新一下页面
     */
    public void refreshAfterRepayment(boolean repaySuccess) {
        // Passing false only clears and reloads without the toast; the one caller here passes
        // true.
        if (repaySuccess) {
            Toast.makeText(context, "还款成功", Toast.LENGTH_SHORT).show();
        }
        // Clearing the input also hides the reset icon through the text watcher.
        repaymentAmountInput.setText("");
        BrokerRequestService.getInstance(context).queryTransferRecords(this,
                AppSession.getInstance().getBrokerAccountForMode(isTradeSimulation),
                AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Errors without message text are dropped silently.
        if (msg == null || TextUtils.isEmpty(msg.getErrorMessage())) {
            return;
        }
        Toast.makeText(context, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The quarter, half and all branches each report an event, fill the input, move the cursor
        // to the end and return.
        String amount = "";
        if (viewId == R.id.btn_quarter) {
            EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_one_quarter));
            amount = calculateAmount(4);
            repaymentAmountInput.setText(amount);
            repaymentAmountInput.setSelection(repaymentAmountInput.length());
            return;
        } else if (viewId == R.id.btn_half) {
            EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_one_half));
            amount = calculateAmount(2);
            repaymentAmountInput.setText(amount);
            repaymentAmountInput.setSelection(repaymentAmountInput.length());
            return;
        } else if (viewId == R.id.btn_all) {
            EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_all));
            amount = calculateAmount(1);
            repaymentAmountInput.setText(amount);
            repaymentAmountInput.setSelection(repaymentAmountInput.length());
            return;
        } else if (viewId == R.id.btn_confirm) {
            EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_confirm_repayment));
            GoldTracker.track(context);
            String availableAmount = availableMoneyView.getText().toString();
            String debtAmount = debtAmountView.getText().toString();
            amount = repaymentAmountInput.getText().toString();
            // Checks run in order: empty input, amount format, figures loaded, enough cash, not
            // above debt; every failure but unloaded figures shows a toast.
            if (amount.equals("")) {
                MessageUtil.showShortToast(context, getString(R.string.str_hint_repayment));
                return;
            }
            if (!StringUtils.isValidAmount(amount)) {
                MessageUtil.showShortToast(context, "请输入正确的还款金额");
                return;
            }

            // 可用资金是否充足
            if (availableAmount.equals("") || debtAmount.equals("")) {
                // Before the figures load, the labels are empty and confirm does nothing.
                return;
            }
            // new BigDecimal(String) needs plain decimal text in the label and in the amount.
            boolean amountSufficient = isAmountSufficient(new BigDecimal(availableAmount), new BigDecimal(amount));
            if (!amountSufficient) {
                MessageUtil.showShortToast(context, getString(R.string.str_money_not_enough));
                return;
            }
            // 负债余额是否充足
            amountSufficient = isAmountSufficient(new BigDecimal(debtAmount), new BigDecimal(amount));
            // Example: cash 500, debt 300, amount 400 passes the cash check but stops here,
            // because the repayment may not exceed the debt.
            if (!amountSufficient) {
                MessageUtil.showShortToast(context, getString(R.string.str_corrent_money));
                return;
            }

            // 一切就绪，弹出还款确认
            showConfirmDialog(amount);

        } else if (viewId == R.id.iv_reset_repayment_amount) {
            // The text watcher then hides the reset icon.
            repaymentAmountInput.setText("");
        }
    }
}
