package com.ixsaren.jcstock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An opening ad placed at the stand-in is fetched after login and shown by the next launch's splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashShowsTheStandInsAdCountsDownSkipsAndATapOpensItsPage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.server.background.placeAd("openingScreen", 3, 2, "1000", "HKEX_00700");
            driver.logIn("13800000327", "abc12345");
            driver.until("the ad's picture", () -> java.util.Arrays.equals(driver.server.background.picture(3),
                    Files.readAllBytes(AdFileUtil.getFile(driver.app, "picture.png").toPath())));
            // the main screen fetched the ad and downloaded its picture
            assertArrayEquals(driver.server.background.picture(3), Files.readAllBytes(AdFileUtil.getFile(driver.app, "picture.png").toPath()));

            // the next launch shows it with the skip button counting its seconds, then opens the main screen
            Activity splash = launchSplash(driver);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_skip_ad).getVisibility());
            assertEquals("2s", ((TextView) splash.findViewById(R.id.tv_skip_time)).getText().toString());
            idle(1000);
            assertEquals("1s", ((TextView) splash.findViewById(R.id.tv_skip_time)).getText().toString());
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
            idle(1000);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());

            // the skip button opens the main screen at once; a tap on the ad opens the page it points to
            splash = launchSplash(driver);
            splash.findViewById(R.id.ll_skip_ad).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            splash = launchSplash(driver);
            splash.findViewById(R.id.iv_ad_pic).performClick();
            Activity page = driver.follow(splash);
            assertEquals(StockViewNewActivity.class, page.getClass());
            driver.until("the stock's page", () -> AppDriver.visibleText(page).contains("腾讯控股(00700)"));
            assertTrue(AppDriver.visibleText(page).contains("腾讯控股(00700)"));
        }
    }

    /** The launcher's activity, started as the launcher starts it, shown for a moment. */
    private static Activity launchSplash(AppDriver driver) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(driver.app, SplashActivity.class);
        Activity splash = driver.start(main);
        idle(150);
        return splash;
    }

    /** Runs the main looper's clock exactly that far (AppDriver.run lets it run ahead of the wall clock). */
    private static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
