package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 交易 → 新股申购 → 美股 → 已上市 shows each listed offering in one row of columns under worded headers that sort. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class UsListedTest {

    @Test
    public void listedOfferingStandsInARowUnderWordedHeaders() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000772", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000772");
            Activity list = driver.tradeEntry(main, "新股申购");
            IpoTest.tap(list, list.getString(R.string.str_stock_us));
            DepositTest.tapRow(driver.until("the 已上市 tab", () -> AppDriver.find(list.getWindow().getDecorView(), "已上市")));
            driver.run(1000);
            AppDriver.screenshot(list, "job77-us-listed");  // a frame drawn: the ViewPager2 slides to the tab in its frames
            View name = driver.until("BABA's row", () -> AppDriver.seen(AppDriver.find(list.getWindow().getDecorView(), "阿里巴巴")));
            View row = name;
            while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
            View page = row;
            while (page.findViewById(R.id.tab_headview) == null) page = (View) page.getParent();
            // the row's cells side by side, each under its header word
            assertEquals("BABA.US", ((TextView) row.findViewById(R.id.tv_code)).getText().toString());
            WarrantDerivativesTest.under(page.findViewById(R.id.tv_name), name);
            WarrantDerivativesTest.under(page.findViewById(R.id.tv_date), row.findViewById(R.id.item_date));
            WarrantDerivativesTest.under(page.findViewById(R.id.tv_issue_price), row.findViewById(R.id.item_price_ipo));
            assertTrue(AppDriver.sameRow(name, row.findViewById(R.id.item_price_ipo)));
            // a finger on 发行价 sorts by it: its icon turns
            android.graphics.drawable.Drawable before = ((android.widget.ImageView) page.findViewById(R.id.iv_issue_price)).getDrawable();
            page.findViewById(R.id.tv_issue_price).performClick();
            assertTrue(before != ((android.widget.ImageView) page.findViewById(R.id.iv_issue_price)).getDrawable());
            AppDriver.screenshot(list, "job77-us-listed-sorted");
        }
    }

}
