/*
 * Logs in, opens a broker account and binds two bank cards by posting to the server, then opens
 * the withdrawal form through the trade tab's 全部 popup. It reads the bank the form fills in first,
 * opens the card picker and checks that it lays out exactly two rows, each wholly on screen.
 * Tapping the second row must switch the form to the other bank. Helpers from DepositTest,
 * StatementTest and DepositSubmitTest set up the account and find the form's fragment.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The withdrawal's bank picker lists every bound card where a finger reaches it, and a pick fills the form. */
@RunWith(RobolectricTestRunner.class)
public class BankPickerTest {
    @Test
    public void pickerListsEveryBoundCard() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000799", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000799");
            StatementTest.post(driver, "13800000799", "/deposit/bindBankInfo", "{\"bank_code\":\"2\",\"bank_account\":\"456300009999\"}");
            StatementTest.post(driver, "13800000799", "/deposit/bindBankInfo", "{\"bank_code\":\"1\",\"bank_account\":\"621700001111\"}");

            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the trade home", () -> AppDriver.find(main.getWindow().getDecorView(), "入金"));
            View all = driver.until("the trade home's 全部", () -> AppDriver.find(main.getWindow().getDecorView(), "全部"));
            while (!all.isClickable()) all = (View) all.getParent();
            all.performClick();
            driver.until("全部's 出金", () -> (View) AppDriver.popup().findViewById(R.id.rl_deout_stock)).performClick();
            Activity screen = driver.follow(main);
            View page = driver.until("the form", () -> DepositSubmitTest.top(screen).getView());
            TextView bank = page.findViewById(R.id.tv_bank_name);
            // The name is read only once the view is seen and non-empty, so the form has already
            // picked its default card.
            String first = driver.until("the first card", () -> AppDriver.seen(bank) != null && bank.length() > 0 ? bank.getText().toString() : null);
            bank.performClick();
            // Running 300 ms gives the picker popup time to lay out its rows.
            driver.run(300);
            RecyclerView cards = AppDriver.popup().findViewById(R.id.recyclerview);
            // getChildCount counts only the rows laid out, so 2 means both rows fit; the list's
            // height in the message helps when they do not.
            assertEquals("rows of a list " + cards.getHeight() + " px high", 2, cards.getChildCount());
            Rect shown = new Rect();
            for (int i = 0; i < 2; i++)  // each card whole on screen
                assertTrue("card " + i, cards.getChildAt(i).getGlobalVisibleRect(shown) && shown.height() == cards.getChildAt(i).getHeight());
            cards.getChildAt(1).findViewById(R.id.layout_item).performClick();
            // The second row is whichever card the form did not show first, so the expected name
            // is the other one whatever order the cards were listed in.
            assertEquals(first.equals("汇丰银行") ? "中国银行(香港)" : "汇丰银行", bank.getText().toString());
        }
    }
}
