/*
 * Funds an account with USD and files a US IPO request through direct server posts, allots it, and
 * opens the new-share page. Typing 700 into the quantity of a 500-share-lot offering's row must
 * pop up the lot-multiple tip.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** 新股申购's 申购 tip for a count that is not a whole number of lots says so. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTipTest {
    @Test
    public void aCountOffTheLotIsToldToBeAMultiple() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000843", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000843");
            // These requests go to the server directly, not through the UI.
            IpoWithdrawTest.post(driver, "13800000843", "/exchange/exchangeTransfer", "{\"amount\":5000,\"currency\":\"USD\"}");
            IpoWithdrawTest.post(driver, "13800000843", "/exchange/USIPORequest", "{\"code\":\"NEWCO\",\"exchange\":\"NASDAQ\",\"qty\":10,\"type\":\"0\"}");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000843").attributes.get("broker");
            TradeModule.of(driver.server).allot(account, true);
            account.tradePassword = "135790";
            // The page opened is expected to show the allotment line passed in.
            Activity page = HitListTest.newSharePage(driver, main, account, "示例科技 中签 10 股");

            // 申购 lists 02999, a 500-share lot: 700 shares is no whole number of lots
            ListView list = page.findViewById(R.id.lv_position);
            // find yields the view holding the name and code. The loop then climbs to the list's
            // direct child, the whole row, so id_trade_price is looked up in that row only.
            View row = driver.until("the offering's row", () -> AppDriver.seen(AppDriver.find(list, "新股示例一\n02999")));
            while (row.getParent() != list) row = (View) row.getParent();
            ((EditText) row.findViewById(R.id.id_trade_price)).setText("700");
            // The tip appears in a popup, and the wait lasts until it holds the message view.
            TextView tip = driver.until("the tip", () -> AppDriver.popup().findViewById(R.id.tv_message_count));
            // 700 / 500 = 1.4 lots, which is not a whole number, so the tip names 500.
            assertEquals("申购数量须为500的整数倍", tip.getText().toString());
        }
    }
}
