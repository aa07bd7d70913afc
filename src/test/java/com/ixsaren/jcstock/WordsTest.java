/*
 * Walks the first screens a user meets at a fixed 360x640 dp xhdpi size and checks their words:
 * boot page, login, the main tabs after login, settings and position settings. At each stop check
 * saves a screenshot and asserts that each listed control is shown and has text or a hint. It then
 * gathers every visible worded TextView in the window and fails if any two of their on-screen
 * rectangles intersect. collect does the gathering and skips hidden subtrees, while place gives
 * each text its visible rectangle.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher over the boot page, login, the main tabs, the settings and the position settings, each control shows its word, none over another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WordsTest {

    @Test
    public void firstScreensShowTheirWordsAndNoTextOverAnother() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity boot = driver.launch();
            check(boot, "boot", R.id.tv_login, R.id.tv_get_started);
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            check(login, "login", R.id.bt_login, R.id.et_username, R.id.et_password,
                    R.id.tv_login_with_other_0, R.id.tv_login_with_other_1, R.id.tv_login_with_other_2);

            Activity main = driver.logIn("13900000333", "Qa7319kx");
            check(main, "watchlist", R.id.tv_latest_price_sort, R.id.tv_rise_rate_sort);
            main.findViewById(R.id.rd_bottom_news).performClick();
            // The news tab counts as loaded once real_content is shown.
            driver.until("the news list", () -> main.findViewById(R.id.real_content).isShown());
            check(main, "news");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            // The market tab counts as loaded once its content holds the US market string.
            driver.until("the market tab", () -> AppDriver.find(main.findViewById(R.id.real_content), main.getString(R.string.str_stock_us)));
            check(main, "market");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            check(main, "me", R.id.tv_nickname, R.id.ll_my_setting, R.id.ll_my_message);
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = driver.follow(main);
            check(settings, "settings", R.id.bt_logout, R.id.rl_refresh_frequency, R.id.rl_push_setting, R.id.rl_about);
            settings.findViewById(R.id.rl_position_setting).performClick();
            // Position settings opens from settings, so it is followed from that activity and
            // checked right away.
            check(driver.follow(settings), "position settings", R.id.tv_head1, R.id.drag_listview, R.id.tv_head3, R.id.tv_intelligent_position_sorting);
        }
    }

    /** Each named control shows a word (its text, hint or row label); no two shown texts overlap. */
    static void check(Activity screen, String name, int... needed) throws Exception {
        // The screenshot is taken before any assertion, so one exists even when a check then
        // fails.
        AppDriver.screenshot(screen, "job33-" + name);
        for (int id : needed) {
            View view = screen.findViewById(id);
            // A control counts as shown only if it and its ancestors are visible and some part of
            // it lies on screen.
            assertTrue(name + ": " + screen.getResources().getResourceEntryName(id) + " shown", view.isShown() && view.getGlobalVisibleRect(new Rect()));
            List<TextView> texts = new ArrayList<>();
            collect(view, texts);
            boolean worded = false;
            // collect only keeps worded TextViews, so this is true as soon as one is found in or
            // under the control.
            for (TextView text : texts) worded |= text.getText().length() > 0 || text.getHint() != null;
            assertTrue(name + ": " + screen.getResources().getResourceEntryName(id) + " has a word", worded);
        }
        List<TextView> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        List<String> overlaps = new ArrayList<>();
        // Each pair is compared once, with i below j. With n texts that makes n(n-1)/2 checks; for
        // example, 10 texts make 45.
        for (int i = 0; i < texts.size(); i++)
            for (int j = i + 1; j < texts.size(); j++)
                if (Rect.intersects(place(texts.get(i)), place(texts.get(j))))
                    overlaps.add(texts.get(i).getText() + " / " + texts.get(j).getText());
        // Comparing with an empty list makes the failure message name every overlapping pair.
        assertEquals(name + ": texts over one another", new ArrayList<String>(), overlaps);
    }

    private static void collect(View view, List<TextView> out) {
        // A hidden or wholly off-screen view ends the walk for its entire subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // A TextView is kept if it has text or any hint at all, even an empty one.
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    private static Rect place(View view) {
        Rect rect = AppDriver.onScreen(view), shown = new Rect();
        view.getGlobalVisibleRect(shown);
        // intersect clips the screen rectangle in place to the visible part. A view with no
        // visible part gets an empty Rect instead of its bounds.
        return rect.intersect(shown) ? rect : new Rect();
    }
}
