package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The watchlist tab, adding stocks from search, and the edit screen's pin and delete; its landscape table. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1000dp")
public class WatchlistTest {

    @Test
    public void addedStocksShowWithPricesAndEditsArePinnedDeletedAndSaved() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000016", "abc12345");
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.until("the empty watchlist", () -> main.findViewById(R.id.layout_empty_stock).isShown());
            // nothing stored yet: the code's empty view
            assertTrue(main.findViewById(R.id.layout_empty_stock).isShown());
            // 自选's title and its search icon share the top row; the label manager icon sits at the end of the label tabs' row
            View home = fragment(main, com.ixsaren.jcstock.module.watchlist.HomeFragment.class).getView();
            titleRow(home, main.getString(R.string.log_option));
            View manager = home.findViewById(R.id.img_drag);
            assertTrue("the label manager icon on the tabs' row", manager.getWidth() > 0 && manager.getHeight() > 0 && manager.getWidth() < home.getWidth() / 4
                    && AppDriver.sameRow(manager, home.findViewById(R.id.tab_layout)) && AppDriver.onScreen(home.findViewById(R.id.tab_layout)).right <= AppDriver.onScreen(manager).left);

            main.findViewById(R.id.img_right_one).performClick();
            Activity search = driver.follow(main);
            for (String code : new String[]{"00700", "AAPL", "TSLA"}) {
                ((EditText) search.findViewById(R.id.et_search)).setText(code);
                driver.until(code + " found", () -> AppDriver.find(search.findViewById(R.id.lv_result), code));
                ((ListView) search.findViewById(R.id.lv_result)).getChildAt(0).findViewById(R.id.ll_add).performClick();
                driver.until(code + " added", () -> String.valueOf(driver.server.accounts.byPhone("13800000016").attributes.get("watchlists")).contains(code));
                // as a user sees it, the app takes the save's answer before the next search: that answer flips the flag of the row
                // at the tapped place (SearchActivity.updateFavoriteFlag), a new search's row if it came first
                driver.until(code + "'s 添加自选成功", () -> search.getString(R.string.str_add_stock_favorite_success).equals(ShadowToast.getTextOfLatestToast()));
                ShadowToast.reset();
            }
            search.finish();
            driver.until("the three stocks", () -> AppDriver.visibleText(main).containsAll(List.of("TSLA", "AAPL", "00700"))
                    && Double.parseDouble(AppDriver.visibleText(main).get(AppDriver.visibleText(main).indexOf("腾讯控股") + 1)) > 0);
            List<String> shown = AppDriver.visibleText(main);
            assertTrue(shown.toString(), shown.indexOf("TSLA") < shown.indexOf("AAPL") && shown.indexOf("AAPL") < shown.indexOf("00700"));
            double price = Double.parseDouble(shown.get(shown.indexOf("腾讯控股") + 1));  // the stand-in's quote
            assertEquals(driver.server.market.get("00700").last, price, 10);

            main.findViewById(R.id.iv_go_edit).performClick();
            Activity edit = driver.follow(main);
            ListView rows = edit.findViewById(R.id.drag_listview);
            rows.getChildAt(2).findViewById(R.id.ll_5).performClick();  // pin 00700 to the top
            driver.run(500);
            rows.performItemClick(rows.getChildAt(1), 1, 1);  // select TSLA, now second
            edit.findViewById(R.id.tv_delete).performClick();
            click(ShadowDialog.getLatestDialog(), edit.getString(R.string.str_OK));
            edit.findViewById(R.id.tv_right_label).performClick();
            driver.until("the edit saved and shown", () -> !AppDriver.visibleText(main).contains("TSLA")
                    && String.valueOf(driver.server.accounts.byPhone("13800000016").attributes.get("watchlists")).contains("0=[00700, AAPL]"));

            assertEquals("[00700, AAPL]", String.valueOf(driver.server.accounts.byPhone("13800000016").attributes.get("watchlists")).replaceAll(".*0=(\\[[^]]*]).*", "$1"));
            shown = AppDriver.visibleText(main);
            assertTrue(shown.toString(), shown.indexOf("00700") < shown.indexOf("AAPL") && !shown.contains("TSLA"));

            // a row's long-press menu names what it does; its 置顶 moves AAPL first at the stand-in
            View row = AppDriver.find(main.getWindow().getDecorView(), "AAPL");
            while (row.getId() != R.id.contentView) row = (View) row.getParent();
            row.performLongClick();
            assertTrue(AppDriver.find(AppDriver.popup(), "批量编辑") != null && AppDriver.find(AppDriver.popup(), "删除") != null);
            AppDriver.find(AppDriver.popup(), "置顶").performClick();
            driver.until("AAPL on top", () -> String.valueOf(driver.server.accounts.byPhone("13800000016").attributes.get("watchlists")).contains("0=[AAPL, 00700]"));

            // the sort bar's landscape icon: the label's stocks in the table's columns under worded headers side by side;
            // 最新价 sorts them (the portrait list's way: its first tap lowest first), again the other way; the header dragged sideways takes the rows with it
            main.findViewById(R.id.iv_go_landscape).performClick();
            Activity land = driver.follow(main);
            ListView table = ((com.ixsaren.jcstock.view.support.PullToRefreshRadioListView) land.findViewById(R.id.lv_table)).getRefreshableView();
            assertEquals(List.of("苹果", "腾讯控股"), driver.until("the table's rows", () -> names(table)));
            int[] headers = {R.id.tv_name_1, R.id.tv_name_2, R.id.tv_name_3, R.id.tv_name_4, R.id.tv_name_5, R.id.tv_name_6, R.id.tv_name_7, R.id.tv_name_8};
            for (int k = 1; k < headers.length; k++)
                assertTrue(k + "", ((TextView) land.findViewById(headers[k])).getText().length() > 0 && AppDriver.sameRow(land.findViewById(headers[k]), land.findViewById(headers[0]))
                        && AppDriver.onScreen(land.findViewById(headers[k - 1])).right <= AppDriver.onScreen(land.findViewById(headers[k])).left);
            TextView byPrice = land.findViewById(R.id.tv_name_2);
            assertEquals("最新价", byPrice.getText().toString());
            byPrice.performClick();
            driver.until("the lowest price first", () -> List.of("苹果", "腾讯控股").equals(names(table)));
            byPrice.performClick();
            driver.until("the highest price first", () -> List.of("腾讯控股", "苹果").equals(names(table)));
            View title = land.findViewById(R.id.item_scroll_title);
            AppDriver.drag(title, -200, 0);
            assertTrue(title.getScrollX() > 0);
            for (int k = 0; k < table.getChildCount(); k++)
                if (table.getChildAt(k).findViewById(R.id.item_scroll) != null) assertEquals(title.getScrollX(), table.getChildAt(k).findViewById(R.id.item_scroll).getScrollX());
            // the table is a landscape screen; 换手率 (the day's volume over the shares in issue) sorts it, its second tap highest first
            assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, land.getPackageManager().getActivityInfo(land.getComponentName(), 0).screenOrientation);
            AppDriver.drag(title, -1000, 0);
            land.findViewById(R.id.tv_name_8).performClick();
            land.findViewById(R.id.tv_name_8).performClick();
            driver.until("the highest 换手率 first", () -> List.of("腾讯控股", "苹果").equals(names(table)));
            land.finish();
            // under the price sort, a stock added from search shows once the list comes back
            main.findViewById(R.id.tv_latest_price_sort).performClick();
            main.findViewById(R.id.img_right_one).performClick();
            Activity again = driver.follow(main);
            ((EditText) again.findViewById(R.id.et_search)).setText("TSLA");
            driver.until("TSLA found", () -> AppDriver.find(again.findViewById(R.id.lv_result), "TSLA"));
            ((ListView) again.findViewById(R.id.lv_result)).getChildAt(0).findViewById(R.id.ll_add).performClick();
            driver.until("TSLA's 添加自选成功", () -> again.getString(R.string.str_add_stock_favorite_success).equals(ShadowToast.getTextOfLatestToast()));
            again.finish();
            driver.until("TSLA under the sort", () -> AppDriver.visibleText(main).contains("TSLA"));

            // 行情's title shares its row with its search icon too
            main.findViewById(R.id.rd_bottom_stock).performClick();
            View market = driver.until("the market tab", () -> {
                androidx.fragment.app.Fragment f = fragment(main, com.ixsaren.jcstock.module.market.MarketFragment.class);
                return f != null && f.getView() != null && f.getView().isShown() ? f.getView() : null;
            });
            titleRow(market, main.getString(R.string.str_market));
        }
    }

    /** The names of the table's shown rows, or null while it shows none. */
    private static List<String> names(ListView table) {
        List<String> out = new java.util.ArrayList<>();
        for (int k = 0; k < table.getChildCount(); k++) {
            View name = table.getChildAt(k).findViewById(R.id.tv_content);
            if (name != null && name.isShown()) out.add(((TextView) name).getText().toString());
        }
        return out.isEmpty() ? null : out;
    }

    /** The title reads its word, and it and the search icon (shown, with a size) lie in one row at the page's top. */
    private static void titleRow(View page, String word) {
        TextView title = page.findViewById(R.id.tv_title);
        View search = page.findViewById(R.id.img_right_one);
        assertEquals(word, title.getText().toString());
        assertTrue(word + "'s title and search icon in one row", search.getWidth() > 0 && search.getHeight() > 0
                && AppDriver.sameRow(title, search) && AppDriver.sameRow(search, title) && AppDriver.onScreen(title).right <= AppDriver.onScreen(search).left);
    }

    /** The shown fragment of that type among the screen's fragments and theirs. */
    private static androidx.fragment.app.Fragment fragment(Activity main, Class<?> type) {
        java.util.ArrayDeque<androidx.fragment.app.Fragment> all = new java.util.ArrayDeque<>(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            androidx.fragment.app.Fragment f = all.poll();
            if (type.isInstance(f) && f.isVisible()) return f;
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static void click(Dialog dialog, String text) {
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
