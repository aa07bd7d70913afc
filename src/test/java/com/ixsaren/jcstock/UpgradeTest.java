/*
 * Walks a holder of a cash broker account through adding a trading market, using the trade menu's
 * account-upgrade entry. Before the app is used, the test writes the holder's ID information into
 * the server's record and opens the account. Then marketChange() reaches UpgradeAccountActivity,
 * and shown() tracks which fragment the flow shows. The flow goes from market choice to the Stock
 * Connect authorization dialog, then to the signature pad, its confirmation and the submitted
 * result. The server's saved application is checked next. After UpgradeModule.decide approves it,
 * a second visit through marketChange() must show the authority granted.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsaren.jcstock.upgradeaccount.SignatureConfirmFragment2;
import com.ixsaren.jcstock.upgradeaccount.SignatureConfirmNewFragment;
import com.ixsaren.jcstock.upgradeaccount.UpgradeAccountActivity;
import com.ixsaren.jcstock.upgradeaccount.UpgradeAccountInfoFragment2;
import com.ixsaren.jcstock.upgradeaccount.UpgradeResultCompactFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;
import standin.TradeModule;
import standin.UpgradeModule;

/** A broker account holder applies to add the Stock Connect market; it shows pending, then approved. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Test
    public void holderSignsAMarketChangeWhichShowsPendingThenApproved() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000124", "abc12345");
            // u is the server's record for this phone; the ID information, the opened account and
            // the later decision are all attached to it.
            Accounts.User u = driver.server.accounts.byPhone("13800000124");
            // a holder of a cash account (account type 1): the account opened after the open-account steps, whose ID information the stand-in keeps
            u.attribute("openAccount", java.util.concurrent.ConcurrentHashMap::new).put("/account/submitIDInfo",
                    java.util.Map.of("name", "张三", "id", "110101199001011234", "account_type", "1"));
            // The account must exist on the server before the trade tab is opened, so the trade
            // home shows the holder's entries.
            TradeModule.of(driver.server).openAccount(u, "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            // until keeps polling while the lambda returns null, so this waits for the photo-ID
            // button to exist on the trade home.
            driver.until("the trade home", () -> main.findViewById(R.id.tv_photoid_btn));
            Activity upgrade = marketChange(driver, main);
            assertEquals(UpgradeAccountActivity.class, upgrade.getClass());
            driver.until("the markets", () -> shown(upgrade) instanceof UpgradeAccountInfoFragment2);
            assertTrue(shown(upgrade) instanceof UpgradeAccountInfoFragment2);

            View page = shown(upgrade).getView();
            // Tapping confirm before any market is chosen must leave the flow on this page and
            // show the choose-a-market toast.
            OpenAccountTest.reach(driver, page.findViewById(R.id.btn_confirm)).performClick();  // no market chosen
            assertEquals(upgrade.getString(R.string.str_choose_upgrade_market), ShadowToast.getTextOfLatestToast());
            // Choosing the Stock Connect row opens its authorization dialog, which has to be
            // agreed before the choice holds.
            OpenAccountTest.reach(driver, page.findViewById(R.id.ll_agreecn)).performClick();
            // 中华通 chosen after the empty 下一步 still asks for its authorization; ticked and agreed, it stays chosen
            android.app.Dialog asked = ShadowDialog.getLatestDialog();
            assertTrue("the Stock Connect authorization asked for", asked != null && asked.isShowing()
                    && AppDriver.find(asked.getWindow().getDecorView(), upgrade.getString(R.string.str_authorization_hints)) != null);
            // The checkbox is found by the two reminder strings joined together, so its label is
            // expected to show them as one text.
            SubscribeTest.tapText(asked, upgrade.getString(R.string.str_remind_content_1) + upgrade.getString(R.string.str_remind_content_2));
            SubscribeTest.tapText(asked, upgrade.getString(R.string.str_open_account_agree));
            // Agreeing must dismiss the dialog; only then does the next confirm move to the
            // signature step.
            assertTrue(!asked.isShowing());
            OpenAccountTest.reach(driver, page.findViewById(R.id.btn_confirm)).performClick();
            driver.until("the signature", () -> shown(upgrade) instanceof SignatureConfirmFragment2);
            assertTrue(shown(upgrade) instanceof SignatureConfirmFragment2);

            // the signature: saving an empty pad stays; signed, the confirm page submits it
            page = shown(upgrade).getView();
            OpenAccountTest.reach(driver, page.findViewById(R.id.sign_save)).performClick();
            // Time is advanced so that a move to a new page would have happened; the page is still
            // the signature fragment afterwards, so an empty pad is refused.
            driver.run(300);
            assertTrue(shown(upgrade) instanceof SignatureConfirmFragment2);
            // One stroke of touch events is dispatched to the pad before saving again.
            sign(page.findViewById(R.id.signview));
            OpenAccountTest.reach(driver, page.findViewById(R.id.sign_save)).performClick();
            driver.until("the signature's confirmation", () -> shown(upgrade) instanceof SignatureConfirmNewFragment);
            assertTrue(shown(upgrade) instanceof SignatureConfirmNewFragment);
            OpenAccountTest.reach(driver, shown(upgrade).getView().findViewById(R.id.btn_confirm)).performClick();
            driver.until("the submitted application", () -> shown(upgrade) instanceof UpgradeResultCompactFragment
                    && AppDriver.visibleText(upgrade).contains(upgrade.getString(R.string.str_application_submitted)));
            assertTrue(shown(upgrade) instanceof UpgradeResultCompactFragment);
            assertTrue(AppDriver.visibleText(upgrade).contains(upgrade.getString(R.string.str_application_submitted)));
            TypeChangeTest.atFoot(upgrade, "job24-market-submitted", R.id.tv_result, R.id.tv_reason);
            // The application the server stored under marketChange records market_change as "4"
            // for the single Stock Connect choice made above.
            assertEquals("4", UpgradeModule.application(u, "marketChange").get("market_change"));

            // approved at the desk, the next visit shows the authority granted
            UpgradeModule.decide(u, "marketChange", "1", "");
            // The flow is reopened from the trade menu so that a fresh activity loads the decided
            // state rather than the one already shown.
            Activity again = marketChange(driver, main);
            driver.until("the authority granted", () -> AppDriver.visibleText(again).contains(again.getString(R.string.str_update_authority_successed)));
            assertTrue(AppDriver.visibleText(again).contains(again.getString(R.string.str_update_authority_successed)));
        }
    }

    /** The trade menu's 账户升级: its dialog's 增加交易权限, shown with its word, opens the market change. */
    private static Activity marketChange(AppDriver driver, Activity main) throws Exception {
        driver.tradeMenu(main, "全部");
        // The popup's entries are found by a tag holding their icon's drawable id, here the
        // account-upgrade icon.
        OpenAccountTest.reach(driver, AppDriver.popup().findViewWithTag(R.drawable.jc_icon_account_update)).performClick();
        View entry = ShadowDialog.getLatestDialog().findViewById(R.id.ll_trading_authority);
        // Waits until the entry is laid out with a height and carries its text, so the tap lands
        // on a drawn row.
        driver.until("the dialog's 增加交易权限", () -> entry.getHeight() > 0 && AppDriver.find(entry, main.getString(R.string.str_increase_the_trading_authority)) != null);
        OpenAccountTest.reach(driver, entry).performClick();
        return open(driver, main);
    }

    /** Opens the screen the given one started. */
    private static Activity open(AppDriver driver, Activity from) throws Exception {
        // Robolectric's getNextStartedActivity removes the intent from the queue, and driver.start
        // brings up the activity it names.
        return driver.start(shadowOf(from).getNextStartedActivity());
    }

    /** A stroke across the signature pad. */
    private static void sign(View pad) {
        // All events share t as their down time; the event times step forward from it.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Eight moves 20 ms apart. x runs 25, 40 up to 130 in steps of 15, while y alternates
        // between 30 for odd i and 10 for even i, tracing a zigzag.
        for (int i = 1; i <= 8; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + (i % 2) * 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 130, 20, 0));
    }

    private static Fragment shown(Activity a) {
        Fragment shown = null;
        // The last visible fragment in the manager's list wins; with none visible the result stays
        // null, and the callers' instanceof checks then fail.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
        return shown;
    }
}
