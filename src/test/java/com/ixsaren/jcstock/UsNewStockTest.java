/*
 * Opens the US market page from the quotes tab, enters its new-stock list and switches it to the
 * 其他新股 section. It then slides the pager and taps the NEWCO.US row. The activity that starts must
 * be the stock page, with a stock code of NEWCO in its stockbasicinfo extra.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 行情 → 美股 → 新股 → 其他新股: a tap on an offering's row opens its stock's page. */
@RunWith(RobolectricTestRunner.class)
public class UsNewStockTest {

    @Test
    public void otherNewStockRowOpensItsStock() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000145", "abc12345");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            // The wait returns the tab layout once it is shown, and tab index 1 is selected as the
            // US market.
            driver.until("the market tabs", () -> USMarketTest.shownTabs(main.getWindow().getDecorView())).getTabAt(1).select();
            // The US page is located by a view belonging to StockExpandAdapter and is searched for
            // its 新股 entry below.
            android.view.View us = driver.until("the US page", () -> USMarketTest.find(main.getWindow().getDecorView(), com.ixsaren.jcstock.adapter.StockExpandAdapter.class));
            DepositTest.tapRow(driver.until("its 新股", () -> AppDriver.seen(AppDriver.find(us, "新股"))));
            Activity list = driver.follow(main);
            DepositTest.tapRow(DepositTest.onScreen(driver, list, "其他新股"));
            // The new-stock pager is slid before the row is looked up, so the NEWCO.US row is
            // sought after the slide.
            driver.slide(list.findViewById(R.id.new_stock_pager));
            DepositTest.tapRow(DepositTest.onScreen(driver, list, "NEWCO.US"));
            Activity stock = driver.follow(list);
            assertEquals(com.ixsaren.jcstock.module.stock.StockViewNewActivity.class, stock.getClass());
            // The code is read from the serialized extra, with the .US suffix of the row text
            // absent.
            assertEquals("NEWCO", ((com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo) stock.getIntent().getSerializableExtra("stockbasicinfo")).getStockInfo().getCode());
        }
    }
}
