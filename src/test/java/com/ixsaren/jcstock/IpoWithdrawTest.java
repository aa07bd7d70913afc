/*
 * Withdraws an IPO subscription from the records screen and checks that the frozen cash comes
 * back. Helpers build the state first. post sends request_data under the user's session to a
 * server path. applied opens the broker account, credits 50,000 HKD and applies for 1,000 shares
 * of 02999 in that order. records opens the IPO list's records screen. The test checks the amount
 * and the deadline shown, then taps withdraw, confirms and enters the trade password. It expects
 * status "6", zero frozen HKD, the full 50,000 available and no change or cancel actions left.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.ixsaren.jcstock.module.ipo.IPOStockRecordActivity;
import com.ixsaren.jcstock.ui.verification.AuthTradePwdDialog;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** IPO: a subscription withdrawn from the records before the close (shown on it) at its price returns its frozen cash and shows as withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class IpoWithdrawTest {
    /** Posts request_data to the stand-in under the user's session, as the app's requests do. */
    static void post(AppDriver driver, String phone, String path, String data) throws Exception {
        // The session goes in header.user_name, and data is spliced in raw, so callers must pass
        // well-formed JSON text.
        String body = "{\"header\":{\"user_name\":\"" + driver.server.accounts.byPhone(phone).session + "\"},\"request_data\":" + data + "}";
        // This uses plain HTTP to the server's http host, and the path selects the endpoint.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + driver.server.httpHost() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Writing to the output stream of a doOutput connection turns the request into a POST.
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Reading the whole reply waits until the server has handled the request, and
        // getInputStream throws on an error status.
        c.getInputStream().readAllBytes();
    }

    /** A broker account with 50,000 HKD that applied for 1,000 shares of 02999. */
    static TradeModule.Account applied(AppDriver driver, Activity main, String phone) throws Exception {
        DepositTest.brokerAccount(driver, main, phone);
        IpoTest.cash(driver, phone);
        // The application comes last, because it freezes part of the cash credited just before it.
        post(driver, phone, "/exchange/HKIPORequest", "{\"code\":\"02999\",\"exchange\":\"HKEX\",\"qty\":1000,\"type\":\"0\"}");
        // The account the server keeps under the "broker" attribute, whose frozen and available
        // cash the test checks.
        return (TradeModule.Account) driver.server.accounts.byPhone(phone).attributes.get("broker");
    }

    /** The IPO list's records icon opens the records. */
    static Activity records(AppDriver driver, Activity main) throws Exception {
        Activity list = driver.tradeEntry(main, "新股申购");
        list.findViewById(R.id.img_right).performClick();
        Activity records = driver.follow(list);
        assertEquals(IPOStockRecordActivity.class, records.getClass());
        return records;
    }

    @Test
    public void withdrawingASubscriptionReturnsItsCash() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000222", "abc12345");
            TradeModule.Account account = applied(driver, main, "13800000222");
            Activity records = records(driver, main);
            // The server account gets the trade password that is typed into the password dialog
            // later, so the withdrawal passes.
            account.tradePassword = "135790";
            assertEquals(10150.0, account.frozen.get("HKD"), 0.001);  // 1,000 at 10.00, 1% levies, the 50 fee
            // The 10150.00 shown is 10,000 for 1,000 shares at 10.00, plus 100 for the 1% levies,
            // plus the 50 fee.
            driver.until("the subscription", () -> AppDriver.visibleText(records).contains("10150.00港元"));
            assertTrue(AppDriver.visibleText(records).toString(), AppDriver.visibleText(records).containsAll(java.util.List.of("1000股", "10150.00港元")));
            // the deadline to change or withdraw: the IPO's close
            String close = java.time.LocalDate.now().plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")) + " 00:00";
            // The expected deadline is the system date plus three days, formatted MM-dd with
            // 00:00, inserted into the app's deadline string.
            assertTrue(AppDriver.visibleText(records).toString(), AppDriver.visibleText(records).contains(records.getString(R.string.str_change_or_cancel_end_time_, close)));

            // Withdrawing first asks for confirmation, and nothing is sent at this point.
            records.findViewById(R.id.tv_recall).performClick();
            // This gives the dialog 500 ms to show before it is taken as the latest dialog.
            driver.run(500);
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm instanceof ConfirmDialog2 && confirm.isShowing());
            // The confirmation must name the applied price, 10.000, followed by the HK dollar
            // string.
            assertTrue(WithdrawTest.text(confirm).toString(), WithdrawTest.text(confirm).contains("10.000" + records.getString(R.string.str_HK_dollar)));  // the price applied at
            // Confirming closes this dialog and opens the trade password dialog in its place.
            SubscribeTest.tapText(confirm, records.getString(R.string.str_recall_confirm));
            driver.run(500);
            assertFalse(confirm.isShowing());
            Dialog auth = ShadowDialog.getLatestDialog();
            assertTrue(auth instanceof AuthTradePwdDialog);
            // The password matches the one set on the account, so the withdrawal goes to the
            // server.
            driver.typeTradePassword(auth, "135790");
            driver.until("the withdrawal", () -> AppDriver.visibleText(records).contains(records.getString(R.string.str_recall_order)));
            assertEquals(records.getString(R.string.str_cancel_order_success), ShadowToast.getTextOfLatestToast());
            // The server records the withdrawn application with status "6".
            assertEquals("6", account.ipos.get(0).get("status"));
            // Frozen HKD drops from 10150 to 0, and available cash returns to the full 50000
            // credited.
            assertEquals(0.0, account.frozen.get("HKD"), 0.001);
            assertEquals(50000.0, account.available("HKD"), 0.001);
            assertTrue(AppDriver.visibleText(records).contains(records.getString(R.string.str_recall_order)));
            // the withdrawn record offers neither 改单 nor 撤单
            java.util.List<String> shown = AppDriver.visibleText(records);
            assertFalse(shown.toString(), shown.contains(records.getString(R.string.str_change_order)) || shown.contains(records.getString(R.string.str_cancel_order)));
            // No request the app made during the flow may have hit a path the server does not
            // know.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
