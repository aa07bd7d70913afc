/*
 * Gives a logged-in user a trade account with two holdings and taps 一键清仓 on the trade tab. The
 * trade-password screen must refuse a wrong password, and the right one must return a result that
 * leads main to sell both holdings. The result is handed back by hand, using the intent peeked
 * before driver.follow started the password screen. A second tap, with nothing held, must show a
 * dialog and start no screen.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.TradeModule;

/** The trade tab's 一键清仓 with two holdings asks the trade password and, once it is right, sells both; with none it says so. */
@RunWith(RobolectricTestRunner.class)
public class ClearAllTest {
    @Test
    public void clearAllSellsTheHoldings() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000082", "abc12345");
            // The account's trade password is the one typed correctly below.
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000082"), "135790");
            // Each array holds quantity, available, cost and collateral, the order CollateralTest
            // labels.
            account.positions.put("00700", new double[]{200, 200, 350, 0});
            account.positions.put("00005", new double[]{800, 800, 60, 0});
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.until("both holdings listed", () -> AppDriver.visibleText(main).containsAll(List.of("00700", "00005")));

            AppDriver.find(main.getWindow().getDecorView(), "一键清仓").performClick();
            // Peeking leaves the intent for driver.follow and keeps a copy for receiveResult
            // later.
            Intent asked = shadowOf(main).peekNextStartedActivity();
            Activity password = d.follow(main);
            assertEquals(TradePasswordConfirmActivity.class, password.getClass());
            ViewGroup grid = password.findViewById(R.id.gpv_password);
            EditText field = (EditText) grid.getChildAt(0);
            grid.getChildAt(1).performClick();  // the cells, over the field
            // Text set on the field behind the cells drives the check; a wrong entry shows a tip
            // naming how many tries are left.
            field.setText("000000");
            d.until("the wrong one refused", () -> ((TextView) password.findViewById(R.id.tv_tip)).getText().toString().equals("密码错误，还可输入2次"));
            field.setText("135790");
            d.until("the password screen closed", password::isFinishing);
            // The password screen's result code and intent are delivered to main, which only then
            // starts selling.
            shadowOf(main).receiveResult(asked, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());

            // The wait lasts until the server's positions map is empty, the latest dialog (the
            // loading one) is closed and neither code shows on the tab.
            d.until("the holdings sold and gone from the tab, its loading closed", () -> account.positions.isEmpty() && !ShadowDialog.getLatestDialog().isShowing()
                    && !AppDriver.visibleText(main).contains("00700") && !AppDriver.visibleText(main).contains("00005"));
            // Exactly two orders must exist, and each must carry status value 8.
            assertTrue(account.orders.stream().allMatch(o -> "8".equals(o.get("orderstatusval"))) && account.orders.size() == 2);

            // no holdings now: 一键清仓 says so and asks nothing
            AppDriver.find(main.getWindow().getDecorView(), "一键清仓").performClick();
            d.until("the no-holdings dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                    && WithdrawTest.text(ShadowDialog.getLatestDialog()).contains("该账户暂无持仓股票，无法执行一键清仓操作"));
            // A null next intent shows that no password screen was asked for this time.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
