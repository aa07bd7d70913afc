package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.hktrade.trade.option.OptionRankOtherAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 美股期权 (行情 → 美股): 总成交量 lists the stand-in's option underlyings and sorts them by a header; a ranking lists them in its order. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // the chosen tab's fill is read back
public class UsOptionsTest {

    @Test
    public void underlyingsAreListedSortedByAHeaderAndRanked() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000070", "abc12345");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            DepositTest.tapRow(d.until("the market tab's 美股", () -> AppDriver.find(main.getWindow().getDecorView(), "美股")));
            View entry = d.until("the US page's 美股期权", () -> AppDriver.seen(AppDriver.find(main.getWindow().getDecorView(), main.getString(R.string.str_us_option))));
            DepositTest.tapRow(entry);
            Activity option = d.follow(main);
            ListView total = ((com.ixsaren.jcstock.view.support.PullToRefreshRadioListView) option.findViewById(R.id.lv_table)).getRefreshableView();
            // 总成交量: the underlyings in the stand-in's order; 最新价 sorts them highest first, again lowest first
            assertEquals(List.of("苹果", "特斯拉", "阿里巴巴"), d.until("the underlyings", () -> names(total)));
            TextView price = option.findViewById(R.id.tv_lastPx);
            assertEquals("最新价", price.getText().toString());
            price.performClick();
            d.until("the highest price first", () -> List.of("特斯拉", "苹果", "阿里巴巴").equals(names(total)));
            price.performClick();
            d.until("the lowest price first", () -> List.of("阿里巴巴", "苹果", "特斯拉").equals(names(total)));
            // 认沽认购比: the underlyings by their put/call ratio, highest first
            TabLayout tabs = AppDriver.find(option.getWindow().getDecorView(), TabLayout.class);
            tabs.getTabAt(1).view.performClick();
            d.run(1000);
            AppDriver.screenshot(option, "job70-option-ranking");  // a frame drawn: the ViewPager2 slides to the tab in its frames
            assertEquals(List.of("阿里巴巴", "特斯拉", "苹果"), d.until("the ranking", () -> names(shownRanking(option.getWindow().getDecorView(), option))));
            // the chosen tab's word (the code's c4) reads on its fill; the ranking heads its columns with their words
            View chosen = tabs.getTabAt(1).view;
            View root = option.getWindow().getDecorView();
            Bitmap look = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(look));
            int fill = look.getPixel(AppDriver.onScreen(chosen).left + 4, AppDriver.onScreen(chosen).top + 4);
            assertTrue("the chosen tab's word on its fill", ColorUtils.calculateContrast(AppDriver.find(chosen, TextView.class).getCurrentTextColor(), fill) >= 3);
            View head = ((View) shownRanking(option.getWindow().getDecorView(), option).getParent()).findViewById(R.id.layout_head);
            for (String word : new String[]{"名称", "认沽认购比", "最新价", "涨跌幅"}) assertTrue(word, AppDriver.seen(AppDriver.find(head, word)) != null);
            assertEquals(null, AppDriver.find(head, "成交量"));
        }
    }

    /** The names of the list's shown rows, or null while it shows none. */
    private static List<String> names(ListView list) {
        if (list == null) return null;
        List<String> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            View name = list.getChildAt(k).findViewById(R.id.tv_name);
            if (name != null && AppDriver.seen(name) != null) out.add(((TextView) name).getText().toString());
        }
        return out.isEmpty() ? null : out;
    }

    /** The ranking list on the screen (the pager keeps its neighbours beside it). */
    private static ListView shownRanking(View view, Activity screen) {
        if (view instanceof ListView && ((ListView) view).getAdapter() instanceof OptionRankOtherAdapter && view.isShown()) {
            int left = AppDriver.onScreen(view).left;
            return left >= 0 && left < screen.getWindow().getDecorView().getWidth() ? (ListView) view : null;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = shownRanking(((ViewGroup) view).getChildAt(i), screen);
                if (found != null) return found;
            }
        return null;
    }
}
