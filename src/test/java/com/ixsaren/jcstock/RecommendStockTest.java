package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The recommended stocks' 18 boxes each show and take a finger's tick, 确定 saves the ticked ones (all
 * of them, those the stand-in's market once lacked too), the close icon returns to the main screen; DialogActivity's close icon closes it. Nothing in the app starts either screen, so
 * the test starts them itself once logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendStockTest {
    private static final String PHONE = "13800000871";

    @Test
    public void eachBoxTicksAndTheTickedOnesAreSaved() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn(PHONE, "abc12345");
            Activity pick = d.start(new Intent(main, RecommendStockActivity.class));
            // a finger taps every box: the six ticked at the start (column 0 and 1 of each market) untick, the twelve others tick
            for (String market : new String[]{"cn", "hk", "us"})
                for (int i = 0; i < 6; i++) {
                    View box = pick.findViewById(pick.getResources().getIdentifier("rcb_" + market + "_" + i, "id", pick.getPackageName()));
                    box.performClick();
                    assertEquals(market + i, i >= 2, ((com.ixsaren.jcstock.view.RecommendCheckBox) box).isChecked());
                }
            AppDriver.find(pick.getWindow().getDecorView(), pick.getString(R.string.str_OK)).performClick();
            // the stand-in's watchlist holds the twelve ticked stocks, none of the unticked
            d.until("the save and the main screen", () -> pick.isFinishing() && String.valueOf(d.server.accounts.byPhone(PHONE).attributes.get("watchlists")).contains("002594"));
            @SuppressWarnings("unchecked") List<String> saved = ((Map<String, List<String>>) d.server.accounts.byPhone(PHONE).attributes.get("watchlists")).get("0");
            assertEquals(new TreeSet<>(Set.of("09988", "01810", "00005", "00941", "NVDA", "TSLA", "AMZN", "GOOGL", "600036", "300750", "000858", "002594")), new TreeSet<>(saved));
            assertEquals(MainActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());

            // the close icon: back to the main screen
            Activity again = d.start(new Intent(main, RecommendStockActivity.class));
            again.findViewById(R.id.iv_close).performClick();
            assertTrue(again.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dialogCloseIconCloses() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity boot = d.launch();
            Activity dialog = d.start(new Intent(boot, DialogActivity.class));
            assertFalse(dialog.isFinishing());
            dialog.findViewById(R.id.img_close).performClick();
            assertTrue(dialog.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        }
    }
}
