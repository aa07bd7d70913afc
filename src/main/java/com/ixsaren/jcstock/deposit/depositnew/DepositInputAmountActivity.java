/*
 * Takes one amount, validates it and submits a deposit certificate through BrokerRequestService,
 * with this activity as the callback. submit builds the SubmitDepositCert from the intent extras,
 * the entered amount and the session's funds account, then shows a loading view. onSuccess and
 * handleErrorMessage both dismiss that view. Only result code 364 leads on to the records page.
 */
package com.ixsaren.jcstock.deposit.depositnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;

import app.databinding.DepositInputAmountBinding;

/**
 * Deposit again (a last deposit's row of type 6, PageRouter.openDepositInputAmount): enter the
 * amount for the region and currency of the "DepositChooseRegion" and "DepositChooseDollar"
 * extras; 确认 sends the deposit (type 6, with the "DepositCode" extra as its button code) and
 * lists the records.
 */
public class DepositInputAmountActivity extends JCFragmentActivity {

    private DepositInputAmountBinding binding;
    /**
     * A currency code from the intent: 3 shows the US dollar label, 4 shows RMB, and anything else
     * shows HK dollar.
     */
    private int currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DepositInputAmountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.ibBack.setOnClickListener(v -> finish());
        binding.layoutTitle.tvTitle.setText(R.string.str_deposit_1);
        // When the extra is missing the code defaults to 2, which shows HK dollar and is sent as
        // 2.
        currency = getIntent().getIntExtra("DepositChooseDollar", 2);
        binding.tvCurrency.setText(currency == 3 ? R.string.str_us_dollor : currency == 4 ? R.string.str_RMB : R.string.str_HK_dollar);
        binding.tvConfirm.setOnClickListener(v -> submit());
    }

    private void submit() {
        // A null Editable becomes "", and surrounding spaces are trimmed before parsing.
        String text = binding.etAmount.getText() == null ? "" : binding.etAmount.getText().toString().trim();
        double amount;
        try {
            // Empty or unparsable text becomes 0, so "abc", "" and "-5" all end at the toast below
            // and nothing is sent.
            amount = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            Toast.makeText(this, R.string.str_deposit_money_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        SubmitDepositCert cert = new SubmitDepositCert();
        cert.setCurrency(currency);
        cert.setRegion(getIntent().getStringExtra("DepositChooseRegion"));
        cert.setDeposit_type("6");
        // A missing DepositCode extra is sent as "0".
        cert.setButton_code(String.valueOf(getIntent().getIntExtra("DepositCode", 0)));
        cert.setDeposit_amount(amount);
        cert.setFunds_account(AppSession.getInstance().getFundAccount().getFundsAccount());
        cert.setUser_type(1);
        // Shown before the request; both callbacks below dismiss it, whatever the result.
        showDefaultLoading();
        BrokerRequestService.getInstance(this).submitDepositCert(this, cert);
    }

    @Override
    public void onSuccess(TMessage message) {
        dismissLoadingOnDestroy();
        // Any other success code only dismisses the loading view and keeps the page open.
        if (message.what == 364) {
            Toast.makeText(this, R.string.str_stock_warn_submit, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, DeoutRecordActivity.class);
            // The amount is parsed again from the field's current text and passed to the records
            // page with the currency code.
            intent.putExtra("amount", Double.parseDouble(binding.etAmount.getText().toString().trim()));
            intent.putExtra("currency", currency);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingOnDestroy();
        // A toast appears only when the message carries non-empty error text, after the base
        // handling has run.
        super.handleErrorMessage(message);
        if (message != null && !TextUtils.isEmpty(message.getErrorMessage())) {
            Toast.makeText(this, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
