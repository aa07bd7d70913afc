/*
 * Checks 再入一笔 on the 入金 page, which reopens the deposit flow from the user's latest deposit
 * record. The records sit in a list kept as the user's deposits attribute on the server; the test
 * seeds it directly and reads it back afterwards. A type-6 HKD record to a Hong Kong bank leads to
 * the amount screen, where an empty amount and a lone point both bring the same toast and 7200 is
 * sent, landing on the records page with the new record at the list's head. A type-1 USD record
 * then put at the head leads instead to the deposit info fragment with a US receiving account.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixsaren.jcstock.deposit.depositnew.DepositInputAmountActivity;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A last deposit of type 6 is redone: its amount entered, the deposit sent and listed; then a US-dollar wire from the US, to the US page. */
@RunWith(RobolectricTestRunner.class)
public class DepositAgainTest {

    @Test
    public void lastDepositOfTypeSixRedoneToItsEnd() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000723", "abc12345");
            // The returned number is the funds account written into each seeded record.
            String number = DepositTest.brokerAccount(driver, main, "13800000723");
            // a deposit of type 6 made before, to a Hong Kong bank in HKD
            standin.Accounts.User user = driver.server.accounts.byPhone("13800000723");
            // attribute creates the list when absent and otherwise returns the one already held,
            // so the server's later additions show in this same list; a CopyOnWriteArrayList can
            // be iterated while another thread adds to it.
            List<Map<String, Object>> deposits = user.attribute("deposits", CopyOnWriteArrayList::new);
            // Map.of takes at most 10 pairs, so the last two go in through putAll; the HashMap
            // copy leaves the record writable.
            Map<String, Object> last = new java.util.HashMap<>(Map.of("id", 72, "apply_date", "2026-12-01 10:00:00", "currency", 2, "deposit_amount", "3000.00",
                    "transfer_amount", "3000.00", "code", 3, "ver", "1", "funds_account", number, "sent", 0L));
            last.putAll(Map.of("deposit_type", "6", "region", "hk"));
            deposits.add(last);

            Activity region = driver.tradeEntry(main, "入金");
            // 再入一笔 is tapped on the 入金 page, which reads the record at the head of the list.
            DepositTest.tapRow(DepositTest.onScreen(driver, region, "再入一笔"));
            Activity again = driver.follow(region);
            assertEquals(DepositInputAmountActivity.class, again.getClass());
            assertTrue(AppDriver.visibleText(again).toString(), AppDriver.visibleText(again).containsAll(List.of("入金", "港币", "确认")));
            again.findViewById(R.id.tv_confirm).performClick();
            // With no amount typed, 确认 stays on the screen and shows this toast.
            assertEquals("请输入入金金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // a lone point is no amount either: the same hint, and the screen stays
            ((EditText) again.findViewById(R.id.et_amount)).setText(".");
            // The toast is reset so this assertion cannot pass on the first toast.
            org.robolectric.shadows.ShadowToast.reset();
            again.findViewById(R.id.tv_confirm).performClick();
            assertEquals("请输入入金金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            ((EditText) again.findViewById(R.id.et_amount)).setText("7200");
            again.findViewById(R.id.tv_confirm).performClick();
            Activity records = driver.follow(again);
            assertEquals(DeoutRecordActivity.class, records.getClass());
            driver.until("the deposit's record", () -> AppDriver.visibleText(records).contains("7200.00"));
            // One record was added by the send, making 2.
            assertEquals(2, deposits.size());
            // The new record sits at index 0, ahead of the seeded one, with the amount as a
            // two-decimal string and the currency kept as the integer 2.
            assertEquals(List.of("7200.00", "6", "hk", 2), List.of(deposits.get(0).get("deposit_amount"), deposits.get(0).get("deposit_type"), deposits.get(0).get("region"), deposits.get(0).get("currency")));
            assertTrue(AppDriver.visibleText(records).contains("港币"));

            // a US-dollar wire from the US made since (type 1): 再入一笔 opens the US deposit page, whose ABA row takes the bank code's place
            Map<String, Object> wire = new java.util.HashMap<>(Map.of("id", 73, "apply_date", "2026-12-02 10:00:00", "currency", 3, "deposit_amount", "500.00",
                    "transfer_amount", "500.00", "code", 3, "ver", "1", "funds_account", number, "sent", 0L));
            wire.putAll(Map.of("deposit_type", "1", "region", "us"));
            // Put at index 0, the wire becomes the record 再入一笔 reads next.
            deposits.add(0, wire);
            // The three screens are finished so the second pass starts from a new 入金 page.
            records.finish();
            again.finish();
            region.finish();
            Activity usRegion = driver.tradeEntry(main, "入金");
            DepositTest.tapRow(DepositTest.onScreen(driver, usRegion, "再入一笔"));
            // The page must show the DepositInfoFragment and the receiving account formed as
            // 012-345- followed by the funds account number.
            driver.until("the last deposit's receiving account", () -> DepositSubmitTest.top(usRegion) instanceof com.ixsaren.jcstock.deposit.deposit.DepositInfoFragment
                    && AppDriver.visibleText(usRegion).contains("012-345-" + number));
            // The message is the visible text, so a failure prints what the page showed.
            assertTrue(AppDriver.visibleText(usRegion).toString(), !DepositSubmitTest.top(usRegion).getView().findViewById(R.id.ll_group_7).isShown());
        }
    }
}
