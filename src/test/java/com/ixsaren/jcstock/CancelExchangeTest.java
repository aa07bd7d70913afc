package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** Currency exchange: a waiting exchange is cancelled from its record; one the stand-in settled meanwhile is not. */
@RunWith(RobolectricTestRunner.class)
public class CancelExchangeTest {
    static List<View> cancelButtons(Activity screen) {
        List<View> out = new ArrayList<>();
        for (View v : screen.getWindow().getDecorView().getTouchables()) if (v.getId() == R.id.tv_cancel_order && v.isShown()) out.add(v);
        return out;
    }

    @Test
    public void waitingExchangeIsCancelledAndASettledOneIsNot() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000521", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000521");
            IpoTest.cash(driver, "13800000521");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000521").attributes.get("broker");
            account.tradePassword = "135790";
            // two exchanges: the first sent as the exchange page sends it, the second on the page (USD 498.81 at 0.1279: HKD 3900),
            // whose submission opens the records; the first is sent just before, so that it still waits when they show
            Activity screen = ExchangeTest.exchangePage(driver, main);
            ((android.widget.EditText) screen.findViewById(R.id.edit_text)).setText("498.81");
            StatementTest.post(driver, "13800000521", "/conversion/applyConversion", "{\"currency_out\":\"HKD\",\"currency_in\":\"USD\",\"money_out\":7800}");
            Activity records = ExchangeTest.submit(driver, screen, "135790");
            assertEquals(3900, (Double) account.conversions.get(0).get("out_money"), 0.001);
            double hkd = account.cash.get("HKD"), usd = account.cash.get("USD");
            driver.until("the two waiting exchanges", () -> AppDriver.visibleText(records).stream().filter("待处理"::equals).count() == 2);
            List<String> text = AppDriver.visibleText(records);
            assertTrue(text.toString(), text.stream().filter("待处理"::equals).count() == 2);
            assertEquals(2, cancelButtons(records).size());

            // the first one is settled at the stand-in while the page still shows it waiting: the code asks to refresh
            Map<String, Object> first = account.conversions.get(1);
            first.put("apply_time", (Long) first.get("apply_time") - 30_000);
            driver.until("the first settled", () -> Integer.valueOf(103).equals(first.get("status")));
            assertEquals(103, first.get("status"));
            cancelButtons(records).get(1).performClick();
            driver.run(300);
            SubscribeTest.tapText(ShadowDialog.getLatestDialog(), records.getString(R.string.str_OK));
            driver.until("the refresh prompt", () -> WithdrawTest.text(ShadowDialog.getLatestDialog()).contains(records.getString(R.string.str_please_refresh_the_status)));
            assertTrue(WithdrawTest.text(ShadowDialog.getLatestDialog()).contains(records.getString(R.string.str_please_refresh_the_status)));
            assertEquals(hkd, account.cash.get("HKD"), 0.001);

            // the waiting one is cancelled: both bookings undone, the record shows it cancelled
            cancelButtons(records).get(0).performClick();
            driver.run(300);
            SubscribeTest.tapText(ShadowDialog.getLatestDialog(), records.getString(R.string.str_OK));
            driver.until("the cancelled exchange", () -> AppDriver.visibleText(records).contains("已取消"));
            assertEquals(hkd + 3900, account.cash.get("HKD"), 0.001);
            assertEquals(usd - (Double) account.conversions.get(0).get("in_money"), account.cash.get("USD"), 0.001);
            text = AppDriver.visibleText(records);
            assertTrue(text.toString(), text.contains("已取消") && text.contains("已完成") && cancelButtons(records).isEmpty());
        }
    }
}
