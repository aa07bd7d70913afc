/*
 * Gives a logged-in user a broker account and cash, sets the account's USD balance to -100, opens
 * the exchange page and taps 全部兑换 and then 全部还款. The HKD shown must be the amount in the edit box
 * divided by 0.1279. For example, 100 USD owed needs about 781.86 HKD.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** On 货币兑换, 全部还款 after 全部兑换 shows the HKD to pay for the USD owed, not the whole HKD quota. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRepayAllTest {
    @Test
    public void repayAllAfterExchangeAllShowsThePayForTheDebt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800001041", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800001041");
            IpoTest.cash(driver, "13800001041");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800001041").attributes.get("broker");
            account.cash.put("USD", -100.0);  // owes 100 USD
            Activity screen = ExchangeTest.exchangePage(driver, main);
            driver.until("全部还款", () -> screen.findViewById(R.id.tv_repay_all).isShown());
            screen.findViewById(R.id.tv_exchange_all).performClick();
            screen.findViewById(R.id.tv_repay_all).performClick();
            String debt = ((EditText) screen.findViewById(R.id.edit_text)).getText().toString();
            // Commas are removed first, because parseDouble rejects grouping such as 1,234.56.
            double pay = Double.parseDouble(((TextView) screen.findViewById(R.id.text_1_value)).getText().toString().replace(",", ""));
            assertEquals(Double.parseDouble(debt) / 0.1279, pay, 0.01);  // HKD to pay at the stand-in's rate (0.1279)
        }
    }
}
