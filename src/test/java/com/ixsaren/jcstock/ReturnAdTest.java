package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.wenming.library.LogReport;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Back from the background, the opening ad shows only once AD_INTERVAL_SECONDS have passed there; the page it opens is track-logged where the log work uploads from. */
@RunWith(RobolectricTestRunner.class)
public class ReturnAdTest {

    @Test
    public void returnAdShowsOnlyAfterTheIntervalAndATapOpensItsPage() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.server.background.placeAd("openingScreen", 5, 3, "1000", "HKEX_00700");
            Activity main = driver.logIn("13800000427", "abc12345");
            driver.until("the ad's picture", () -> java.util.Arrays.equals(driver.server.background.picture(5),
                    Files.readAllBytes(com.ixsaren.jcstock.common.AdFileUtil.getFile(driver.app, "picture.png").toPath())));
            @SuppressWarnings("unchecked") List<ActivityController<?>> screens = (List<ActivityController<?>>) field(driver, "started");
            ActivityController<?> mainScreen = null;
            for (ActivityController<?> c : screens) if (c.get() == main) mainScreen = c;

            // a short while in the background: no ad
            background(screens);
            mainScreen.restart().resume();
            driver.run(1000);
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
                assertNotEquals(AdPageActivity.class.getName(), i.getComponent().getClassName());

            // an hour in the background: the ad page opens over the screen, and a tap opens the page it points to
            mainScreen.pause().stop();
            AdManager.getInstance().setInitialTime(System.currentTimeMillis() - JCStockApp.AD_INTERVAL_SECONDS * 1000L);
            mainScreen.restart().resume();
            Intent next = driver.until("the ad page", () -> shadowOf(main).getNextStartedActivity());
            assertEquals(AdPageActivity.class.getName(), next.getComponent().getClassName());
            Activity ad = driver.start(next);
            ad.findViewById(R.id.iv_ad_pic).performClick();
            assertTrue(ad.isFinishing());
            Intent page = null;
            for (Intent i; (i = shadowOf(ad).getNextStartedActivity()) != null; )  // the page, over the main screen
                if (i.getComponent().getClassName().equals(StockViewNewActivity.class.getName())) page = i;
            Activity stock = driver.start(page);
            driver.until("the stock's page", () -> AppDriver.visibleText(stock).contains("腾讯控股(00700)"));
            assertTrue(AppDriver.visibleText(stock).toString(), AppDriver.visibleText(stock).contains("腾讯控股(00700)"));

            // the page's visit is track-logged in the directory TrackLogWorker hands to the uploader
            File log = new File(LogReport.getInstance().getLogDir(), LocalDate.now().toString());
            String id = String.valueOf(driver.server.accounts.byPhone("13800000427").id);
            driver.until("the page's visit in the track log", () -> log.exists() && new String(Files.readAllBytes(log.toPath()), "UTF-8").contains(",07," + id + ",个股详情页,"));
        }
    }

    /** Home: every started screen stops, so the app is in the background. */
    private static void background(List<ActivityController<?>> screens) {
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop();
            } catch (RuntimeException finished) {
                // a screen that already finished or stopped
            }
        }
        assertEquals(0, com.ixsaren.jcstock.common.AppSession.getInstance().pendingCount);
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
