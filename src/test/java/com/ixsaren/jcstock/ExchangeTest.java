package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsaren.jcstock.ui.verification.AuthTradePwdDialog;
import org.robolectric.shadows.ShadowDialog;

import com.ixsaren.jcstock.ui.currencyexchange.CurrencyExchangeActivity;
import com.ixsaren.jcstock.ui.currencyexchange.ExchangeRecordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** Currency exchange: HKD to USD at the stand-in's rate, from the trade home's menu entry. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    /** From the trade tab: the trade menu (全部)'s 货币兑换 opens the exchange page, which then shows the stand-in's rate. */
    static Activity exchangePage(AppDriver driver, Activity main) throws Exception {
        main.findViewById(R.id.rd_bottom_trade).performClick();
        driver.tradeMenu(main, "全部");
        AppDriver.popup().findViewById(R.id.rl_currency_exchange).performClick();
        Activity screen = driver.follow(main);
        assertEquals(CurrencyExchangeActivity.class, screen.getClass());
        driver.until("the rate", () -> AppDriver.visibleText(screen).contains("1港币 = 0.128美元"));
        return screen;
    }

    /** On the exchange page: taps 确认, agrees, types the trade password, and follows to the records screen the submission opens. */
    static Activity submit(AppDriver driver, Activity screen, String tradePassword) throws Exception {
        screen.findViewById(R.id.btn_commit).performClick();
        driver.run(500);
        // SubscribeTest (loaded here) also puts in the stand-in device key store the password dialog opens
        SubscribeTest.tapText(ShadowDialog.getLatestDialog(), screen.getString(R.string.str_OK));
        Dialog auth = driver.until("the trade password dialog", () -> ShadowDialog.getLatestDialog() instanceof AuthTradePwdDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(auth instanceof AuthTradePwdDialog);
        driver.typeTradePassword(auth, tradePassword);
        Activity records = driver.follow(screen);
        assertEquals(ExchangeRecordsActivity.class, records.getClass());
        return records;
    }

    @Test
    public void hkdToUsdChangesBothBalances() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000321", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000321");
            IpoTest.cash(driver, "13800000321");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000321").attributes.get("broker");
            account.tradePassword = "135790";
            Activity screen = exchangePage(driver, main);
            assertTrue(AppDriver.visibleText(screen).contains("1港币 = 0.128美元"));
            assertTrue(AppDriver.visibleText(screen).stream().noneMatch(t -> t.contains("没有找到内容视图")));  // the refresh layout holds the form
            ((EditText) screen.findViewById(R.id.edit_text)).setText("1000");  // USD to receive
            double pay = Double.parseDouble(((TextView) screen.findViewById(R.id.text_1_value)).getText().toString().replace(",", ""));
            assertEquals(1000 / 0.1279, pay, 0.01);  // HKD to pay at the stand-in's rate (0.1279, shown as 0.128)
            Activity records = submit(driver, screen, "135790");
            driver.until("the exchange's record", () -> AppDriver.visibleText(records).contains("港币兑换美元"));
            assertTrue(AppDriver.visibleText(records).containsAll(java.util.List.of("港币兑换美元", "1000.00 美元", String.format("%.2f 港币", pay))));
            assertEquals(50000 - pay, account.cash.get("HKD"), 0.001);
            assertEquals(1000, account.cash.get("USD"), 0.01);
        }
    }
}
