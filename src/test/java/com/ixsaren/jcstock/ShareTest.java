/*
 * Logs in, opens a trade account funded in HKD and walks the trade home. Each further entry is
 * checked for its caption and for which activity its tap starts; 一键清仓 on an account without
 * holdings raises a dialog instead. It then adds a holding and leaves an open buy order. Next it
 * opens the holding's share card, checks the values, their captions and that no two of them
 * overlap, switches to the amount view, tries the share targets and cancels. Last it opens the
 * day's orders tab and checks that the order row's share icon starts a share page of type 4.
 */
package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ixsaren.jcstock.share.SocialShareActivity;

import java.util.ArrayList;
import java.util.List;

import standin.TradeModule;

/** The trade home's further entries; a holding's share card, its targets and 取消; the day's order menu's 分享. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Test
    public void shareCardTargetsAndTradeEntries() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000079", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000079"), "135790");
            trade.credit(account, "HKD", 200000, "入金");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            View decor = main.getWindow().getDecorView();

            // 79.6: the trade home's further entries show their words and run their branches (一键清仓 without holdings:
            // its dialog); the others don't show
            d.until("一键清仓", () -> find(decor, "一键清仓"));
            ScrollView page = AppDriver.find(decor, ScrollView.class);
            // Emptying the queue first means each getNextStartedActivity below belongs to the
            // entry just tapped.
            shadowOf(main).clearNextStartedActivities();
            // Each row gives the entry's view id, its caption, and the activity its tap should
            // start, or null for none.
            Object[][] entries = {{R.id.rd_query, "查询", TradeMoreActivity.class}, {R.id.rl_open_more, "更多", TradeMoreChooseActivity.class},
                    {R.id.rl_stockbank_transaction, "银证转账", StockBankTransaction.class}, {R.id.rl_sell_all_stock, "一键清仓", null}};
            for (Object[] e : entries) {
                View entry = main.findViewById((Integer) e[0]);
                assertNotNull((String) e[1], find(entry, (String) e[1]));
                // The entry is scrolled into the page's visible area before it is tapped.
                AppDriver.dragUntilInside(page, entry);
                entry.performClick();
                d.run(300);
                android.content.Intent started = shadowOf(main).getNextStartedActivity();
                // Class names are compared, with null on both sides when nothing starts; the
                // caption labels a failure.
                assertEquals((String) e[1], e[2] == null ? null : ((Class<?>) e[2]).getName(), started == null ? null : started.getComponent().getClassName());
            }
            // The latest dialog comes from 一键清仓, the last entry in the loop.
            android.app.Dialog none = ShadowDialog.getLatestDialog();
            assertTrue(none.isShowing() && find(none.getWindow().getDecorView(), "该账户暂无持仓股票，无法执行一键清仓操作") != null);
            find(none.getWindow().getDecorView(), "我知道了").performClick();
            // These three entries must not be shown on this trade home.
            for (int id : new int[]{R.id.bottom_button_layout, R.id.rl_place_holder2, R.id.rl_repurchase}) assertFalse(main.findViewById(id).isShown());

            // The holding is put on the account directly, so it is there when the holdings are
            // refreshed.
            account.positions.put("00700", new double[]{200, 200, 350, 0});
            Activity buy = d.unlockedOrderScreen(main, "135790");
            d.pick(buy, "09988", "阿里巴巴-SW");
            d.buy(buy, "70", "100");  // below the market, left open
            // The order count on the server account confirms the buy was placed before leaving the
            // screen.
            d.until("the open buy", () -> account.orders.size() == 1);
            buy.onBackPressed();
            // Refreshing makes the holdings list pick up the position just added.
            main.findViewById(R.id.image_button_refresh).performClick();

            // 79.3: a holding's menu → 分享: the card's values, each with its caption, apart from each other
            View cell = d.until("the holding", () -> find(decor, "00700"));
            while (cell.getId() != R.id.rl_table_first_boddy_item) cell = (View) cell.getParent();
            AppDriver.drag(find(decor, "新股申购"), -400);
            // Tapping the holding's row opens its popup menu, whose quotation entry leads to the
            // share card.
            cell.performClick();
            d.until("the row's menu", () -> AppDriver.popup().findViewById(R.id.ll_pos_list_quotation).isShown());
            AppDriver.popup().findViewById(R.id.ll_pos_list_quotation).performClick();
            Activity share = d.follow(main);
            assertEquals(SocialShareActivity.class, share.getClass());
            String shown = String.join("|", AppDriver.visibleText(share));
            // Each value's on-screen rectangle is kept so that every later one can be checked
            // against all earlier ones for overlap.
            List<Rect> apart = new ArrayList<>();
            for (int id : new int[]{R.id.tv_stock_name, R.id.tv_stock_code, R.id.tv_content_top, R.id.tv_rate, R.id.tv_stock_cost, R.id.tv_stock_price, R.id.tv_user_name, R.id.tv_date}) {
                Rect r = onScreen(assertSeen(share.findViewById(id)));
                for (Rect other : apart) assertFalse(shown, Rect.intersects(r, other));
                apart.add(r);
            }
            String rate = text(share, R.id.tv_rate);
            // Visible texts are joined with "|", so each caption must be followed directly by its
            // value, e.g. "成本|" then the cost text.
            assertTrue(shown, shown.contains("腾讯控股|00700|") && shown.contains("盈亏比|" + rate + "|成本|" + text(share, R.id.tv_stock_cost) + "|现价|" + text(share, R.id.tv_stock_price)));
            // 盈亏额 shows the amount under its caption
            share.findViewById(R.id.rb_2).performClick();
            assertEquals("盈亏额", text(share, R.id.tv_content_top));
            // The amount must be digits, commas and dots followed by 港币, such as 1,234.00港币.
            assertTrue(text(share, R.id.tv_rate), text(share, R.id.tv_rate).matches("[\\d,.]+港币"));
            // each share target shows with its name; QQ's shares through the share stand-in, which can't reach it
            for (int id : new int[]{R.id.iv_friend, R.id.iv_circle, R.id.iv_qq, R.id.iv_twitter, R.id.iv_weibo}) {
                View target = assertSeen(share.findViewById(id));
                // Each target's name label is expected as the second child of its parent.
                assertTrue(((android.view.ViewGroup) target.getParent()).getChildAt(1) instanceof TextView);
            }
            share.findViewById(R.id.iv_qq).performClick();
            // Sharing to QQ cannot complete in the test, so the wait is for the failure toast that
            // ends the attempt.
            d.until("the share's end", () -> "QQ 分享失败".equals(ShadowToast.getTextOfLatestToast()));
            share.findViewById(R.id.tv_cancel).performClick();
            assertTrue(share.isFinishing());

            // 79.5: 当日委托's row menu: its share icon opens the order's share page
            View tab = d.until("the orders tab", () -> java.util.Optional.ofNullable(find(decor, "当日委托(0)")).orElse(find(decor, "当日委托(1)")));
            while (!tab.isClickable()) tab = (View) tab.getParent();
            tab.performClick();
            View holdings = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.ixsaren.jcstock.trade.pages.HoldingsFragment).findFirst().get().getView();
            // The holdings fragment's pager is slid so its day's orders page is shown.
            d.slide(holdings.findViewById(R.id.pager));
            // 已报 marks the open buy; the loop below climbs from that text to its whole row.
            View row = d.until("the open order", () -> find(decor, "已报"));
            while (row.getId() != R.id.ll_content) row = (View) row.getParent();
            AppDriver.dragUntilInside(page, row);
            row.performClick();
            View icon = d.until("the menu's share icon", () -> AppDriver.seen(AppDriver.popup().findViewById(R.id.iv_share)));
            icon.performClick();
            Activity orderShare = d.follow(main);
            assertEquals(SocialShareActivity.class, orderShare.getClass());
            // A share page opened from an order row carries type 4 in its share bean.
            assertEquals(4, (int) ((SocialShareActivity) orderShare).getShareBean().getType());
        }
    }

    /**
     * Returns the view after asserting it is visible, so the check can be chained into a lookup.
     */
    private static View assertSeen(View view) {
        assertNotNull(AppDriver.seen(view));
        return view;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
