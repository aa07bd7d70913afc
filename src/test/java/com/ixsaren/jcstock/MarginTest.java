package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stock's financing tag opens the financing list, which shows the stocks the stand-in finances with their ratios, and finds one by code. */
@RunWith(RobolectricTestRunner.class)
public class MarginTest {
    @Test
    public void financingListShowsFinancedStocksWithRatiosAndSearchesByCode() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000023", "abc12345");
            // a stock's 融/通/沽 tags: the financing row's action
            Activity detail = DepositTest.detail(d, main, "00700");
            detail.findViewById(R.id.ll_stock_info_top).performClick();
            ListView tags = AppDriver.find(AppDriver.popup(), ListView.class);
            for (int i = 0; i < tags.getAdapter().getCount(); i++) {
                View row = tags.getAdapter().getView(i, null, tags);
                if (detail.getString(R.string.str_support_financing_1).contentEquals(((TextView) row.findViewById(R.id.tv_top_name)).getText()))
                    row.findViewById(R.id.view_contain).performClick();
            }
            Activity list = d.follow(detail);
            assertEquals(FinancingStockListActivity.class, list.getClass());
            // the tag names the market by AppSession.isUsExchange, which takes every exchange as US: the US list
            List<String> shown = AppDriver.visibleText(list);
            assertTrue(shown.toString(), shown.contains("苹果") && shown.contains("50%"));
            assertFalse(shown.contains("腾讯控股"));

            ((EditText) list.findViewById(R.id.et_search)).setText("TSLA");
            d.until("the code's row alone", () -> !AppDriver.visibleText(list).contains("苹果"));
            shown = AppDriver.visibleText(list);
            assertTrue(shown.toString(), shown.contains("特斯拉") && shown.contains("50%"));
        }
    }
}
