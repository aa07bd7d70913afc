package com.ixsaren.jcstock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 23: the financing list shows the stocks the stand-in finances with their ratios, and finds one by code. */
@RunWith(RobolectricTestRunner.class)
public class Job23MarginTest {
    @Test
    public void financingListShowsFinancedStocksWithRatiosAndSearchesByCode() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000023", "abc12345");
            // as the market tab's tag popup opens it
            Activity list = d.settle(d.start(new Intent(main, FinancingStockListActivity.class).putExtra("market", "HK")));
            d.until("the financed stocks", () -> AppDriver.visibleText(list).contains("腾讯控股"));
            List<String> shown = AppDriver.visibleText(list);
            assertTrue(shown.toString(), shown.contains("腾讯控股") && shown.contains("50%"));
            assertFalse(shown.contains("苹果"));

            ((EditText) list.findViewById(R.id.et_search)).setText("00005");
            d.until("the found stock", () -> AppDriver.visibleText(list).contains("汇丰控股") && !AppDriver.visibleText(list).contains("腾讯控股"));
            shown = AppDriver.visibleText(list);
            assertTrue(shown.toString(), shown.contains("汇丰控股") && shown.contains("50%"));
            assertFalse(shown.contains("腾讯控股"));
        }
    }
}
