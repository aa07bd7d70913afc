/*
 * Checks that a sideways drag on the 中签查询 table scrolls its last header, 缴款金额, into view while the
 * enclosing ViewPager keeps its page. It reaches the page through HitListTest.newSharePage after
 * an application and an allotment. It then drags the table up to five times, letting the pager
 * settle after each drag, and checks the header's on-screen bounds and the pager's current item.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.view.TableFixHeaders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** A finger's sideways drag on 中签查询's table brings its last column, 缴款金额, onto the screen; the pager stays. */
@RunWith(RobolectricTestRunner.class)
public class HitTableDragTest {
    @Test
    public void dragBringsThePaidAmountColumnOnScreen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000882", "abc12345");
            // The applied account is allotted and given 135790 as its trade password, which is the
            // password HitTest.logInTo types at the broker login.
            TradeModule.Account account = IpoWithdrawTest.applied(driver, main, "13800000882");
            TradeModule.of(driver.server).allot(account, true);
            account.tradePassword = "135790";
            Activity page = HitListTest.newSharePage(driver, main, account, "新股示例一 中签 500 股");

            DepositTest.tapRow(driver.until("the 中签查询 tab", () -> AppDriver.find(page.findViewById(R.id.indicator), "中签查询")));
            ViewPager pager = page.findViewById(R.id.pager_position);
            driver.slide(pager);
            // Read after the pager settles on the tab, so the final assertion compares against the
            // page the 中签查询 tab chose.
            int hitPage = pager.getCurrentItem();
            driver.until("the allotment's row", () -> AppDriver.visibleText(page).contains("新股示例一02999"));
            View header = AppDriver.find(pager, "缴款金额");
            // The header found is only a text cell, so the loop below climbs its parents to the
            // TableFixHeaders, and the drag is sent to the table as a whole.
            View table = header;
            while (!(table instanceof TableFixHeaders)) table = (View) table.getParent();
            // Precondition: the header must start past the 720 px right edge, or the drags below
            // would prove nothing.
            assertTrue(AppDriver.onScreen(header).toString(), AppDriver.onScreen(header).right > 720);

            // a quick finger: 40 px between moves, past the pager's paging slop (16 dp) at the first one; the pager then settles
            for (int i = 0; i < 5 && AppDriver.onScreen(header).right > 720; i++) {
                AppDriver.drag(table, -200, 0, 40);
                driver.slide(pager);
            }
            assertTrue(AppDriver.onScreen(header).toString(), AppDriver.onScreen(header).left >= 0 && AppDriver.onScreen(header).right <= 720);
            // The message shows if a drag was taken as a page swipe instead of a table scroll.
            assertEquals("the pager turned", hitPage, pager.getCurrentItem());
        }
    }
}
