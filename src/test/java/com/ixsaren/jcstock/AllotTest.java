package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixsaren.jcstock.hkusipo.NewStockOrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** IPO: after the stand-in's allotment the record shows the shares won, the cost is paid and the shares held. */
@RunWith(RobolectricTestRunner.class)
public class AllotTest {
    @Test
    public void allottedSubscriptionShowsTheSharesWon() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000322", "abc12345");
            TradeModule.Account account = IpoWithdrawTest.applied(driver, main, "13800000322");
            TradeModule.of(driver.server).allot(account, true);  // half of what was applied for, in whole lots of 500

            Activity records = IpoWithdrawTest.records(driver, main);
            String won = records.getString(R.string.str_newstock_hit_qty_status, "500");
            driver.until("the shares won", () -> AppDriver.visibleText(records).contains(won));
            assertTrue(AppDriver.visibleText(records).toString(), AppDriver.visibleText(records).contains(won));
            assertEquals(44900.0, account.cash.get("HKD"), 0.001);  // 500 at 10.00, 1% levies and the 50 fee paid, the rest refunded
            assertEquals(0.0, account.frozen.get("HKD"), 0.001);
            assertEquals(500.0, account.positions.get("02999")[0], 0);

            records.findViewById(R.id.ll_item).performClick();
            Activity details = driver.follow(records);
            assertEquals(NewStockOrderDetailsActivity.class, details.getClass());
            driver.until("the details", () -> AppDriver.visibleText(details).contains(won));
            assertTrue(AppDriver.visibleText(details).toString(), AppDriver.visibleText(details).contains(won));
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
