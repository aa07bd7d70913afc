/*
 * Runs one long session over the market tab. First it checks the HK page's indexes, sectors and
 * rise ranking: the ranking must be sorted and hold exactly the server's HKEX type 1 instruments,
 * and the rise colour must follow the user setting. Next it opens a hot sector's page, where the
 * subscribe button must be readable on its fill and subscribing must store the key in the
 * account's tags. The tips dialog's tick icon must change colour, and on a later visit the sector
 * can be taken out again. It then searches by no match, by substring, with the 港股 filter and
 * through the history list. The helpers shown and shownById walk a view tree depth first and skip
 * hidden subtrees; colour samples a drawable at one pixel.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Market;

/** The market tab's quotes and rankings, and the stock search by market that opens a stock's detail and keeps it as history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the subscribe button's fill is read back
public class MarketSearchTest {

    @Test
    public void marketTabShowsStandInQuotesAndSearchOpensTheFoundStock() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // one test: the app's singletons outlive a test, so a second login in the same run finds the app logged in
            Activity main = driver.logIn("13800000141", "abc12345");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            // Matching the headings is not enough; the wait also needs the rise group (third from
            // the end) to have children, so that the rankings have arrived.
            driver.until("the HK page's lists", () -> AppDriver.visibleText(main).containsAll(List.of("恒生指数", "热门板块", "互联网"))
                    && shown(main.getWindow().getDecorView(), ExpandableListView.class).getExpandableListAdapter().getChildrenCount(
                            shown(main.getWindow().getDecorView(), ExpandableListView.class).getExpandableListAdapter().getGroupCount() - 3) > 0);
            List<String> text = AppDriver.visibleText(main);
            assertTrue(text.toString(), text.contains("恒生指数") && text.contains("热门板块") && text.contains("互联网"));
            assertTrue("only HK indexes on the HK page", !text.contains("纳斯达克指数"));

            ExpandableListView list = shown(main.getWindow().getDecorView(), ExpandableListView.class);
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            int rise = adapter.getGroupCount() - 3;  // the stand-in's three ranking groups: rise, fall, turnover
            List<String> names = new ArrayList<>();
            // Starting at MAX_VALUE lets the first row pass; each later rate must not exceed the
            // one before, so 5.2, 3.1, 3.1 passes while 3.1 followed by 4.0 fails.
            double previous = Double.MAX_VALUE;
            for (int k = 0; k < adapter.getChildrenCount(rise); k++) {
                View row = adapter.getChildView(rise, k, false, null, list);
                names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
                // Dropping the percent sign turns "5.20%" into 5.2 for parsing.
                double rate = Double.parseDouble(((TextView) row.findViewById(R.id.tv_rise_rate)).getText().toString().replace("%", ""));
                assertTrue("rise list in falling order", rate <= previous);
                previous = rate;
            }
            List<String> hk = new ArrayList<>();
            // The expected names are every type 1 instrument on HKEX; equal size plus containsAll
            // means the ranking has no extra and no missing name.
            for (Market.Instrument i : driver.server.market.all()) if (i.type == 1 && i.exchange.equals("HKEX")) hk.add(i.name);
            assertTrue(names + " vs " + hk, names.size() == hk.size() && names.containsAll(hk));

            // a rising row's price is red when rise is red, green when the user turned it the other way
            for (boolean red : new boolean[]{true, false}) {
                // The setting goes on the session singleton before the row is built, so the fresh
                // view made next reads the current choice.
                AppSession.getInstance().setRiseColorRed(red);
                // Passing null as the convert view makes the adapter build a new row instead of
                // reusing one coloured under the old setting.
                View top = adapter.getChildView(rise, 0, false, null, list);
                int expected = main.getResources().getColor(red ? R.color.cor_public_rise : R.color.cor_public_fall);
                assertEquals(expected, ((TextView) top.findViewById(R.id.tv_price)).getCurrentTextColor());
            }

            // a hot sector's page (热门板块's 互联网): the subscribe button's word in its title bar reads against its fill
            View cell = AppDriver.find(main.getWindow().getDecorView(), "互联网");
            while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
            cell.performClick();
            Activity sector = driver.follow(main);
            TextView subscribe = sector.findViewById(R.id.tv_right_label);
            driver.until("the subscribe button", subscribe::isShown);
            assertTrue(subscribe.getText().toString(), List.of("添加订阅", "已订阅").contains(subscribe.getText().toString()));
            // The background is drawn into a 1×1 bitmap to read its fill; a contrast of at least 3
            // between text colour and that pixel is required.
            Bitmap fill = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            subscribe.getBackground().setBounds(0, 0, 1, 1);
            subscribe.getBackground().draw(new Canvas(fill));
            assertTrue("the word readable on its fill", ColorUtils.calculateContrast(subscribe.getCurrentTextColor(), fill.getPixel(0, 0)) >= 3);

            // 添加订阅 keeps the sector by its key; the tips ask 确定订阅吗？ over the "don't show again" check, whose picture
            // beside its word tells ticked from not
            driver.until("添加订阅", () -> subscribe.getText().toString().equals("添加订阅"));
            subscribe.performClick();
            driver.until("已订阅", () -> subscribe.getText().toString().equals("已订阅"));
            // The same Set is read again later at the unsubscribe step, which expects it empty, so
            // the test relies on the server changing this object in place.
            Set<?> tags = (Set<?>) driver.server.accounts.byPhone("13800000141").attributes.get("tags");
            assertEquals(Set.of("HK01"), tags);
            // The lambda yields null until the dialog shows and its icon has been laid out with a
            // width, so until keeps polling.
            Dialog tips = driver.until("the tips", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.iv_tips).getWidth() > 0 ? ShadowDialog.getLatestDialog() : null);
            View tipsRoot = tips.getWindow().getDecorView();
            assertTrue("the tips keep their message", AppDriver.find(tipsRoot, "确定订阅吗？") != null);
            View noMore = AppDriver.find(tipsRoot, "不再提示");
            ImageView check = tips.findViewById(R.id.iv_tips);
            // sameRow checks that the tick picture sits beside 不再提示 and not above or below it.
            assertTrue(check.isShown() && check.getHeight() > 0 && AppDriver.sameRow(check, noMore));
            // Tapping the row twice must give a different visible colour and then the first colour
            // back, so the icon really follows the ticked state.
            int unticked = colour(check.getDrawable());
            ((View) noMore.getParent()).performClick();
            int ticked = colour(check.getDrawable());
            assertTrue(unticked + " vs " + ticked, Color.alpha(unticked) > 0 && Color.alpha(ticked) > 0 && ticked != unticked);
            ((View) noMore.getParent()).performClick();
            assertEquals(unticked, colour(check.getDrawable()));
            tips.findViewById(R.id.tv_ok).performClick();
            sector.findViewById(R.id.ib_back).performClick();

            // come back: 已订阅, and a tap takes the sector out again
            View again = AppDriver.find(main.getWindow().getDecorView(), "互联网");
            while (!again.hasOnClickListeners()) again = (View) again.getParent();
            again.performClick();
            Activity back = driver.follow(main);
            TextView subscribed = back.findViewById(R.id.tv_right_label);
            driver.until("已订阅 on the next visit", () -> subscribed.isShown() && subscribed.getText().toString().equals("已订阅"));
            // After more main-loop time the label must still read 已订阅, so a late reply cannot flip
            // it back.
            driver.run(1500);
            assertEquals("已订阅", subscribed.getText().toString());
            subscribed.performClick();
            // Both the label and the server's tag set must change before the wait ends.
            driver.until("添加订阅 once taken out", () -> subscribed.getText().toString().equals("添加订阅") && tags.isEmpty());
            back.finish();

            // search from the market tab's search button
            shownById(main.getWindow().getDecorView(), R.id.img_right_one).performClick();
            Activity search = driver.follow(main);
            assertTrue(search instanceof SearchActivity);
            EditText field = search.findViewById(R.id.et_search);
            ListView results = search.findViewById(R.id.lv_result);

            field.setText("ZZZ");
            // ZZZ matches nothing, so the empty-result view must be visible.
            driver.until("no result", () -> search.findViewById(R.id.view_nodata).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, search.findViewById(R.id.view_nodata).getVisibility());

            field.setText("00");
            // The count covers a match in either code or name, as the search does; GC001, for
            // example, matches through its code.
            long matching = driver.server.market.all().stream().filter(i -> i.code.contains("00") || i.name.contains("00")).count();  // code or name (GC001)
            // getCount includes footer rows, so they are subtracted before comparing with the
            // server's count.
            driver.until("the results", () -> results.getCount() - results.getFooterViewsCount() == matching);
            assertEquals(View.GONE, search.findViewById(R.id.view_nodata).getVisibility());
            assertEquals(matching, results.getCount() - results.getFooterViewsCount());
            text = AppDriver.visibleText(search);
            assertTrue(text.toString(), text.contains("00700") && text.contains("腾讯控股"));

            field.setText("腾讯");
            driver.until("the one result", () -> results.getCount() - results.getFooterViewsCount() == 1);
            assertEquals(1, results.getCount() - results.getFooterViewsCount());
            // The first visible row is the single match; its name/code area carries the tap that
            // opens the detail.
            results.getChildAt(0).findViewById(R.id.ll_namecode).performClick();
            Activity detail = driver.follow(search);
            assertEquals(StockViewNewActivity.class, detail.getClass());
            driver.until("the detail's title", () -> AppDriver.visibleText(detail).contains("腾讯控股(00700)"));
            assertTrue(AppDriver.visibleText(detail).contains("腾讯控股(00700)"));

            // back on the search: the 港股 tab searches Hong Kong alone; emptied, the field shows the opened stock as history
            detail.finish();
            // The tab strip's first child holds the tabs; index 1 is 港股.
            ViewGroup marketTabs = (ViewGroup) ((ViewGroup) search.findViewById(R.id.sliding_tab_layout)).getChildAt(0);
            marketTabs.getChildAt(1).performClick();
            field.setText("阿里巴巴");
            // The ternary returns true or null, so until keeps waiting until the HK listing 09988
            // appears; the next check rules out the US code.
            driver.until("the Hong Kong match", () -> results.getCount() - results.getFooterViewsCount() == 1
                    && AppDriver.visibleText(search).contains("09988") ? true : null);
            assertTrue(!AppDriver.visibleText(search).contains("BABA"));
            field.setText("");
            // With the field empty, the list turns into search history, holding only the stock
            // opened earlier.
            driver.until("the history", () -> results.getCount() - results.getFooterViewsCount() == 1 && AppDriver.find(results, "腾讯控股") != null);
            // the history's footer 清除搜索记录 (a tap on its word reaches its row) empties it
            ((View) AppDriver.find(results, "清除搜索记录").getParent()).performClick();
            // A count of zero means the history rows and their footer are both gone.
            driver.until("no history", () -> results.getCount() == 0);
        }
    }

    /** The colour a picture draws with. */
    private static int colour(Drawable picture) {
        // Bounds of one pixel squeeze the picture into the bitmap, so the value returned is
        // whatever it paints at (0, 0).
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, 1, 1);
        picture.draw(new Canvas(pixel));
        return pixel.getPixel(0, 0);
    }

    /**
     * Returns the first shown view of the type in pre-order; a hidden view cuts off its whole
     * subtree, and null means none is shown.
     */
    private static <T extends View> T shown(View view, Class<T> type) {
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Unlike findViewById, which can return a hidden view with that id, this returns the first
     * shown one.
     */
    private static View shownById(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

}
