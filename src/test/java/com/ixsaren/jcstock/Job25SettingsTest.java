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

/** Issue 25: the refresh frequency and the push switches, kept and read back; About shows the version. */
@RunWith(RobolectricTestRunner.class)
public class Job25SettingsTest {

    @Test
    public void frequencyAndPushSwitchesAreKeptAndReadBackAndAboutShowsTheVersion() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000325", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = open(driver, main);
            Map<?, ?> config = (Map<?, ?>) driver.server.accounts.byPhone("13900000325").attribute("config", java.util.concurrent.ConcurrentHashMap::new);

            // the refresh frequency: 15 s on mobile data, 5 s on Wi-Fi
            settings.findViewById(R.id.rl_refresh_frequency).performClick();
            Activity frequency = open(driver, settings);
            tapRow(frequency, R.id.lv_list, 3);
            tapRow(frequency, R.id.lv_wifi_setting, 2);
            driver.until("the frequencies saved", () -> "15".equals(config.get("refresh/gprs")) && "5".equals(config.get("refresh/wifi")));
            assertEquals("15", config.get("refresh/gprs"));
            assertEquals("5", config.get("refresh/wifi"));
            frequency.finish();

            // the push switches: news off
            settings.findViewById(R.id.rl_push_setting).performClick();
            Activity push = open(driver, settings);
            assertEquals(R.drawable.jc_new_icon_btn_on, icon(push, R.id.image_news_push));
            push.findViewById(R.id.image_news_push).performClick();
            driver.until("the switch saved", () -> "0".equals(config.get("push/imp")));
            assertEquals("0", config.get("push/imp"));
            push.finish();

            // a restart loses what the session holds: the screens read the choices back
            java.lang.reflect.Field held = AppSession.class.getDeclaredField("userSetting");
            held.setAccessible(true);
            held.set(AppSession.getInstance(), null);
            driver.run(1000);
            settings.findViewById(R.id.rl_refresh_frequency).performClick();
            Activity frequencyAgain = open(driver, settings);
            driver.until("the frequencies read back", () -> row(frequencyAgain, R.id.lv_list, 3).findViewById(R.id.img_select).getVisibility() == View.VISIBLE
                    && row(frequencyAgain, R.id.lv_wifi_setting, 2).findViewById(R.id.img_select).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, row(frequencyAgain, R.id.lv_list, 3).findViewById(R.id.img_select).getVisibility());
            assertEquals(View.VISIBLE, row(frequencyAgain, R.id.lv_wifi_setting, 2).findViewById(R.id.img_select).getVisibility());
            settings.findViewById(R.id.rl_push_setting).performClick();
            Activity pushAgain = open(driver, settings);
            driver.until("the switch read back", () -> icon(pushAgain, R.id.image_news_push) == R.drawable.jc_new_icon_btn_off);
            assertEquals(R.drawable.jc_new_icon_btn_off, icon(pushAgain, R.id.image_news_push));

            settings.findViewById(R.id.rl_about).performClick();
            Activity about = open(driver, settings);
            String version = driver.app.getPackageManager().getPackageInfo(driver.app.getPackageName(), 0).versionName;
            assertTrue(AppDriver.visibleText(about).toString(), AppDriver.visibleText(about).stream().anyMatch(t -> t.endsWith("V" + version)));
        }
    }

    private static Activity open(AppDriver driver, Activity from) throws Exception {
        Activity next = driver.start(driver.until("the screen " + from.getLocalClassName() + " starts", () -> shadowOf(from).getNextStartedActivity()));
        driver.run(1000);  // the settings screen takes one tap a second
        return next;
    }

    private static View row(Activity screen, int list, int position) {
        ListView l = screen.findViewById(list);
        return l.getAdapter().getView(position, null, l);
    }

    private static void tapRow(Activity screen, int list, int position) {
        ListView l = screen.findViewById(list);
        l.performItemClick(l.getChildAt(position), position, position);
    }

    private static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
