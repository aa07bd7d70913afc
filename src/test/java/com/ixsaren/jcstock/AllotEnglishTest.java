package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** IPO in English: a case of its own, as the app's session outlives a case in its class. */
@RunWith(RobolectricTestRunner.class)
public class AllotEnglishTest {
    /** In English, the allotment record's share card sets its two bottom tips at 10 dp (20 px here), not at 20 sp. */
    @Test
    public void englishHitCardTipsAreTenDp() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000323", "abc12345");
            TradeModule.Account account = IpoWithdrawTest.applied(driver, main, "13800000323");
            TradeModule.of(driver.server).allot(account, true);

            // 我的 → 设置 → 语言: English, as EnglishTest picks it
            Activity from = main;
            from.findViewById(R.id.rd_bottom_me).performClick();
            driver.<android.view.View>until("the me tab", () -> from.findViewById(R.id.ll_my_setting)).performClick();
            Activity settings = driver.follow(main);
            settings.findViewById(R.id.rl_change_language).performClick();
            Activity language = driver.follow(settings);
            language.findViewById(R.id.rd_language_en).performClick();
            language.findViewById(R.id.ib_back).performClick();
            main = driver.follow(main);

            Activity list = driver.tradeEntry(main, main.getString(R.string.str_new_stock_purchase));
            list.findViewById(R.id.img_right).performClick();
            Activity records = driver.follow(list);
            android.view.View share = driver.until("the record's share", () -> AppDriver.seen(records.findViewById(R.id.tv_share)));
            share.performClick();
            Activity card = driver.follow(records);
            assertEquals(com.ixsaren.jcstock.share.SocialShareActivity.class, card.getClass());
            float tenDp = 10 * card.getResources().getDisplayMetrics().density;
            for (int id : new int[]{R.id.iv_new_stock_bottom_tip1, R.id.iv_new_stock_bottom_tip2})
                assertEquals(tenDp, ((android.widget.TextView) card.findViewById(id)).getTextSize(), 0.5f);
        }
    }
}
