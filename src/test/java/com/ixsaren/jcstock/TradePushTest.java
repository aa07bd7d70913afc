/*
 * Checks that an order filled after it was placed reaches the order screen's list through the
 * trade push. The test funds a new account with 200000 HKD, buys 100 of 00700 at 300 and waits for
 * the order to be listed as open. It then waits for the server to report this user's trade stream
 * open, lowers the last price to 290 and ticks the market. The test waits again for the list to
 * show the fill.
 */
package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Market;
import standin.TradeModule;

/** An open order filled later at the stand-in reaches the order screen's list through the trade push (15). */
@RunWith(RobolectricTestRunner.class)
public class TradePushTest {
    private AppDriver driver;

    @Test
    public void fillArrivesByTradePush() throws Exception {
        try (AppDriver d = new AppDriver()) {
            driver = d;
            Activity main = d.logIn("13800000319", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000319"), "135790");
            trade.credit(account, "HKD", 200000, "入金");
            Activity order = d.unlockedOrderScreen(main, "135790");
            driver.pick(order, "00700", "腾讯控股");
            d.buy(order, "300", "100");
            d.until("the open order listed", () -> AppDriver.visibleText(order).contains("已报"));
            // The server's record of the first order carries status 1 while it is listed as open.
            assertEquals("1", account.orders.get(0).get("orderstatusval"));
            assertTrue(AppDriver.visibleText(order).contains("已报"));

            // the market falls through the limit: the stand-in fills the order, and only its push tells the app
            d.until("the app's trade stream", () -> d.server.push.tradeStreamOpen(d.server.accounts.byPhone("13800000319")));
            Market.Instrument tencent = d.server.market.get("00700");
            // 290 is below the buy limit of 300, which is what lets the tick fill the order.
            tencent.last = 290;
            d.server.market.tick();
            // The server's record changes to status 8 at the tick itself, while the screen's text
            // must still be polled for.
            assertEquals("8", account.orders.get(0).get("orderstatusval"));
            d.until("the fill listed", () -> AppDriver.visibleText(order).contains("已成交"));
            assertTrue(AppDriver.visibleText(order).contains("已成交"));
        }
    }
}
