package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.ixsaren.jcstock.ipo.NewSharesListShowActivity;
import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/**
 * The allotment message opens, through the broker login, 新股申购's 申购 page, which lists the offering still
 * open in its own row; a finger selects and submits it, and the emptied page's 新股日历 button opens the new-share calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSharesRequestTest {
    @Test
    public void requestPageListsTheOpenOfferingInARowAndItsEmptyPageOpensTheCalendar() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000731", "abc12345");
            TradeModule.Account account = IpoWithdrawTest.applied(driver, main, "13800000731");  // 02999 applied for
            TradeModule.of(driver.server).allot(account, true);
            IpoWithdrawTest.post(driver, "13800000731", "/exchange/exchangeTransfer", "{\"amount\":5000,\"currency\":\"USD\"}");
            account.tradePassword = "135790";

            // 我的 → 消息 → 新股中签结果 → the message, and the broker login, as HitTest's: 新股申购's page
            Activity page = HitListTest.newSharePage(driver, main, account, "新股示例一 中签 500 股");

            // 申购: the open offering (not 02999, applied for) in its own row with its words, preselected
            ListView list = page.findViewById(R.id.lv_position);
            driver.until("the offering's row", () -> AppDriver.seen(AppDriver.find(list, "示例科技\nNEWCO")));
            assertEquals(1, list.getAdapter().getCount());
            assertTrue(AppDriver.visibleText(page).toString(), AppDriver.visibleText(page).containsAll(java.util.List.of("申购价格\n20.0", "最大可申购\n100股")));
            // a finger clears the selection, selects the row and submits it
            page.findViewById(R.id.select_all_checkBox).performClick();
            driver.run(300);
            View row = AppDriver.find(list, "示例科技\nNEWCO");
            while (row.getParent() != list) row = (View) row.getParent();
            assertTrue("cleared", !((android.widget.CheckBox) row.findViewById(R.id.checkBox)).isChecked());
            row.findViewById(R.id.checkBox).performClick();
            page.findViewById(R.id.btn_ok).performClick();
            driver.until("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            SubscribeTest.tapText(ShadowDialog.getLatestDialog(), page.getString(R.string.str_OK));
            driver.until("the application at the stand-in", () -> account.ipos.stream().anyMatch(x -> "NEWCO".equals(x.get("code")) && Long.valueOf(100).equals(x.get("qty"))));

            // none is left open: the page shows its no-data view, whose button opens 新股日历
            View calendar = driver.until("新股日历", () -> AppDriver.seen(page.findViewById(R.id.nodata_button)));
            assertEquals(page.getString(R.string.str_ipo_calendar), ((android.widget.TextView) calendar).getText().toString());
            // it covers the list it stands for, whose applied row the page still holds
            assertTrue(AppDriver.onScreen(page.findViewById(R.id.nodata_view)).contains(AppDriver.onScreen(list)));
            calendar.performClick();
            Activity shown = driver.follow(page);
            assertEquals(NewSharesListShowActivity.class, shown.getClass());
            // its pages list the stand-in's offering to open (即将申购) and those open (申购中)
            driver.until("the calendar's offerings", () -> AppDriver.visibleText(shown).containsAll(java.util.List.of("新股示例二\n03999", "示例科技\nNEWCO")));
            // 即将申购's IPO reminder switch shows, off, and a finger turns it on
            View push = AppDriver.seen(shown.findViewById(R.id.image_IPO_push));
            assertTrue("the IPO reminder switch shows", push != null && !push.isSelected());
            push.performClick();
            assertTrue(push.isSelected());
        }
    }
}
