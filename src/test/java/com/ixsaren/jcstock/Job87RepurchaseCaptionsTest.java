package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** Issue 87.4: 国债逆回购's 确认借出, reached from the day's reminder message through the broker login, shows each value beside its caption. */
@RunWith(RobolectricTestRunner.class)
public class Job87RepurchaseCaptionsTest {
    @Test
    public void loanConfirmationCaptionsItsValues() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000872", "abc12345");
            TradeModule.Account a = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000872"), "135790");
            // 最大可借 reads the account's T_CNH or T_HKD asset, whichever the reply lists first (the stand-in: HKD), less the fee
            // (issue 92: the repo's 0.001%) in whole lots
            TradeModule.of(d.server).credit(a, "HKD", 300100, "入金");
            // (issue 92) the day's 逆回购提醒 message opens the form, through the broker login
            Activity buy = Job92RepurchaseLoanTest.lendingForm(d, main, "13800000872", a);
            d.until("最大可借", () -> ((android.widget.TextView) buy.findViewById(R.id.tv_max_loan)).getText().toString().equals("300000元"));
            ((EditText) buy.findViewById(R.id.ed_earnings_rate_price)).setText("2.345");
            ((EditText) buy.findViewById(R.id.ed_loan_price)).setText("100000");
            View confirmLoan = buy.findViewById(R.id.tv_confirm_loan);
            AppDriver.scrollUpTo(confirmLoan);
            confirmLoan.performClick();
            d.run(300);

            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_account, "账户", R.id.tv_account, a.number);
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_name, "名称", R.id.tv_name, "沪市1天");
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_code, "证券代码", R.id.tv_code, "204001");
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_amount, "借款金额", R.id.tv_amount, "100000");
            Job87ConfirmCaptionsTest.captioned(confirm, R.id.label_price, "收益率", R.id.tv_price, "2.345");
        }
    }
}
