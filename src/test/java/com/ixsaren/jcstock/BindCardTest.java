/*
 * Binds an HK deposit bank card end to end. The user logs in, gets a broker account, opens 入金,
 * chooses funds in Hong Kong and HKD, and taps the bind row. A commit with no card number must
 * show the missing-data toast and store nothing. A commit with a number must close the page and
 * store the card under the server user's records/bank. Reopening the bank list shows the
 * more-arrow, which opens the bound-card list with the masked number. The test ends by requiring
 * that the server met no request path it could not handle.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixsaren.jcstock.deposit.security.BindBankActivity;
import com.ixsaren.jcstock.deposit.security.ui.bindmanager.BindBankManagerActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a bank card: the HK deposit's bank list leads to the bind page; the card is kept and listed. */
@RunWith(RobolectricTestRunner.class)
public class BindCardTest {
    @Test
    public void bankCardIsBoundFromTheDepositBankList() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000321", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000321");
            Activity screen = driver.tradeEntry(main, "入金");
            DepositTest.depositHkd(driver, screen);  // 资金在香港, 存入港币
            // The bind row appears only once the bank list has loaded after the deposit choice,
            // hence the poll.
            driver.until("the bank list", () -> screen.findViewById(R.id.layoutBindBank).isShown());
            View bindRow = screen.findViewById(R.id.layoutBindBank);
            assertTrue(bindRow.isShown());
            bindRow.performClick();
            Activity bind = driver.follow(screen);
            assertEquals(BindBankActivity.class, bind.getClass());

            ((CheckBox) bind.findViewById(R.id.cb_agree)).setChecked(true);
            // The agreement box is ticked first, so the missing card number is the only thing left
            // to refuse.
            bind.findViewById(R.id.bt_commit).performClick();  // no card number
            driver.run(500);
            assertEquals(bind.getString(R.string.str_oa_missingdata), ShadowToast.getTextOfLatestToast());
            // Bound cards live on the server user as a list of maps under records/bank. The list
            // may be absent when nothing was ever sent.
            List<?> cards = (List<?>) driver.server.accounts.byPhone("13800000321").attributes.get("records/bank");
            assertTrue(cards == null || cards.isEmpty());  // nothing sent

            ((EditText) bind.findViewById(R.id.et_bank_account)).setText("622200003333");
            bind.findViewById(R.id.bt_commit).performClick();
            // The page closes only after the server answers, so isFinishing is polled.
            driver.until("the card bound", bind::isFinishing);
            assertEquals(bind.getString(R.string.str_bind_bank_success), ShadowToast.getTextOfLatestToast());
            assertTrue(bind.isFinishing());
            cards = (List<?>) driver.server.accounts.byPhone("13800000321").attributes.get("records/bank");
            // The first stored record holds the typed number unchanged.
            assertEquals("622200003333", ((Map<?, ?>) cards.get(0)).get("bank_account"));

            // the bank list, opened again, lists the card; its more-arrow opens the bound-card list
            screen.findViewById(R.id.ib_back).performClick();
            driver.run(500);
            DepositTest.depositHkd(driver, screen);  // 资金在香港, 存入港币
            driver.until("the bound card", () -> screen.findViewById(R.id.iv_show_more).isShown());
            screen.findViewById(R.id.iv_show_more).performClick();
            Activity list = driver.follow(screen);
            assertEquals(BindBankManagerActivity.class, list.getClass());
            // The list shows only the last four digits, after eight asterisks.
            driver.until("the card listed", () -> AppDriver.visibleText(list).contains("********3333"));
            // The assert's message is the whole visible text, so a failure shows what did appear.
            assertTrue(AppDriver.visibleText(list).toString(), AppDriver.visibleText(list).contains("********3333"));
            // the card's row is as tall as its content: 绑定银行卡 shows below it
            assertTrue(AppDriver.visibleText(list).contains(list.getString(R.string.str_bind_bankcard)));
            // its title row: the title and the back control, which closes the list
            assertTrue(AppDriver.visibleText(list).contains(list.getString(R.string.lay_n4_bank_cards)));
            assertTrue(list.findViewById(R.id.ib_back).isShown());
            list.findViewById(R.id.ib_back).performClick();
            // The back control finishes the list at once, with no polling needed.
            assertTrue(list.isFinishing());
            // unknownPaths collects requests the server had no handler for; it must be empty after
            // the whole flow.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
