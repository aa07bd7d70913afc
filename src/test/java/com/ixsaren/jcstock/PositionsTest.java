package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ixsaren.jcstock.module.orders.OrderListActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.TradeModule;

/** The trade tab's holdings page lists the account's positions with the stand-in's figures (a new buy's after 刷新), re-sorted by the day's profit; a row's menu sells it; its 当日委托 tab lists the day's orders; a finger's drag scrolls the tab to its rows and to 查看更多 at 300 orders and back. */
@RunWith(RobolectricTestRunner.class)
public class PositionsTest {
    @Test
    public void tradeTabListsAndSortsPositions() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000020", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000020"), "135790");
            // what two filled buys leave: code → {qty, available, cost, collateral}
            account.positions.put("00700", new double[]{200, 200, 350, 0});
            account.positions.put("AAPL", new double[]{10, 10, 150, 0});
            trade.credit(account, "HKD", 200000, "入金");
            // a third, bought on the order screen from the trade tab and filled at once; back on the tab, its 刷新
            Activity buy = d.unlockedOrderScreen(main, "135790");
            d.pick(buy, "09988", "阿里巴巴-SW");
            d.buy(buy, "200", "100");
            d.until("the buy filled", () -> account.positions.containsKey("09988"));
            d.until("the fill listed", () -> AppDriver.visibleText(buy).contains("已成交"));
            d.buy(buy, "70", "100");  // and one below the market, left open
            d.until("the open buy", () -> account.orders.size() == 2);
            buy.onBackPressed();
            main.findViewById(R.id.image_button_refresh).performClick();
            // each row: code, name, day's profit, total profit and its rate, quantity and market value, last price and cost,
            // share of the assets
            Pattern row = Pattern.compile("(\\w+)\\|[^|]+\\|(-?[\\d,.]+)\\|(-?[\\d,.]+)\\n(-?[\\d.]+)%\\|(\\d+)\\n([\\d,.]+)\\|([\\d.]+)\\n([\\d.]+)\\|([\\d.]+)%");
            d.until("the three positions", () -> row.matcher(String.join("|", AppDriver.visibleText(main))).results().count() == 3);
            String shown = String.join("|", AppDriver.visibleText(main));
            // one holdings tab bar: the trade home that the page hosts keeps its own positions pager hidden
            assertEquals(shown, 1, AppDriver.visibleText(main).stream().filter(main.getString(R.string.str_position_1)::equals).count());
            Matcher m = row.matcher(shown);
            StringBuilder order = new StringBuilder();
            while (m.find()) {
                double[] p = account.positions.get(m.group(1));
                double last = Double.parseDouble(m.group(7));
                assertEquals(p[0], Double.parseDouble(m.group(5)), 0);
                assertEquals(p[2], Double.parseDouble(m.group(8)), 0.0001);
                assertEquals(last * p[0], number(m.group(6)), 0.01);
                assertEquals((last - p[2]) * p[0], number(m.group(3)), 0.01);
                assertEquals((last - d.server.market.get(m.group(1)).preClose) * p[0], number(m.group(2)), 0.01);
                assertEquals((last / p[2] - 1) * 100, number(m.group(4)), 0.01);
                assertTrue(number(m.group(9)) > 0 && number(m.group(9)) <= 100);
                order.append(m.group(1)).append(' ');
            }
            assertEquals(shown, 3, order.toString().split(" ").length);

            // sorting by the day's profit orders the rows of each market by it, one way, then the other
            String[] sorted = new String[2];
            for (int i = 0; i < 2; i++) {
                find(main.getWindow().getDecorView(), "当日盈亏").performClick();
                d.run(500);
                sorted[i] = "";
                for (m = row.matcher(String.join("|", AppDriver.visibleText(main))); m.find(); ) if (!m.group(1).equals("AAPL")) sorted[i] += m.group(2) + " ";
            }
            String[] first = sorted[0].trim().split(" ");
            assertEquals(sorted[0] + "/" + sorted[1], first[1] + " " + first[0] + " ", sorted[1]);
            assertTrue(sorted[0], number(first[0]) != number(first[1]));
            // a row's tap opens its menu; its 卖出 opens the order screen on the sell page with the row's stock
            View cell = find(main.getWindow().getDecorView(), "00700");
            while (cell.getId() != R.id.rl_table_first_boddy_item) cell = (View) cell.getParent();
            // the positions sit below the account's card: the user drags the page up from the trade home's 新股申购 to its
            // end, where the row sits higher (rows near the screen's foot get no menu); the drag opens nothing
            ScrollView page = AppDriver.find(main.getWindow().getDecorView(), ScrollView.class);
            int rowTop = AppDriver.onScreen(cell).top;
            shadowOf(main).clearNextStartedActivities();
            AppDriver.drag(find(main.getWindow().getDecorView(), "新股申购"), -500);
            assertTrue(AppDriver.onScreen(cell).top < rowTop && page.getScrollY() == page.getChildAt(0).getHeight() - page.getHeight());
            assertNull(shadowOf(main).getNextStartedActivity());
            // the menu drops into the gap that opens under the tapped row: the top row's (AAPL), then, that menu
            // open, a lower row's
            View top = find(main.getWindow().getDecorView(), "AAPL");
            while (top.getId() != R.id.rl_table_first_boddy_item) top = (View) top.getParent();
            for (View tapped : new View[]{top, cell}) {
                tapped.performClick();
                d.until("the menu under its row", () -> tapped.isShown() && AppDriver.onScreen(AppDriver.popup()).top == AppDriver.onScreen(tapped).bottom);
            }
            // its menu: each choice within the popup, with its word
            View menu = AppDriver.popup();
            d.until("each choice within the row's menu", () -> java.util.stream.Stream.of("买入", "概况", "分享", "卖出", "交易记录")
                    .allMatch(word -> AppDriver.onScreen(menu).contains(AppDriver.onScreen(find(menu, word)))));
            AppDriver.popup().findViewById(R.id.ll_pos_list_sell).performClick();
            Activity sell = d.follow(main);
            assertTrue(((RadioButton) sell.findViewById(R.id.rb_sell)).isChecked());
            d.until("the row's stock on the order screen", () -> "腾讯控股".equals(((TextView) sell.findViewById(R.id.tv_stock_name)).getText().toString()));

            // back on the tab, its 当日委托 tab lists the day's orders, the open one counted; after the open one fills, 刷新
            // shows it filled
            sell.onBackPressed();
            View tab = d.until("the orders tab", () -> find(main.getWindow().getDecorView(), "当日委托(0)"));
            while (!tab.isClickable()) tab = (View) tab.getParent();
            tab.performClick();
            d.until("the day's two orders", () -> AppDriver.visibleText(main).containsAll(java.util.List.of("当日委托(1)", "已报", "已成交")));
            View holdings = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.ixsaren.jcstock.trade.pages.HoldingsFragment).findFirst().get().getView();
            d.slide(holdings.findViewById(R.id.pager));
            d.server.market.get("09988").last = 60;
            d.server.market.tick();
            for (int i = 0; i < 5 && page.getScrollY() > 0; i++) AppDriver.drag(page, 500);  // back up to the trade home's 刷新
            View refresh = main.findViewById(R.id.image_button_refresh);
            assertTrue(refresh.isShown() && "刷新".contentEquals(refresh.getContentDescription()));
            refresh.performClick();
            d.until("both filled", () -> AppDriver.visibleText(main).contains("当日委托(0)") && !AppDriver.visibleText(main).contains("已报"));
            // its rows, each with its divider, fill the 67 dp a row that the list is given, leaving no blank below them
            ListView orders = holdings.findViewById(R.id.lv_order_list);
            d.until("the rows filling the list", () -> orders.getChildAt(orders.getChildCount() - 1).getBottom() + orders.getDividerHeight() == orders.getHeight());

            // at 300 orders, a full page, 查看更多 shows below them: the user drags the page up to it, and it opens the order list;
            // dragging down brings back the page's top, opening nothing
            for (int i = 0; i < 298; i++) {
                Map<String, Object> copy = new HashMap<>(account.orders.get(0));
                copy.put("order_seq", String.valueOf(9000 + i));
                account.orders.add(copy);
            }
            d.until("刷新 back after its refresh", refresh::isShown);
            refresh.performClick();
            View more = d.until("查看更多 below the 300 orders", () -> find(main.getWindow().getDecorView(), "查看更多"));
            for (int i = 0; i < 150 && !AppDriver.onScreen(page).contains(AppDriver.onScreen(more).centerX(), AppDriver.onScreen(more).centerY()); i++)
                AppDriver.drag(page, -500);
            more.performClick();
            Activity list = d.follow(main);
            assertEquals(OrderListActivity.class, list.getClass());
            list.onBackPressed();
            for (int i = 0; i < 150 && page.getScrollY() > 0; i++) AppDriver.drag(page, 500);
            assertEquals(0, page.getScrollY());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    private static double number(String text) {
        return Double.parseDouble(text.replace(",", ""));
    }
}
