package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** The trade password screen's close icon (img_close) shows and closes it, and nothing is sold.
 *  The screen shows the account masked, at its own length. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordCloseTest {
    @Test
    public void closeLeavesThePasswordScreen() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000087", "abc12345");
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000087"), "135790");
            account.positions.put("00700", new double[]{200, 200, 350, 0});
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.until("the holding listed", () -> AppDriver.visibleText(main).contains("00700"));

            AppDriver.find(main.getWindow().getDecorView(), "一键清仓").performClick();
            Activity password = d.follow(main);
            assertEquals(TradePasswordConfirmActivity.class, password.getClass());
            // the account masked at its own length: its first two and last three figures, stars between
            String n = account.number;
            assertEquals(n.substring(0, 2) + "***" + n.substring(5), ((TextView) password.findViewById(R.id.account)).getText().toString());
            password.findViewById(R.id.img_close).performClick();
            assertTrue(password.isFinishing());
            d.run(1000);
            assertTrue(account.orders.isEmpty() && account.positions.containsKey("00700"));
        }
    }
}
