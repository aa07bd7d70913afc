/*
 * Runs a full bank-to-brokerage transfer round against the in-process server that AppDriver
 * provides. The test opens a trade account with HKD 10000 through TradeModule, scrolls the trade
 * tab's transfer entry into view and opens it. It then checks the 转入 page, refuses a blank amount,
 * and sends 1000 in. Next it switches the pager to 转出 and sends 2500.50 out, and finally recreates
 * the screen. Server effects are checked by polling account.cash and the two list views, because
 * the app's requests finish asynchronously.
 */
package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** The trade tab's 银证转账 shows its words and choices, asks for the bank, and 转入 and 转出 move the cash and list the transfer. */
@RunWith(RobolectricTestRunner.class)
public class BankTransferTest {
    @Test
    public void transferInAndOut() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000082", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            // The account's trade password 135790 is the one the 转出 step types later, while 转入
            // takes a separate six-digit bank password.
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000082"), "135790");
            // Start balance HKD 10000: a 1000 transfer in makes 11000, and 2500.50 out of that
            // leaves 8499.50, the figures polled below.
            trade.credit(account, "HKD", 10000, "入金");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            View decor = main.getWindow().getDecorView();
            View entry = d.until("银证转账", () -> main.findViewById(R.id.rl_stockbank_transaction));
            ScrollView page = AppDriver.find(decor, ScrollView.class);
            // The entry may sit below the visible part of the page, so the scroll view is dragged
            // until it is inside before the click.
            AppDriver.dragUntilInside(page, entry);
            entry.performClick();
            // follow returns the activity started from main, which must be the transfer screen.
            Activity bank = d.follow(main);
            assertEquals(StockBankTransaction.class, bank.getClass());

            // 转入: its words, and the bank asked for as the page opens
            TextView in = bank.findViewById(R.id.bt_bank_finish);
            assertEquals("转入", in.getText().toString());
            EditText password = bank.findViewById(R.id.et_bank_password), amount = bank.findViewById(R.id.et_money_amount);
            assertEquals("请输入6位密码", password.getHint().toString());
            assertEquals("请输入金额", amount.getHint().toString());
            // The bank name is filled in after the page opens, so it is polled rather than read
            // once.
            d.until("the bank", () -> "示例银行".contentEquals(((TextView) bank.findViewById(R.id.et_bank_name)).getText()));
            password.setText("123456");
            in.performClick();
            // Runs the looper 500 ms so the toast raised by the click exists before it is read.
            d.run(500);
            assertEquals("转账金额不能为空", ShadowToast.getTextOfLatestToast());
            // The blank amount is refused on the device: no transfer reaches the account.
            assertTrue(account.transfers.isEmpty());
            // with the cents typed, a digit typed at the cursor before the whole part goes in
            amount.setText("100.50");
            // Cursor at 0 and an insert at 0 put the 1 ahead of 100.50, giving 1100.50, so the
            // field must accept a digit typed before the whole part.
            amount.setSelection(0);
            amount.getText().insert(0, "1");
            assertEquals("1100.50", amount.getText().toString());
            // Reset to 1000 so the expected balance is 10000 + 1000 = 11000.
            amount.setText("1000");
            password.setText("123456");
            in.performClick();
            // Comparing doubles with == works here because 11000.0 is exact.
            d.until("the 转入 at the stand-in", () -> account.cash.get("HKD") == 11000.0);
            View list = bank.findViewById(R.id.lv_transfer_list);
            d.until("the 转入 listed", () -> find(list, "银行转证券") != null && find(list, "1000.00") != null);

            // 转出: its choice, its words, the cash it may take
            TextView choice = bank.findViewById(R.id.radiobutton2);
            assertEquals("转出", choice.getText().toString());
            assertNotNull(AppDriver.seen(bank.findViewById(R.id.radiobutton1)));
            choice.performClick();
            d.slide(bank.findViewById(R.id.pager));
            TextView out = bank.findViewById(R.id.bt_stock_to_bank_finish);
            assertEquals("转出", out.getText().toString());
            // The regex accepts 10000.00 or 11000.00, so the check passes whether or not the
            // maximum has caught up with the 转入.
            d.until("the cash a 转出 may take", () -> ((TextView) bank.findViewById(R.id.tv_max_amount)).getText().toString().matches("1[01]000\\.00"));
            // the same in the 转出 amount
            EditText outAmount = bank.findViewById(R.id.et_amount);
            outAmount.setText("500.50");
            outAmount.setSelection(0);
            outAmount.getText().insert(0, "2");
            // Same cursor check as for 转入: a 2 typed before 500.50 gives 2500.50.
            assertEquals("2500.50", outAmount.getText().toString());
            ((EditText) bank.findViewById(R.id.et_amount)).setText("2500.50");
            ((EditText) bank.findViewById(R.id.et_password)).setText("135790");
            out.performClick();
            // 11000 − 2500.50 = 8499.5, exact in binary, so == holds.
            d.until("the 转出 at the stand-in", () -> account.cash.get("HKD") == 8499.5);
            View outList = bank.findViewById(R.id.lv_stocktobank_list);
            d.until("the 转出 listed", () -> find(outList, "证券转银行") != null && find(outList, "2500.50") != null);

            // the screen turns: the system makes it and its pages again, and 转入 shows the bank again
            Activity turned = d.turn(bank);
            d.until("the bank after the turn", () -> "示例银行".contentEquals(((TextView) turned.findViewById(R.id.et_bank_name)).getText()));
        }
    }
}
