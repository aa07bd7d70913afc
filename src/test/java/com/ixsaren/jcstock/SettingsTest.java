/*
 * Walks a logged-in user's settings screens, picking refresh frequencies and flipping push
 * switches, and checks that each choice lands in the account's config map on the server. It then
 * drops the session's cached userSetting and reopens the screens to see the choices read back. It
 * also checks that About shows the installed versionName, and that a value put into the server
 * config directly is applied after a fresh launch. The open helper starts whatever activity the
 * previous screen queued. row builds a list row from the adapter, tapRow clicks a laid-out row,
 * and icon reports which drawable resource an image shows.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixsaren.jcstock.common.AppSession;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The refresh frequency and the push switches, kept and read back (the main screen applies the server's on start); About shows the version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void frequencyAndPushSwitchesAreKeptAndReadBackAndAboutShowsTheVersion() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000325", "Qa7319kx");
            // a securities account on the user's phone: the push settings offer the deal reminder
            standin.TradeModule.of(driver.server).openAccount(driver.server.accounts.byPhone("13900000325"), "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            driver.until("the trade tab's holdings", () -> AppDriver.holdingsShown(main));
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting) != null && main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = open(driver, main);
            // This is the server's own map, so later reads see the app's saves without fetching
            // anything again.
            Map<?, ?> config = (Map<?, ?>) driver.server.accounts.byPhone("13900000325").attribute("config", java.util.concurrent.ConcurrentHashMap::new);

            // the refresh frequency: 15 s on mobile data, 5 s on Wi-Fi
            settings.findViewById(R.id.rl_refresh_frequency).performClick();
            Activity frequency = open(driver, settings);
            // Position 3 on the mobile-data list and position 2 on the Wi-Fi list are the rows
            // that save "15" and "5"; the readback checks the same positions.
            tapRow(frequency, R.id.lv_list, 3);
            tapRow(frequency, R.id.lv_wifi_setting, 2);
            // The saves reach the server asynchronously, so the asserts come after a wait rather
            // than straight after the taps.
            driver.until("the frequencies saved", () -> "15".equals(config.get("refresh/gprs")) && "5".equals(config.get("refresh/wifi")));
            assertEquals("15", config.get("refresh/gprs"));
            assertEquals("5", config.get("refresh/wifi"));
            frequency.finish();

            // the push switches: news off, price-wave alerts and the deal reminder on
            settings.findViewById(R.id.rl_push_setting).performClick();
            Activity push = open(driver, settings);
            // The news switch starts on, so one tap saves "0" under push/imp; the price-wave and
            // deal-reminder switches each save "1" after one tap.
            assertEquals(R.drawable.jc_new_icon_btn_on, icon(push, R.id.image_news_push));
            push.findViewById(R.id.image_news_push).performClick();
            driver.until("news push saved off", () -> "0".equals(config.get("push/imp")));
            push.findViewById(R.id.img_stock_price_wave).performClick();
            driver.until("price-wave alerts saved on", () -> "1".equals(config.get("push/alert")));
            push.findViewById(R.id.img_deal_reminder).performClick();
            driver.until("the deal reminder saved on", () -> "1".equals(config.get("push/app_notified_push")));
            push.finish();

            // a restart loses what the session holds: the screens read the choices back
            java.lang.reflect.Field held = AppSession.class.getDeclaredField("userSetting");
            held.setAccessible(true);
            held.set(AppSession.getInstance(), null);
            driver.run(1000);
            settings.findViewById(R.id.rl_refresh_frequency).performClick();
            Activity frequencyAgain = open(driver, settings);
            // row asks the adapter for a fresh view, so the check follows the adapter's current
            // data and not a child laid out before the reload.
            driver.until("the frequencies read back", () -> row(frequencyAgain, R.id.lv_list, 3).findViewById(R.id.img_select).getVisibility() == View.VISIBLE
                    && row(frequencyAgain, R.id.lv_wifi_setting, 2).findViewById(R.id.img_select).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, row(frequencyAgain, R.id.lv_list, 3).findViewById(R.id.img_select).getVisibility());
            assertEquals(View.VISIBLE, row(frequencyAgain, R.id.lv_wifi_setting, 2).findViewById(R.id.img_select).getVisibility());
            settings.findViewById(R.id.rl_push_setting).performClick();
            Activity reopened = open(driver, settings);
            // The wait is on the price-wave icon coming back on; the four asserts then check the
            // whole reloaded state.
            driver.until("the settings read back", () -> icon(reopened, R.id.img_stock_price_wave) == R.drawable.jc_new_icon_btn_on);
            assertEquals(R.drawable.jc_new_icon_btn_off, icon(reopened, R.id.image_news_push));
            assertEquals(R.drawable.jc_new_icon_btn_on, icon(reopened, R.id.img_stock_price_wave));
            assertTrue(reopened.findViewById(R.id.ll_deal_reminder).isShown());
            assertEquals(R.drawable.jc_new_icon_btn_on, icon(reopened, R.id.img_deal_reminder));

            settings.findViewById(R.id.rl_about).performClick();
            Activity about = open(driver, settings);
            String version = driver.app.getPackageManager().getPackageInfo(driver.app.getPackageName(), 0).versionName;
            // Any visible text ending in "V" plus the versionName passes; on failure the message
            // lists every visible text.
            assertTrue(AppDriver.visibleText(about).toString(), AppDriver.visibleText(about).stream().anyMatch(t -> t.endsWith("V" + version)));

            // 30 s on mobile data, chosen on another device: the main screen applies it on the next start
            driver.server.accounts.byPhone("13900000325").<Map<String, Object>>attribute("config", java.util.concurrent.ConcurrentHashMap::new).put("refresh/gprs", "30");
            // launch gives the splash screen; tapping its video moves on to the main screen, which
            // applies the server's settings as it starts.
            Activity splash = driver.launch();
            splash.findViewById(R.id.videoView).performClick();
            Activity again = driver.follow(splash);
            again.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> again.<View>findViewById(R.id.ll_my_setting)).performClick();
            Activity settingsAgain = open(driver, again);
            settingsAgain.findViewById(R.id.rl_refresh_frequency).performClick();
            assertEquals(View.VISIBLE, row(open(driver, settingsAgain), R.id.lv_list, 4).findViewById(R.id.img_select).getVisibility());
        }
    }

    /**
     * Robolectric only records the intent a screen starts, so the activity exists only once
     * driver.start creates it from that intent.
     */
    private static Activity open(AppDriver driver, Activity from) throws Exception {
        // The label names the screen that should have started something, so a failed wait says
        // which step stalled.
        Activity next = driver.start(driver.until("the screen " + from.getLocalClassName() + " starts", () -> shadowOf(from).getNextStartedActivity()));
        driver.run(1000);  // the settings screen takes one tap a second
        return next;
    }

    /**
     * Passing a null convertView makes the adapter build a new view, so this works even for a row
     * the list has not laid out.
     */
    private static View row(Activity screen, int list, int position) {
        ListView l = screen.findViewById(list);
        return l.getAdapter().getView(position, null, l);
    }

    /**
     * Uses the laid-out child at that index, so the row must be on screen; the position also
     * serves as the item id.
     */
    private static void tapRow(Activity screen, int list, int position) {
        ListView l = screen.findViewById(list);
        l.performItemClick(l.getChildAt(position), position, position);
    }

    /**
     * Robolectric's drawable shadow records the resource the drawable came from, which is how the
     * on and off icons are told apart.
     */
    private static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
