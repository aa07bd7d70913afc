package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.deposit.withdraw.WithDrawActivity;
import com.base.view.EyeEdittextLayout;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** Withdrawal (issue 21): to the bound card, after the trade password; an empty amount or more than the withdrawable cash sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class Job21WithdrawTest {
    static java.util.List<String> text(Dialog d) {
        java.util.List<String> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>(java.util.List.of(d.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            android.view.View v = todo.pop();
            if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    @Test
    public void withdrawalToTheBoundCardAndItsAmountRules() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000221", "abc12345");
            Job21DepositTest.brokerAccount(driver, main, "13800000221");
            Job22IpoTest.cash(driver, "13800000221");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000221").attributes.get("broker");
            account.tradePassword = "135790";
            // a card bound as the bank-card page binds it
            String body = "{\"header\":{\"user_name\":\"" + driver.server.accounts.byPhone("13800000221").session + "\"},\"request_data\":{\"bankCode\":\"2\",\"bankAccount\":\"622200009999\"}}";
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + driver.server.httpHost() + "/deposit/bindBankInfo").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            c.getInputStream().readAllBytes();

            PageRouter.openWithdrawOrInOut(main);
            Activity screen = driver.follow(main);
            assertEquals(WithDrawActivity.class, screen.getClass());
            driver.until("the bound card", () -> AppDriver.visibleText(screen).contains("汇丰银行"));
            assertTrue(AppDriver.visibleText(screen).contains("汇丰银行"));
            android.view.View page = Job21DepositSubmitTest.top(screen).getView();

            page.findViewById(R.id.tv_confirm).performClick();
            driver.run(500);
            assertEquals(screen.getString(R.string.str_withdraw_withdraw_amount_tips_1), ShadowToast.getTextOfLatestToast());
            EditText amount = page.findViewById(R.id.et_money_amount);
            amount.setText("60000");
            page.findViewById(R.id.tv_confirm).performClick();
            driver.until("the refusal", () -> ShadowDialog.getLatestDialog().isShowing() && text(ShadowDialog.getLatestDialog()).contains(screen.getString(R.string.str_withdraw_erro_tips1)));
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue(tips.isShowing() && text(tips).contains(screen.getString(R.string.str_withdraw_erro_tips1)));  // 出金金额有误
            tips.dismiss();
            assertEquals(1, account.transfers.size());  // the deposit only: nothing sent

            amount.setText("20000");
            page.findViewById(R.id.tv_confirm).performClick();
            driver.until("the trade password dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EyeEdittextLayout) dialog.findViewById(R.id.et_password)).getEditText().setText("135790");
            dialog.findViewById(R.id.layout_commit).performClick();
            driver.until("the withdrawal", () -> screen.getString(R.string.str_stock_warn_submit).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(screen.getString(R.string.str_stock_warn_submit), ShadowToast.getTextOfLatestToast());
            assertEquals(30000.0, account.cash.get("HKD"), 0.001);
            assertEquals("汇丰银行", account.transfers.get(0).get("bank_name"));
        }
    }
}
