/*
 * Seeds a deposit of 120000 in currency 2 straight to the server so it waits for a proof, then
 * opens it from 出入金记录 and recalls it with 撤回. The test checks the toast, the detail closing, and
 * code 4 on the server's first deposit record. It then pulls the list down and waits for the
 * reloaded rows to read 已撤销 with no 待补充凭证 left.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 撤回 on a pending deposit's detail recalls it at the stand-in: the code's toast, the detail closes, 出入金记录 reads it 已撤销. */
@RunWith(RobolectricTestRunner.class)
public class DepositRecallTest {
    @Test
    public void pendingDepositRecalledFromItsDetail() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000831", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000831");
            StatementTest.post(driver, "13800000831", "/deposit/submitDepositCert", "{\"deposit_amount\":120000,\"currency\":2}");  // waits for its proof
            // Gets the user's deposits list, creating an empty concurrent one if none exists. The
            // posted deposit is at index 0.
            List<Map<String, Object>> deposits = driver.server.accounts.byPhone("13800000831").attribute("deposits", CopyOnWriteArrayList::new);

            Activity screen = driver.tradeEntry(main, "入金");
            DepositTest.tapRow(DepositTest.onScreen(driver, screen, "出入金记录"));
            Activity records = driver.follow(screen);
            // Page type 1 holds the deposits; the wait returns the list view once that page has
            // one.
            ListView list = driver.until("the deposits", () -> DepositRecordDetailTest.page(records, 1).findViewById(R.id.list_view));
            driver.until("the pending deposit", () -> list.getChildCount() > 0 && AppDriver.visibleText(records).contains("待补充凭证"));
            // Only one deposit exists, so row 0 is the pending one.
            list.performItemClick(list.getChildAt(0), 0, 0);
            Activity detail = driver.follow(records);
            driver.until("撤回", () -> AppDriver.seen((android.view.View) detail.findViewById(R.id.btn_recall))).performClick();
            driver.until("the recall's toast", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
            // The detail must already be finishing when the toast shows.
            assertTrue(detail.isFinishing());
            assertEquals(4, deposits.get(0).get("code"));  // recalled, never to be credited

            AppDriver.drag(list, 400);  // pulled down, the list reloads
            driver.until("the deposit recalled", () -> AppDriver.visibleText(records).contains("已撤销") && !AppDriver.visibleText(records).contains("待补充凭证"));
        }
    }
}
