package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.quotation.CbbcWarrantsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The warrant derivatives page shows its stock above its 窝轮 / 牛熊证 tabs, and each tab's rows under their column words; each tab's own eighth column. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WarrantDerivativesTest {

    @Test
    public void derivativesPageShowsTheStockAboveItsTabsAndEachTabsRowsUnderTheirWords() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000771", "abc12345");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            DepositTest.tapRow(driver.until("the HK page's 窝轮", () -> AppDriver.find(main.getWindow().getDecorView(), "窝轮")));
            Activity warrants = driver.follow(main);
            warrants.findViewById(R.id.view_search).performClick();
            Activity search = driver.follow(warrants);
            ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("腾讯");
            View found = driver.until("腾讯控股 found", () -> AppDriver.find(search.findViewById(R.id.lv_result), "腾讯控股"));
            while (found.getId() != R.id.ll_namecode) found = (View) found.getParent();
            found.performClick();
            Activity page = driver.follow(search);
            assertEquals(CbbcWarrantsNewActivity.class, page.getClass());

            // the underlying's figures, above the 窝轮 / 牛熊证 tabs
            TextView price = page.findViewById(R.id.tv_price);
            driver.until("the quote", () -> AppDriver.seen(price) != null && price.getText().length() > 0 && !"- -".contentEquals(price.getText()));
            View tabs = page.findViewById(R.id.tab_layout);
            for (int id : new int[]{R.id.tv_stockname, R.id.tv_stockcode, R.id.tv_price, R.id.tv_change, R.id.tv_rate})
                assertTrue(page.getResources().getResourceEntryName(id), AppDriver.seen(page.findViewById(id)) != null
                        && AppDriver.onScreen(page.findViewById(id)).bottom <= AppDriver.onScreen(tabs).top);
            assertEquals("腾讯控股", ((TextView) page.findViewById(R.id.tv_stockname)).getText().toString());
            AppDriver.screenshot(page, "job77-derivatives");

            // a finger on each tab shows its list, its rows under the column words
            ViewPager pager = page.findViewById(R.id.new_stock_pager);
            // the eighth column, 引伸波幅 on the 窝轮 tab (12345's 31.2%), 收回价 on the 牛熊证 tab (56789's 340.0)
            for (String[] tab : new String[][]{{"窝轮", "12345", "引伸波幅", "31.2%"}, {"牛熊证", "56789", "收回价", "340.0"}}) {
                DepositTest.tapRow(AppDriver.find(tabs, tab[0]));
                View list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
                // the pager slides to the page in its frames, which Robolectric doesn't draw (its pages' offsets count from the page it
                // opened on, which AppDriver.slide's page × width doesn't allow for)
                driver.until(tab[0] + "'s page slid in", () -> {
                    pager.computeScroll();
                    return list.getLeft() == pager.getScrollX();
                });
                View code = driver.until(tab[0] + "'s row " + tab[1], () -> AppDriver.seen(AppDriver.find(list, tab[1])));
                View row = code;
                while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
                assertTrue(tab[0], AppDriver.onScreen(code).left >= 0 && AppDriver.onScreen(code).right <= page.getWindow().getDecorView().getWidth());
                under(list.findViewById(R.id.tv_name_1), row.findViewById(R.id.tv_name));
                under(list.findViewById(R.id.tv_lastPx), row.findViewById(R.id.item_lastPx));
                under(list.findViewById(R.id.tv_riseAndFallRate), row.findViewById(R.id.item_riseAndFallRate));
                under(list.findViewById(R.id.tv_impliedVolatility), row.findViewById(R.id.item_implyolatility));
                assertEquals(tab[2], ((TextView) list.findViewById(R.id.tv_impliedVolatility)).getText().toString());
                assertEquals(tab[3], ((TextView) row.findViewById(R.id.item_implyolatility)).getText().toString());
                AppDriver.screenshot(page, "job77-derivatives-" + tab[1]);
            }
        }
    }

    /** The cell is shown below its header word, its middle within the word's width. */
    static void under(View head, View cell) {
        Rect h = AppDriver.onScreen(head), c = AppDriver.onScreen(cell);
        String what = ((TextView) head).getText() + " over " + ((TextView) cell).getText() + ": " + h + " / " + c;
        assertTrue(what, AppDriver.seen(head) != null && AppDriver.seen(cell) != null && ((TextView) head).getText().length() > 0);
        assertTrue(what, c.top >= h.bottom && h.left <= c.centerX() && c.centerX() <= h.right);
    }
}
