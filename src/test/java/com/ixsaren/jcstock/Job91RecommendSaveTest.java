package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Issue 91.3: every recommended stock a finger leaves ticked is in the watchlist after 确定, those the stand-in's market
 * lacked before (600036, AMZN, 00941, and MSFT ticked from the start) too. Nothing in the app starts the screen, so
 * the test starts it once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class Job91RecommendSaveTest {
    private static final String PHONE = "13800000911";

    @Test
    public void theTickedStocksAreAllSaved() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn(PHONE, "abc12345");
            Activity pick = d.start(new Intent(main, RecommendStockActivity.class));
            for (String box : new String[]{"rcb_cn_2", "rcb_us_4", "rcb_hk_5"})  // 招商银行, 亚马逊, 中国移动
                pick.findViewById(pick.getResources().getIdentifier(box, "id", pick.getPackageName())).performClick();
            AppDriver.find(pick.getWindow().getDecorView(), pick.getString(R.string.str_OK)).performClick();
            d.until("the save's answer and the main screen", pick::isFinishing);
            @SuppressWarnings("unchecked") List<String> saved = ((Map<String, List<String>>) d.server.accounts.byPhone(PHONE).attributes.get("watchlists")).get("0");
            // with the six ticked at the start (columns 0 and 1 of each market)
            assertEquals(new TreeSet<>(Set.of("00700", "03690", "00941", "AAPL", "MSFT", "AMZN", "600519", "601318", "600036")), new TreeSet<>(saved));
        }
    }
}
