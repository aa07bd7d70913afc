package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.adapter.HkExpandableMarketAdapter;
import com.ixsaren.jcstock.adapter.StockExpandAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 14: the hot sector, industry and ETF lists opened from the market tab's HK and US pages. */
@RunWith(RobolectricTestRunner.class)
public class Job14HotListsTest {

    @Test
    public void hkAndUsPagesOpenHotSectorIndustryAndEtfListsWithTheMarketsRows() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000143", "abc12345");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            driver.until("the hot sectors", () -> AppDriver.visibleText(main).contains("互联网"));
            ExpandableListView list = find(main.getWindow().getDecorView(), HkExpandableMarketAdapter.class);
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            // hot sectors and industries: the stand-in's sectors with a Hong Kong member
            for (int group : new int[]{2, 3}) {
                adapter.getGroupView(group, true, null, list).findViewById(R.id.right_img).performClick();
                List<String> rows = AppDriver.visibleText(open(driver, main, HKUSTodayHotActivity.class, "腾讯控股"));
                assertTrue(rows.toString(), rows.contains("互联网") && rows.contains("银行") && rows.contains("腾讯控股") && !rows.contains("科技"));
            }

            // the US page's hot industries and ETFs: the US sector only
            shownTabs(main.getWindow().getDecorView()).getTabAt(1).select();
            driver.until("the US page's lists", () -> find(main.getWindow().getDecorView(), StockExpandAdapter.class).getExpandableListAdapter().getChildrenCount(3) > 0);
            list = find(main.getWindow().getDecorView(), StockExpandAdapter.class);
            adapter = list.getExpandableListAdapter();
            Class<?>[] screens = {HKUSTodayHotActivity.class, USHotETFActivity.class};
            for (int group : new int[]{2, 3}) {
                adapter.getGroupView(group, true, null, list).findViewById(R.id.right_img).performClick();
                List<String> rows = AppDriver.visibleText(open(driver, main, screens[group - 2], "科技"));
                assertTrue(rows.toString(), rows.contains("科技") && !rows.contains("互联网"));
            }
        }
    }

    private static Activity open(AppDriver driver, Activity from, Class<?> expected, String row) throws Exception {
        Activity next = driver.follow(from);
        assertEquals(expected, next.getClass());
        driver.until(row, () -> AppDriver.visibleText(next).contains(row));
        return next;
    }

    private static TabLayout shownTabs(View view) {
        if (!view.isShown()) return null;
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == 3) return (TabLayout) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = shownTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static ExpandableListView find(View view, Class<?> adapter) {
        if (view instanceof ExpandableListView && adapter.isInstance(((ExpandableListView) view).getExpandableListAdapter()))
            return (ExpandableListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExpandableListView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        return null;
    }
}
