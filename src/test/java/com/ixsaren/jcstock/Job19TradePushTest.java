package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import standin.Market;
import standin.TradeModule;

/** Issue 19: an open order filled later at the stand-in reaches the order screen's list through the trade push (15). */
@RunWith(RobolectricTestRunner.class)
public class Job19TradePushTest {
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
            ((EditText) order.findViewById(R.id.id_trade_price)).setText("300");
            ((EditText) order.findViewById(R.id.id_trade_amount)).setText("100");
            d.run(1000);
            order.findViewById(R.id.tv_buy).performClick();
            d.run(1000);
            Job22SubscribeTest.tapText(ShadowDialog.getLatestDialog(), order.getString(R.string.str_OK));  // the margin account's tip on a buy beyond the cash it reads
            d.until("the order confirmation", () -> popup().findViewById(R.id.tv_confirm).isShown());
            popup().findViewById(R.id.tv_confirm).performClick();
            d.until("the open order listed", () -> AppDriver.visibleText(order).contains("已报"));
            assertEquals("1", account.orders.get(0).get("orderstatusval"));
            assertTrue(AppDriver.visibleText(order).contains("已报"));

            // the market falls through the limit: the stand-in fills the order, and only its push tells the app
            Market.Instrument tencent = d.server.market.get("00700");
            tencent.last = 290;
            d.server.market.tick();
            assertEquals("8", account.orders.get(0).get("orderstatusval"));
            d.until("the fill listed", () -> AppDriver.visibleText(order).contains("已成交"));
            assertTrue(AppDriver.visibleText(order).contains("已成交"));
        }
    }
}
