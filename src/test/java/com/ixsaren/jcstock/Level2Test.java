package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;

/** The Level-2 packages from a message, their market tabs, a money order left unpaid by Alipay, too few coins, gold-coin purchases
 *  renewing one another in My Level-2, whose product row opens the packages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1000dp")
public class Level2Test {

    @Test
    public void packagesListedMoneyStaysUnpaidTooFewCoinsRefusedGoldCoinsBuyLevel2() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000017", "abc12345");
            Accounts.User user = driver.server.accounts.byPhone("13800000017");
            // the packages, from a message whose jump kind is a page ("02"): the HK Level-2 packages (1016)
            user.<List<Map<String, Object>>>attribute("messages", CopyOnWriteArrayList::new).add(new ConcurrentHashMap<>(Map.of("msg_id", 1,
                    "type", "02", "page", "1016", "msg_type", 6, "title", "港股Level-2", "content", "十档买卖盘", "msg_time", System.currentTimeMillis(),
                    "date_str", "2026-12-17 09:30:00", "has_read", 0)));
            main.findViewById(R.id.rd_bottom_me).performClick();
            // 我的Level2 opens the web screen, whose title row (back icon and title) takes a page start as a device's web view reports it
            View myLevel2 = driver.until("我的Level2 on the me tab", () -> AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_my_level2)));
            while (!myLevel2.isClickable()) myLevel2 = (View) myLevel2.getParent();
            myLevel2.performClick();
            Activity web = driver.follow(main);
            assertEquals(com.ixsaren.jcstock.opt.GuessMarketActivity.class, web.getClass());
            android.webkit.WebView page = web.findViewById(R.id.webView);
            String url = driver.until("the page's address", () -> shadowOf(page).getLastLoadedUrl());
            shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
            driver.run(500);  // the title row's theme, posted from the page start, applies without an exception
            assertTrue(AppDriver.sameRow(web.findViewById(R.id.ib_back), web.findViewById(R.id.common_title_id)));
            assertTrue(AppDriver.sameRow(web.findViewById(R.id.activity_title), web.findViewById(R.id.common_title_id)));
            driver.until("the me tab", () -> main.<View>findViewById(R.id.ll_my_message)).performClick();
            Activity centre = driver.follow(main);
            ListView classes = centre.findViewById(R.id.listView);
            classes.performItemClick(classes.getChildAt(0), 0, 0);
            Activity messages = driver.follow(centre);
            ListView rows = ((PullToRefreshListView) messages.findViewById(R.id.listView)).getRefreshableView();
            rows.performItemClick(rows.getChildAt(2), 2, 0);
            Activity quotes = driver.follow(messages);
            assertEquals(Level2AdvancedQuotesActivity.class, quotes.getClass());
            List<String> shown = AppDriver.visibleText(quotes);
            assertTrue(shown.toString(), shown.contains("嘉币兑换") && shown.contains("HK$30/月"));
            // each market tab shows its own packages
            Fragment hk = shownFragment(quotes);
            quotes.findViewById(R.id.rb_first).performClick();
            driver.until("the A-share packages", () -> shownFragment(quotes) != hk && AppDriver.visibleText(quotes).contains("¥20/月"));
            quotes.findViewById(R.id.rb_three).performClick();
            driver.until("the US packages", () -> AppDriver.visibleText(quotes).contains("US$5/月"));
            assertFalse(AppDriver.visibleText(quotes).contains("HK$30/月"));
            quotes.findViewById(R.id.rb_second).performClick();
            driver.until("the HK packages again", () -> shownFragment(quotes) == hk);
            // the screen turns: the system makes it and its fragments again, which show the packages, and the tabs still switch
            Activity turned = driver.turn(quotes);
            driver.until("the HK packages after the turn", () -> AppDriver.visibleText(turned).contains("HK$30/月"));
            turned.findViewById(R.id.rb_first).performClick();
            driver.until("the A-share packages after the turn", () -> AppDriver.visibleText(turned).contains("¥20/月"));

            // money: the order goes to the Alipay stand-in, which leaves it unpaid
            // started as only Level2AdvancedQuotesActivity.java:195 starts it, in an onClick (:180) no view has; the quotes' buttons (Level2AdvancedFragment.java:145-153) open the H5 order page (:168-182)
            Activity money = driver.start(new Intent(quotes, Level2MoneyPaymentActivity.class).putExtra("buytype", 2));
            driver.until("the fees", () -> ((TextView) money.findViewById(R.id.tv_gold_mounth)).getText().toString().endsWith(money.getString(R.string.str_yuan)));
            money.findViewById(R.id.btn_confirm_payment).performClick();
            driver.until("the payment's end", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            assertFalse(money.isFinishing());
            assertFalse(user.attributes.containsKey("lv2"));

            // too few gold coins: the code's message, no way to confirm
            user.attributes.put("goldcoins", 100);
            // started likewise: only Level2AdvancedQuotesActivity.java:191 starts it, in that onClick no view has
            Intent convert = new Intent(quotes, Level2GoldConvertActivity.class).putExtra("buytype", 1);
            Activity gold = driver.start(convert);
            driver.until("the gold fees", () -> ((TextView) gold.findViewById(R.id.tv_gold_mounth)).getText().toString().endsWith(gold.getString(R.string.str_gold_num)));
            gold.findViewById(R.id.iv_agree_protocol).performClick();
            assertTrue(gold.findViewById(R.id.tv_account_gold_insufficient).isShown());
            assertFalse(gold.findViewById(R.id.btn_confirm_gold_convert).isEnabled());
            gold.finish();

            // gold coins the user holds at the stand-in buy a month
            user.attributes.put("goldcoins", 1000);
            Activity buy = driver.start(convert);
            driver.until("the gold fees", () -> ((TextView) buy.findViewById(R.id.tv_gold_mounth)).getText().toString().endsWith(buy.getString(R.string.str_gold_num)));
            // the box starts ticked on each opening, though the last one unticked it: a tap unticks it and greys 确定, a second ticks it
            buy.findViewById(R.id.iv_agree_protocol).performClick();
            assertFalse(buy.findViewById(R.id.btn_confirm_gold_convert).isEnabled());
            buy.findViewById(R.id.iv_agree_protocol).performClick();
            assertTrue(buy.findViewById(R.id.btn_confirm_gold_convert).isEnabled());
            buy.findViewById(R.id.btn_confirm_gold_convert).performClick();
            click(ShadowDialog.getLatestDialog(), buy.getString(R.string.str_st_confirm));
            driver.until("the purchase", buy::isFinishing);
            assertTrue(buy.isFinishing());
            assertEquals(700, user.attributes.get("goldcoins"));
            // a second month renews from the end of the first: the order page shows the later end
            String end = java.time.LocalDate.now().plusMonths(1).plusMonths(1).toString();
            Activity renew = driver.start(convert);
            driver.until("the renewal's end " + end, () -> AppDriver.visibleText(renew).contains(end));
            renew.findViewById(R.id.iv_agree_protocol).performClick();
            renew.findViewById(R.id.btn_confirm_gold_convert).performClick();
            click(ShadowDialog.getLatestDialog(), renew.getString(R.string.str_st_confirm));
            driver.until("the second month bought", () -> renew.isFinishing());
            // started: only Level2RecordActivity.java:55 (立即订阅, shown with no records) and Level2AdvancedFragment.java:324 (the H5 order page's OK) start it; 我的Level2 opens the H5 store (MyFragment.java:471)
            Activity my = driver.start(new Intent(main, MyLevel2Activity.class));
            driver.until("the expiry " + end, () -> AppDriver.visibleText(my).contains(end));
            // the product row opens its packages
            RecyclerView products = my.findViewById(R.id.recycler_view);
            View product = products.getChildAt(0).findViewById(R.id.content_view);
            assertTrue("the product row has height to tap", product.isShown() && product.getHeight() > 0);
            product.performClick();
            assertEquals(Level2AdvancedQuotesActivity.class, driver.follow(my).getClass());
            my.findViewById(R.id.tv_right_label).performClick();
            Activity record = driver.follow(my);
            assertTrue(AppDriver.visibleText(record).stream().anyMatch(t -> t.endsWith(end)));
        }
    }

    /** The packages fragment the screen shows. */
    private static Fragment shownFragment(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    private static void click(android.app.Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        assertTrue("button " + text, button != null);
        button.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
