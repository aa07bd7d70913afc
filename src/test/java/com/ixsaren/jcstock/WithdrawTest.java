/*
 * Binds a card through the app's own deposit pages, then tests the withdrawal screen's amount
 * rules before one valid withdrawal. After login, a broker account and cash from IpoTest.cash, the
 * 入金 flow binds card 456300009999. It also checks that the deposit form's 常用银行 link opens
 * DepositCommonActivity. The trade tab's 全部 popup then opens WithDrawActivity, where an empty, a
 * zero and an over-cash amount are refused and 20,000 with the trade password is accepted. Last,
 * the record icon opens the history, whose 出金记录 tab must list the withdrawal.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixsaren.jcstock.deposit.deposit.DepositInfoFragment;
import com.ixsaren.jcstock.deposit.deposit.DepositUploadInfoFragment2;
import com.ixsaren.jcstock.deposit.withdraw.DepositCommonActivity;
import com.ixsaren.jcstock.deposit.withdraw.WithDrawActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** Withdrawal: to a card bound in the app, after the trade password; an empty amount or more than the withdrawable cash sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Gathers the text of every TextView under a dialog's decor view, breadth-first, in tree order
     * and with duplicates kept. Callers use it to find a message wherever it sits in the dialog.
     */
    static java.util.List<String> text(Dialog d) {
        java.util.List<String> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>(java.util.List.of(d.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            android.view.View v = todo.pop();
            if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
            // pop takes from the head and add appends to the tail, so siblings are read before
            // their children.
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    @Test
    public void withdrawalToTheBoundCardAndItsAmountRules() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000221", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000221");
            IpoTest.cash(driver, "13800000221");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000221").attributes.get("broker");
            account.tradePassword = "135790";
            // a card bound in the app: 入金's HK bank list, its bind row, the card's number (an HSBC one) and the agreement
            Activity region = driver.tradeEntry(main, "入金");
            DepositTest.depositHkd(driver, region);  // 资金在香港, 存入港币
            driver.until("the bind row", () -> region.findViewById(R.id.layoutBindBank).isShown());
            region.findViewById(R.id.layoutBindBank).performClick();
            Activity bind = driver.follow(region);
            ((EditText) bind.findViewById(R.id.et_bank_account)).setText("456300009999");
            ((android.widget.CheckBox) bind.findViewById(R.id.cb_agree)).setChecked(true);
            bind.findViewById(R.id.bt_commit).performClick();
            // The bind page finishes itself once the commit goes through, and that is taken as the
            // card being bound.
            driver.until("the card bound", bind::isFinishing);
            // a bank's deposit form, with the card bound: 常用银行 shows its word and opens the frequent banks
            DepositTest.shown(region, R.id.ll_bank).performClick();
            driver.until("the receiving account", () -> DepositSubmitTest.top(region) instanceof DepositInfoFragment);
            DepositSubmitTest.top(region).getView().findViewById(R.id.btn_confirm).performClick();
            View used = driver.until("常用银行", () -> DepositSubmitTest.top(region) instanceof DepositUploadInfoFragment2
                    ? AppDriver.seen(DepositSubmitTest.top(region).getView().findViewById(R.id.tv_bank_used)) : null);
            assertEquals("常用银行", ((android.widget.TextView) used).getText().toString());
            driver.run(1000);  // the deposit pages take one tap a second
            used.performClick();
            // The 常用银行 tap must open DepositCommonActivity, which is the frequent-banks page.
            assertEquals(DepositCommonActivity.class, driver.follow(region).getClass());
            region.finish();

            // 出金 from the trade home's 全部
            main.findViewById(R.id.rd_bottom_trade).performClick();
            View all = driver.until("the trade home's 全部", () -> AppDriver.find(main.getWindow().getDecorView(), "全部"));
            while (!all.isClickable()) all = (View) all.getParent();
            // This uses the same climb to a clickable ancestor as in the other trade-home tests.
            all.performClick();
            AppDriver.popup().findViewById(R.id.rl_deout_stock).performClick();
            Activity screen = driver.follow(main);
            assertEquals(WithDrawActivity.class, screen.getClass());
            driver.until("the bound card", () -> AppDriver.visibleText(screen).contains("汇丰银行"));
            assertTrue(AppDriver.visibleText(screen).contains("汇丰银行"));
            android.view.View page = DepositSubmitTest.top(screen).getView();

            // The first confirm is tapped with the amount still empty. The 500 ms of run time let
            // the toast appear, and it must be the amount-tip string.
            page.findViewById(R.id.tv_confirm).performClick();
            driver.run(500);
            assertEquals(screen.getString(R.string.str_withdraw_withdraw_amount_tips_1), ShadowToast.getTextOfLatestToast());
            EditText amount = page.findViewById(R.id.et_money_amount);
            // This waits until the hint shows the withdrawable figure before any amount is
            // entered.
            driver.until("the most one can take", () -> amount.getHint().toString().matches("最多可取[0-9.]+.*"));
            amount.setText("0");
            page.findViewById(R.id.tv_confirm).performClick();
            // Zero is refused with a toast, not a dialog.
            driver.until("the amount refused", () -> "请输入正确的出金金额".equals(ShadowToast.getTextOfLatestToast()));
            // The cash left after this test is 30,000 plus the 20,000 sent, so the account holds
            // 50,000. An amount of 60,000 exceeds that and must bring up the erro_tips1 dialog.
            amount.setText("60000");
            page.findViewById(R.id.tv_confirm).performClick();
            driver.until("the refusal", () -> ShadowDialog.getLatestDialog().isShowing() && text(ShadowDialog.getLatestDialog()).contains(screen.getString(R.string.str_withdraw_erro_tips1)));
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue(tips.isShowing() && text(tips).contains(screen.getString(R.string.str_withdraw_erro_tips1)));  // 出金金额有误
            tips.dismiss();
            assertEquals(1, account.transfers.size());  // the deposit only: nothing sent

            // 20,000 fits within the 50,000 held, so confirm leads on to the trade password
            // dialog.
            amount.setText("20000");
            page.findViewById(R.id.tv_confirm).performClick();
            driver.until("the trade password dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            driver.typeTradePassword(dialog, "135790");
            // The submit toast is the sign that the withdrawal went through, and it is checked
            // before the server's state.
            driver.until("the withdrawal", () -> screen.getString(R.string.str_stock_warn_submit).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(screen.getString(R.string.str_stock_warn_submit), ShadowToast.getTextOfLatestToast());
            assertEquals(30000.0, account.cash.get("HKD"), 0.001);
            // The withdrawal is read from index 0 and must carry the bound card's bank name.
            assertEquals("汇丰银行", account.transfers.get(0).get("bank_name"));

            // the page's record icon opens 历史订单 on 出入金记录; its 出金记录 page lists the withdrawal
            page.findViewById(R.id.quick_button).performClick();
            // The record icon opens the history as a new activity from the withdrawal screen.
            Activity history = driver.follow(screen);
            View out = driver.until("the 出金记录 tab", () -> AppDriver.find(history.getWindow().getDecorView(), "出金记录"));
            while (!out.isClickable()) out = (View) out.getParent();
            out.performClick();
            // Amounts in the record list are shown with two decimals, so 20,000 is looked for as
            // 20000.00.
            driver.until("the withdrawal's row", () -> AppDriver.visibleText(history).contains("20000.00"));
        }
    }
}
