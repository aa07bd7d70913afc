/*
 * Logs in, puts three codes into the account's watchlist map on driver.server and opens the
 * watchlist's edit screen. It then drags the first row onto the third with raw touch events: a
 * down, a wait for the long press, a move and an up. Tapping the edit screen's right label must
 * then rewrite that same list, and the home tab must show the new order.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In the watchlist's edit screen a row dragged (long press, move, release) to another place is saved in that order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1000dp")
public class DragReorderTest {

    @Test
    public void aRowDraggedInTheEditScreenIsSavedInItsNewPlaceAndShownSo() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000162", "abc12345");
            // seed: three stocks already in the stand-in's watchlist (adding them is WatchlistTest's path)
            Map<String, List<String>> lists = new ConcurrentHashMap<>();
            // The test keeps this map, so the checks below read what the app's save wrote into the
            // account's watchlists.
            lists.put("0", new CopyOnWriteArrayList<>(List.of("00700", "AAPL", "TSLA")));
            driver.server.accounts.byPhone("13800000162").attributes.put("watchlists", lists);
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.until("the watchlist", () -> AppDriver.visibleText(main).contains("TSLA"));
            main.findViewById(R.id.iv_go_edit).performClick();
            Activity edit = driver.follow(main);
            ListView rows = edit.findViewById(R.id.drag_listview);
            // A ListView has children only for rows it has laid out, so three children means all
            // three rows can be touched; the +h1000dp qualifier gives the screen the height for
            // them.
            driver.until("the rows", () -> rows.getChildCount() == 3);
            assertEquals(3, rows.getChildCount());

            // 00700, the first row, is held and dropped on the third
            View first = rows.getChildAt(0), third = rows.getChildAt(2);
            // Every event shares the down time t, so the list takes down, move and up as one
            // gesture.
            long t = SystemClock.uptimeMillis();
            // The events go to the ListView, so x and the rows' getTop values are in the list's
            // own coordinates, and each point is a row's middle.
            float x = first.getWidth() / 2f;
            touch(rows, t, t, MotionEvent.ACTION_DOWN, x, first.getTop() + first.getHeight() / 2f);
            driver.run(1500);  // the long press
            // now is read after the wait, so the move comes after the long press has run.
            long now = SystemClock.uptimeMillis();
            touch(rows, t, now, MotionEvent.ACTION_MOVE, x, third.getTop() + third.getHeight() / 2f);
            // The up falls on the same spot 50 ms later and drops the row there; the 500 ms run
            // lets the list settle before saving.
            touch(rows, t, now + 50, MotionEvent.ACTION_UP, x, third.getTop() + third.getHeight() / 2f);
            driver.run(500);
            edit.findViewById(R.id.tv_right_label).performClick();
            // Dropping 00700 on the third row moves it to the end: [00700, AAPL, TSLA] becomes
            // [AAPL, TSLA, 00700], and the main screen must list the codes in that order.
            driver.until("the new order saved and shown", () -> lists.get("0").toString().equals("[AAPL, TSLA, 00700]")
                    && AppDriver.visibleText(main).indexOf("TSLA") < AppDriver.visibleText(main).indexOf("00700")
                    && AppDriver.visibleText(main).indexOf("AAPL") < AppDriver.visibleText(main).indexOf("TSLA"));

            assertEquals("[AAPL, TSLA, 00700]", lists.get("0").toString());
            List<String> shown = AppDriver.visibleText(main);
            assertTrue(shown.toString(), shown.indexOf("AAPL") < shown.indexOf("TSLA") && shown.indexOf("TSLA") < shown.indexOf("00700"));
        }
    }

    /**
     * Builds one event with no meta state, sends it through the view's normal dispatch, then
     * recycles it because obtain takes events from a shared pool.
     */
    private static void touch(View view, long down, long at, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
