/*
 * Opens the news tab and checks which channel tabs show, then picks the 港股 tab. It adds 美股 in the
 * channel manager and checks that the server saved it, that the new tab appears, and that the
 * pager stays on the picked page. The manager's result is handed back to main by hand, using the
 * intent peeked before driver.follow started the manager.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A channel added in the channel manager is saved at the stand-in and shows as a news tab. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    @Test
    public void aChannelAddedInTheManagerIsSavedAndShownAsATab() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000183", "abc12345");
            main.findViewById(R.id.rd_bottom_news).performClick();
            driver.until("the channel tabs", () -> AppDriver.visibleText(main).contains("港股"));
            List<String> shown = AppDriver.visibleText(main);
            assertTrue(shown.toString(), shown.contains("要闻") && shown.contains("港股") && !shown.contains("美股"));
            // Counting by frequency catches a channel whose tab was added twice.
            assertEquals("each channel shows one tab", 1, java.util.Collections.frequency(shown, "港股"));
            // the 港股 page is picked by its tab, and stays shown once the tabs are rebuilt
            android.view.ViewGroup bar = (android.view.ViewGroup) main.findViewById(R.id.iv_manager).getParent();
            androidx.viewpager.widget.ViewPager pager = ((android.view.View) bar.getParent()).findViewById(R.id.viewpager);
            ((android.view.ViewGroup) ((android.view.ViewGroup) bar.findViewById(R.id.sliding_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
            // The tap above hits the tab strip's second child, so after driver.slide the pager
            // must be on item 1.
            driver.slide(pager);
            assertEquals(1, pager.getCurrentItem());

            main.findViewById(R.id.iv_manager).performClick();
            // Peeking leaves the intent queued for driver.follow, and this copy is needed later
            // for receiveResult.
            Intent request = shadowOf(main).peekNextStartedActivity();
            Activity manager = driver.follow(main);
            assertEquals(NewsChannelModifyActivity.class, manager.getClass());
            GridView unselected = manager.findViewById(R.id.drag_grid_view_unselect);
            // The grid of channels to add fills after the manager opens, so the wait lasts until
            // it has a first child.
            driver.until("the channels to add", () -> unselected.getChildAt(0));
            assertEquals("美股", ((android.widget.TextView) unselected.getChildAt(0).findViewById(R.id.text_item)).getText().toString());
            unselected.performItemClick(unselected.getChildAt(0), 0, 0);
            manager.findViewById(R.id.tv_right_label).performClick();
            // Saving ends with the manager finishing itself, which is what the wait looks for.
            driver.until("the saved channels", manager::isFinishing);
            assertTrue(manager.isFinishing());
            // The string form of the saved channel list on the user's server record must hold the
            // 美股 entry.
            assertTrue(String.valueOf(driver.server.accounts.byPhone("13800000183").attributes.get("channels")).contains("channel=3, channel_name=美股"));
            // The manager's result code is delivered to main by hand, with no data, so that main
            // rebuilds its tabs.
            shadowOf(main).receiveResult(request, shadowOf(manager).getResultCode(), null);
            driver.until("the added tab", () -> AppDriver.visibleText(main).contains("美股"));
            shown = AppDriver.visibleText(main);
            assertTrue(shown.toString(), shown.contains("港股") && shown.contains("美股"));
            // After a second of running, the rebuilt tabs must not have moved the pager off the
            // page picked earlier.
            driver.run(1000);
            assertEquals("the 港股 page stays shown", 1, pager.getCurrentItem());
        }
    }
}
