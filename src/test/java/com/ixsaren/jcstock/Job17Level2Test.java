package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.common.PageRouter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;

/** Issue 17: the Level-2 packages, a money order left unpaid by Alipay, too few coins, and a gold-coin purchase shown in My Level-2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Job17Level2Test {

    @Test
    public void packagesListedMoneyStaysUnpaidTooFewCoinsRefusedGoldCoinsBuyLevel2() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000017", "abc12345");
            Accounts.User user = driver.server.accounts.byPhone("13800000017");
            PageRouter.openMyLevel2(main);
            Activity my = driver.follow(main);
            my.findViewById(R.id.iv_level2ad).performClick();
            Activity quotes = driver.follow(my);
            driver.until("the packages", () -> AppDriver.visibleText(quotes).contains("HK$30/月"));
            List<String> shown = AppDriver.visibleText(quotes);
            assertTrue(shown.toString(), shown.contains("嘉币兑换") && shown.contains("HK$30/月"));

            // money: the order goes to the Alipay stand-in, which leaves it unpaid
            Activity money = driver.start(new Intent(quotes, Level2MoneyPaymentActivity.class).putExtra("buytype", 2));
            driver.until("the fees", () -> ((TextView) money.findViewById(R.id.tv_gold_mounth)).getText().toString().endsWith(money.getString(R.string.str_yuan)));
            money.findViewById(R.id.btn_confirm_payment).performClick();
            driver.until("the payment's end", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            assertFalse(money.isFinishing());
            assertFalse(user.attributes.containsKey("lv2"));

            // too few gold coins: the code's message, no way to confirm
            user.attributes.put("goldcoins", 100);
            Intent convert = new Intent(quotes, Level2GoldConvertActivity.class).putExtra("buytype", 1);
            Activity gold = driver.start(convert);
            driver.until("the gold fees", () -> ((TextView) gold.findViewById(R.id.tv_gold_mounth)).getText().toString().endsWith(gold.getString(R.string.str_gold_num)));
            gold.findViewById(R.id.iv_agree_protocol).performClick();
            assertTrue(gold.findViewById(R.id.tv_account_gold_insufficient).isShown());
            assertFalse(gold.findViewById(R.id.btn_confirm_gold_convert).isEnabled());
            gold.finish();

            // gold coins the user holds at the stand-in buy a month
            user.attributes.put("goldcoins", 1000);
            Activity buy = driver.start(convert);
            driver.until("the gold fees", () -> ((TextView) buy.findViewById(R.id.tv_gold_mounth)).getText().toString().endsWith(buy.getString(R.string.str_gold_num)));
            buy.findViewById(R.id.iv_agree_protocol).performClick();
            buy.findViewById(R.id.btn_confirm_gold_convert).performClick();
            click(ShadowDialog.getLatestDialog(), buy.getString(R.string.str_st_confirm));
            driver.until("the purchase", buy::isFinishing);
            assertTrue(buy.isFinishing());
            assertEquals(700, user.attributes.get("goldcoins"));
            String end = java.time.LocalDate.now().plusMonths(1).toString();
            Activity bought = driver.start(new Intent(main, MyLevel2Activity.class));
            driver.until("the service's end", () -> AppDriver.visibleText(bought).contains(end));
            assertTrue(AppDriver.visibleText(bought).contains(end));
            bought.findViewById(R.id.tv_right_label).performClick();
            Activity record = driver.follow(bought);
            driver.until("the record", () -> AppDriver.visibleText(record).stream().anyMatch(t -> t.endsWith(end)));
            assertTrue(AppDriver.visibleText(record).stream().anyMatch(t -> t.endsWith(end)));
        }
    }

    private static void click(android.app.Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        assertTrue("button " + text, button != null);
        button.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
