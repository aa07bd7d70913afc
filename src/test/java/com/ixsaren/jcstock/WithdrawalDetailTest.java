/*
 * Makes a 3,300 withdrawal to a card bound through a server post and then opens its record detail.
 * Setup logs in, opens a broker account, funds it with 50,000, binds the card by posts and sets
 * the trade password on the server's account. After the submit toast, the withdrawal screen is
 * closed and 入金's 出入金记录 is opened. Its 出金记录 tab is chosen, the pager is slid, and the first row of
 * the withdrawals list opens the detail. The detail must read as done, with three steps, the
 * account's nickname and the card number.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** A withdrawal made to a bound card, in its detail: the record's title, the steps a done one has passed, and its payee and card. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalDetailTest {
    @Test
    public void doneWithdrawalShowsItsStepsAndPayee() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000832", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000832");
            StatementTest.post(driver, "13800000832", "/exchange/exchangeTransfer", "{\"amount\":50000}");
            StatementTest.post(driver, "13800000832", "/deposit/bindBankInfo", "{\"bank_code\":\"2\",\"bank_account\":\"456300009999\"}");
            ((TradeModule.Account) driver.server.accounts.byPhone("13800000832").attributes.get("broker")).tradePassword = "135790";

            // 出金 from the trade home's 全部: 3,300 to the bound card
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the trade home", () -> AppDriver.find(main.getWindow().getDecorView(), "入金"));
            View all = driver.until("the trade home's 全部", () -> AppDriver.find(main.getWindow().getDecorView(), "全部"));
            while (!all.isClickable()) all = (View) all.getParent();
            // 全部's text may not be clickable itself, so the climb above finds the view that takes
            // the tap.
            all.performClick();
            driver.until("全部's 出金", () -> (View) AppDriver.popup().findViewById(R.id.rl_deout_stock)).performClick();
            Activity screen = driver.follow(main);
            driver.until("the bound card", () -> AppDriver.visibleText(screen).contains("汇丰银行"));
            View page = DepositSubmitTest.top(screen).getView();
            EditText amount = page.findViewById(R.id.et_money_amount);
            driver.until("the most one can take", () -> amount.getHint().toString().matches("最多可取[0-9.]+.*"));
            // 3,300 is within the 50,000 funded, so confirm goes on to the trade password dialog.
            amount.setText("3300");
            page.findViewById(R.id.tv_confirm).performClick();
            driver.until("the trade password dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.et_password) != null);
            driver.typeTradePassword(ShadowDialog.getLatestDialog(), "135790");
            driver.until("the withdrawal", () -> screen.getString(R.string.str_stock_warn_submit).equals(ShadowToast.getTextOfLatestToast()));

            // its record: 入金's 出入金记录, whose 出金记录 row opens the detail
            screen.finish();
            // The withdrawal screen is finished first, so 入金 is reached again from main.
            Activity deposit = driver.tradeEntry(main, "入金");
            DepositTest.tapRow(DepositTest.onScreen(driver, deposit, "出入金记录"));
            Activity records = driver.follow(deposit);
            View tab = driver.until("the 出金记录 tab", () -> AppDriver.find(records.getWindow().getDecorView(), "出金记录"));
            while (!tab.isClickable()) tab = (View) tab.getParent();
            tab.performClick();
            // The tab click alone is followed by a slide of the pager, and the withdrawals are
            // then read from DepositRecordDetailTest.page(records, 2).
            driver.slide(AppDriver.find(records.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class));
            ListView outs = driver.until("the withdrawals", () -> DepositRecordDetailTest.page(records, 2).findViewById(R.id.list_view));
            // The list can be laid out before its rows arrive, so the wait needs both a child and
            // a visible 3300.00.
            driver.until("the withdrawal's row", () -> outs.getChildCount() > 0 && AppDriver.seen(AppDriver.find(outs, "3300.00")) != null);
            outs.performItemClick(outs.getChildAt(0), 0, 0);
            Activity detail = driver.follow(records);
            // Waiting for the card-number view to be seen means the detail's data has loaded
            // before the texts are read.
            driver.until("the withdrawal's payee", () -> AppDriver.seen(detail.findViewById(R.id.tv_account_num)) != null);
            assertEquals("出入金记录详情", text(detail, R.id.tv_title));
            assertEquals("已完成", text(detail, R.id.tv_status));
            // The three step labels are joined with spaces so one assertion checks them in order.
            assertEquals("提交申请 审核中 出金成功", text(detail, R.id.tv_step_1) + " " + text(detail, R.id.tv_step_2) + " " + text(detail, R.id.tv_step_3));
            // A time under the third step means the withdrawal reached it, so the time must not be
            // blank.
            assertEquals(false, text(detail, R.id.tv_time_3).isEmpty());  // the third step reached
            // The payee name must equal the nickname the server holds for the account.
            assertEquals(driver.server.accounts.byPhone("13800000832").nickname, text(detail, R.id.tv_account_name));
            assertEquals("456300009999", text(detail, R.id.tv_account_num));
        }
    }

    /** The text of the view, which a user sees. */
    private static String text(Activity screen, int id) {
        // The view is passed through AppDriver.seen before its text is read, so only a view the
        // user can see is read. The cast means the id must name a TextView.
        return ((TextView) AppDriver.seen(screen.findViewById(id))).getText().toString();
    }
}
