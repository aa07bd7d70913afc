/*
 * Logs in with a trade account and selects the trade menu's short-selling borrow entry directly
 * through TotalMenusPopup. It picks 腾讯控股 from the lendable list and applies twice. 20000 is
 * refused with a toast naming the 10000 that can be lent, and 1000 is recorded in the account's
 * shortApplications and listed on screen. The apply helper types the amount, taps confirm and
 * confirms the dialog. At the end, no request may have gone to a server path it has no handler
 * for.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixsaren.jcstock.hktrade.trade.shortstock.ApplyForShortActivity;
import com.ixsaren.jcstock.trade.totalMenus.TotalMenusPopup;
import com.ixsaren.jcstock.view.TradePlusMinusEditView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** The trade menu's "apply to borrow for short selling" picks a stock the stand-in lends, applies to borrow it, and lists the application; beyond the shares left to lend the refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class ShortSellingTest {
    @Test
    public void applicationToBorrowIsRecordedAndListed() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000623", "abc12345");
            TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000623"), "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.until("the trade home", () -> main.findViewById(R.id.tv_photoid_btn));
            // Passing the menu icon's drawable id to onTradeMenuClick chooses the entry without
            // showing the popup.
            new TotalMenusPopup(main, null, false, false).onTradeMenuClick(R.drawable.jc_img_short);  // the trade menu's 申请借券沽空
            Activity apply = d.follow(main);
            assertEquals(ApplyForShortActivity.class, apply.getClass());

            apply.findViewById(R.id.iv_search).performClick();
            // Peeking leaves the intent queued for follow, while keeping it to pair with the
            // list's result later.
            Intent pickIntent = shadowOf(apply).peekNextStartedActivity();
            Activity list = d.follow(apply);
            d.until("the lendable stocks", () -> AppDriver.find(list.getWindow().getDecorView(), "腾讯控股"));
            ((View) AppDriver.find(list.getWindow().getDecorView(), "腾讯控股").getParent()).findViewById(R.id.header).performClick();
            assertTrue(list.isFinishing());
            // Robolectric does not pass a finished activity's result back by itself, so the list's
            // result code and intent are handed to the apply screen by hand.
            shadowOf(apply).receiveResult(pickIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

            apply(d, apply, "20000");  // more than the 10,000 it lends
            // The refusal is a toast, and the wait ends as soon as its text matches.
            d.until("the refusal", () -> "申请数量超过可借数量10000".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("申请数量超过可借数量10000", ShadowToast.getTextOfLatestToast());
            apply(d, apply, "1000");
            // The wait needs both the server record and the on-screen list, since the list is
            // filled after the application is saved.
            d.until("the application recorded and listed", () -> !((List<?>) d.server.accounts.byPhone("13800000623").attributes.get("shortApplications")).isEmpty()
                    && AppDriver.visibleText(apply).contains("腾讯控股"));
            List<Map<String, Object>> recorded = (List<Map<String, Object>>) d.server.accounts.byPhone("13800000623").attributes.get("shortApplications");
            assertEquals("00700", recorded.get(0).get("code"));
            assertEquals("1000", recorded.get(0).get("volume"));
            List<String> shown = AppDriver.visibleText(apply);
            assertTrue(shown.toString(), shown.contains("腾讯控股") && shown.contains("1000"));
            // unknownPaths collects requests the server had no handler for; the failure message
            // lists them.
            assertTrue(d.server.unknownPaths.toString(), d.server.unknownPaths.isEmpty());
        }
    }

    /**
     * Types the amount, confirms, and runs the looper 300 ms so the confirmation dialog is showing
     * before its button is tapped by its text.
     */
    private static void apply(AppDriver d, Activity apply, String amount) throws Exception {
        ((TradePlusMinusEditView) apply.findViewById(R.id.et_amount)).getEditText().setText(amount);
        apply.findViewById(R.id.btn_confirm).performClick();
        d.run(300);
        SubscribeTest.tapText(ShadowDialog.getLatestDialog(), apply.getString(R.string.str_confirm_application));
    }
}
