/*
 * Syncs a broker account into a watchlist label and checks that the label's tab lists only the
 * holding. The config qualifier makes the screen 1000dp tall. The user's all tab holds just AAPL,
 * and the broker account holds 00700. The test opens the label manager, taps sync and works the
 * authorization dialog's tick box. In the broker login, a wrong password must show an error and
 * set no label, and the right one must set syncedLabel on the server. Finally it hands the
 * manager's result to main by hand and expects the label's tab to be selected, showing 腾讯控股 and
 * not AAPL.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** The label manager syncs the securities account into a label, whose tab lists just what the account holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1000dp")
public class LabelTest {

    @Test
    public void syncedAccountLabelListsJustItsHolding() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000116", "abc12345");
            // This opens a server-side broker account for the user, and the password given here is
            // the one typed to sync below.
            TradeModule.Account account = TradeModule.of(driver.server).openAccount(driver.server.accounts.byPhone("13800000116"), "135790");
            account.positions.put("00700", new double[]{100, 100, 300, 0});  // the stock held: what the label will list
            // The all tab holds only AAPL, so AAPL missing at the end shows that the label tab,
            // not the all tab, is listed.
            Map<String, List<String>> watchlists = new ConcurrentHashMap<>(Map.of("0", new CopyOnWriteArrayList<>(List.of("AAPL"))));
            driver.server.accounts.byPhone("13800000116").attributes.put("watchlists", watchlists);  // the "all" tab's stock
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.until("the watchlist", () -> AppDriver.visibleText(main).contains("AAPL"));
            assertTrue(AppDriver.visibleText(main).contains("AAPL"));

            main.findViewById(R.id.img_drag).performClick();
            // The started intent is kept because the manager's result is later handed to main by
            // hand with it.
            Intent opened = shadowOf(main).peekNextStartedActivity();
            Activity manager = driver.follow(main);
            assertEquals(LabelManagerActivity.class, manager.getClass());
            // The label name is 证券经纪 plus the account number without its first four characters;
            // for example, a number ABCD1234 would give 证券经纪1234.
            String name = "证券经纪" + account.number.substring(4);
            driver.until("the account label", () -> AppDriver.visibleText(manager).contains(name));
            assertTrue(AppDriver.visibleText(manager).toString(), AppDriver.visibleText(manager).contains(name));

            manager.findViewById(R.id.tv_sync).performClick();  // sync: the authorization dialog, then the broker login
            driver.run(1000);  // taps under 500 ms apart count once
            // the authorization's tick box shows beside its words, starts ticked; unticked, 去授权 is disabled; ticked again, it goes
            Dialog authorize = ShadowDialog.getLatestDialog();
            // The wait ends only when the tick box has a size and sits on the same row as the
            // agreement words.
            android.view.View tick = driver.until("the authorization's tick box", () -> {
                android.view.View v = authorize.findViewById(R.id.iv_tips);
                return v.getWidth() > 0 && v.getHeight() > 0 && AppDriver.sameRow(v, authorize.findViewById(R.id.tv_vesting_instrument)) ? v : null;
            });
            android.view.View go = authorize.findViewById(R.id.tv_go_authorized);
            // its words on an opaque panel: 授权提示, the notice, the agreement line, 取消 and 去授权
            assertTrue("the dialog's panel is opaque", ChangePhoneTest.opaque(((android.view.ViewGroup) authorize.findViewById(android.R.id.content)).getChildAt(0)));
            for (int id : new int[]{R.id.tv_title1, R.id.tv_title2, R.id.tv_vesting_instrument, R.id.btn_cancel, R.id.tv_go_authorized})
                assertTrue(((TextView) AppDriver.seen(authorize.findViewById(id))).getText().length() > 0);
            assertEquals(manager.getString(R.string.lay_n4_go_authorize), ((TextView) go).getText().toString());
            // The tick starts selected with 去授权 enabled, and each tap on the tick flips both
            // together.
            assertTrue(tick.isSelected() && go.isEnabled());
            tick.performClick();
            assertFalse(tick.isSelected() || go.isEnabled());
            tick.performClick();
            assertTrue(tick.isSelected() && go.isEnabled());
            go.performClick();
            // The latest dialog counts as the broker login once it holds a password field.
            Dialog login = driver.until("the broker login", () -> ShadowDialog.getLatestDialog().findViewById(R.id.editText_password) != null ? ShadowDialog.getLatestDialog() : null);
            ((EditText) login.findViewById(R.id.editText_password)).setText("000000");  // a wrong password: its message, no label
            driver.run(500);  // taps under 500 ms apart count once
            login.findViewById(R.id.tv_ok).performClick();
            // The error text is empty until the server rejects the password, so the wait ends on
            // any text.
            driver.until("the wrong password's message", () -> ((TextView) login.findViewById(R.id.tv_number_error)).getText().length() > 0);
            assertEquals("交易密码错误", ((TextView) login.findViewById(R.id.tv_number_error)).getText().toString());
            // A rejected password must leave the user's syncedLabel attribute unset on the server.
            assertNull(driver.server.accounts.byPhone("13800000116").attributes.get("syncedLabel"));
            ((EditText) login.findViewById(R.id.editText_password)).setText("135790");
            driver.run(500);
            login.findViewById(R.id.tv_ok).performClick();
            // Success needs both the server's syncedLabel set to the account number and the
            // manager offering the cancel-sync string.
            driver.until("the synced label", () -> account.number.equals(driver.server.accounts.byPhone("13800000116").attributes.get("syncedLabel"))
                    && AppDriver.visibleText(manager).contains(manager.getString(R.string.str_sync_cancel)));
            assertEquals(account.number, driver.server.accounts.byPhone("13800000116").attributes.get("syncedLabel"));

            // Pressing back finishes the manager, leaving its result code and intent to be read
            // below.
            manager.onBackPressed();
            // main receives the manager's result as it would through onActivityResult, which lets
            // it act on the sync.
            shadowOf(main).receiveResult(opened, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
            TabLayout tabs = main.findViewById(R.id.tab_layout);
            // The selected tab must be the label, listing 腾讯控股 for 00700, with AAPL from the all
            // tab gone.
            driver.until("the label's holding", () -> name.equals(tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString())
                    && AppDriver.visibleText(main).contains("腾讯控股") && !AppDriver.visibleText(main).contains("AAPL"));
            assertEquals(name, tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
            List<String> shown = AppDriver.visibleText(main);
            assertTrue(shown.toString(), shown.contains("腾讯控股"));
            assertFalse(shown.toString(), shown.contains("AAPL"));
            // No request made during the sync may have hit a path the server does not know.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
