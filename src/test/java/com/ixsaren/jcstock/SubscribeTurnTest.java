/*
 * Adds the 订阅 channel in the news channel manager and opens its tab. With no news yet, 立即订阅 leads
 * to the column screen. The screen is then turned, and the column page must show again on the
 * recreated activity.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ixsaren.jcstock.ui.news.SubscribeManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 订阅 channel's 立即订阅 opens the column screen, whose page is still shown after the screen turns. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTurnTest {

    @Test
    public void theColumnPageStaysAfterATurn() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000961", "abc12345");
            main.findViewById(R.id.rd_bottom_news).performClick();
            driver.until("the channel tabs", () -> AppDriver.visibleText(main).contains("港股"));
            // the 订阅 channel added in the channel manager
            main.findViewById(R.id.iv_manager).performClick();
            // The request intent is taken before follow, so the manager's result can be handed
            // back to main with receiveResult once it finishes.
            Intent request = shadowOf(main).peekNextStartedActivity();
            Activity manager = driver.follow(main);
            GridView unselected = manager.findViewById(R.id.drag_grid_view_unselect);
            // Scans the unselected grid's children for the one whose text_item reads 订阅; the wait
            // retries while it is not laid out.
            View channel = driver.until("the 订阅 channel to add", () -> {
                for (int i = 0; i < unselected.getChildCount(); i++)
                    if ("订阅".contentEquals(((TextView) unselected.getChildAt(i).findViewById(R.id.text_item)).getText())) return unselected.getChildAt(i);
                return null;
            });
            // Clicking that item through the grid, with its child index as the position, adds it
            // to the channels.
            unselected.performItemClick(channel, unselected.indexOfChild(channel), 0);
            manager.findViewById(R.id.tv_right_label).performClick();
            // The right label saves the channels and finishes the manager, which is what the wait
            // polls for.
            driver.until("the saved channels", manager::isFinishing);
            shadowOf(main).receiveResult(request, shadowOf(manager).getResultCode(), null);
            driver.until("the 订阅 tab", () -> AppDriver.visibleText(main).contains("订阅"));
            // The tab strip and the pager are found relative to the manager button's bar. The
            // strip's first child holds the tabs, and the one at index 2 is clicked.
            ViewGroup bar = (ViewGroup) main.findViewById(R.id.iv_manager).getParent();
            androidx.viewpager.widget.ViewPager pager = ((View) bar.getParent()).findViewById(R.id.viewpager);
            ((ViewGroup) ((ViewGroup) bar.findViewById(R.id.sliding_tab_layout)).getChildAt(0)).getChildAt(2).performClick();
            driver.slide(pager);

            // no news in it yet: 立即订阅 opens the column screen
            driver.until("立即订阅", () -> AppDriver.find(main.getWindow().getDecorView(), "立即订阅")).performClick();
            Activity columns = driver.follow(main);
            assertEquals(SubscribeManagerActivity.class, columns.getClass());
            driver.until("the column page", () -> AppDriver.seen(columns.findViewById(R.id.content_view)));

            // the screen turns: the page is made again and still shown
            Activity turned = driver.turn(columns);
            driver.until("the column page after the turn", () -> AppDriver.seen(turned.findViewById(R.id.content_view)));
        }
    }
}
