/*
 * Drives a withdrawal above the 500,000 limit through the app. Setup logs in, opens a broker
 * account, funds it with 800,000 and binds a card through server posts, then goes from the trade
 * home's 全部 popup to the withdrawal screen. The server's amount check is replaced with one that
 * answers over the limit, so after the trade password the app offers phone verification, a puzzle
 * and the code page. The code page's OK result is handed back to the withdrawal screen, and the
 * test then checks the transfer's amount, its verified flag, the currency checked and the cash
 * left.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsaren.jcstock.deposit.depositnew.CheckVerificationCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** A withdrawal over 500,000 is verified by a code sent to the phone (a wrong one first) and sent verified. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the puzzle is solved by looking at it
public class WithdrawCheckTest {

    @Test
    public void overLimitWithdrawalVerifiedByPhoneAndSent() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000722", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000722");
            StatementTest.post(driver, "13800000722", "/exchange/exchangeTransfer", "{\"amount\":800000}");
            StatementTest.post(driver, "13800000722", "/deposit/bindBankInfo", "{\"bank_code\":\"2\",\"bank_account\":\"456300009999\"}");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000722").attributes.get("broker");
            // The password is set directly on the server's account so the one typed into the
            // dialog below matches it.
            account.tradePassword = "135790";

            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the trade home", () -> AppDriver.find(main.getWindow().getDecorView(), "入金"));
            View all = driver.until("the trade home's 全部", () -> AppDriver.find(main.getWindow().getDecorView(), "全部"));
            while (!all.isClickable()) all = (View) all.getParent();
            // 全部 can sit in a child that takes no clicks, so the loop above climbs to the nearest
            // clickable ancestor first.
            all.performClick();
            driver.until("全部's 出金", () -> (View) AppDriver.popup().findViewById(R.id.rl_deout_stock)).performClick();
            Activity screen = driver.follow(main);
            driver.until("the bound card", () -> AppDriver.visibleText(screen).contains("汇丰银行"));
            View page = DepositSubmitTest.top(screen).getView();
            EditText amount = page.findViewById(R.id.et_money_amount);
            // The hint only matches once it carries a number, so this waits for the withdrawable
            // amount to load before an amount is typed.
            driver.until("the most one can take", () -> amount.getHint().toString().matches("最多可取[0-9.]+.*"));
            amount.setText("600000");
            java.util.List<String> checked = new java.util.concurrent.CopyOnWriteArrayList<>();  // the amount check's currency, answered over the limit
            // This is registered before the confirm tap, so the app's amount check reaches this
            // handler. It records the currency field of each call and answers with the
            // is_exceeds50w fields shown.
            driver.server.register("/transfer/checkTransferAmount", c -> { checked.add(c.text("currency")); return java.util.Map.of("is_exceeds50w", "0", "is_exceeds50w_msg", "出金金额超过50万，请先验证身份"); });
            page.findViewById(R.id.tv_confirm).performClick();
            driver.until("the trade password dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null);
            driver.typeTradePassword(ShadowDialog.getLatestDialog(), "135790");

            // over the limit: 通过手机验证, the puzzle, then the code page, titled 出金审核
            View byPhone = driver.until("通过手机验证", () -> AppDriver.seen(AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "通过手机验证")));
            DepositTest.tapRow(byPhone);
            // The captcha is polled until its first child has a width, because the puzzle is
            // solved from what is drawn. The dialog is then handed to the solver.
            ChangePhoneTest.solve(driver.until("the captcha", () -> ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.captcha)).getChildAt(0).getWidth() > 0 ? ShadowDialog.getLatestDialog() : null));
            // The code page is started from the withdrawal screen, so its intent is taken from
            // that screen's started-activity queue and launched with driver.start.
            Intent asked = driver.until("the code page", () -> shadowOf(screen).getNextStartedActivity());
            Activity check = driver.start(asked);
            assertEquals(CheckVerificationCodeActivity.class, check.getClass());
            assertTrue(AppDriver.visibleText(check).toString(), AppDriver.visibleText(check).containsAll(java.util.List.of("出金审核", "通过手机验证：13800000722")));
            ChangeEmailTest.prove(driver, check, "13800000722");
            driver.until("the page closed", check::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
            // The finished page's result code and intent are passed back to the withdrawal screen
            // through its shadow. The send that the next wait looks for follows from this.
            shadowOf(screen).receiveResult(asked, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());

            driver.until("the withdrawal sent", () -> account.transfers.stream().anyMatch(t -> "withdraw".equals(t.get("type"))));
            java.util.Map<String, Object> sent = account.transfers.get(0);
            assertEquals(600000.0, (Double) sent.get("amount"), 0.001);
            assertEquals("1", sent.get("is_verify"));  // sent verified
            assertEquals(java.util.List.of("0"), checked);  // 0 HKD, 1 USD, 2 CNH
            // The account was funded with 800,000 and 600,000 was sent, which leaves 200,000 HKD.
            assertEquals(200000.0, account.cash.get("HKD"), 0.001);
        }
    }
}
